/*
 * Runs one form POST off the main thread and reduces its outcome to a single object: a JSONObject
 * for a 200 answer that parses, otherwise an Integer. onPostExecute then routes that object to
 * onSuccess or onError on the main thread, so listeners may touch views. The form map comes from
 * the caller and is only read here.
 */
package com.galneza.http;

import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * One request: the form is POSTed in the background, and the JSON answer, or the failure, reaches
 * the listener on the main thread.
 */
public class ApiAsyncTask extends AsyncTask<Void, Void, Object> {
	private static final String TAG = "ApiAsyncTask";
	/** The code onError gets when no answer came: no connection, or an answer that is not JSON. */
	public static final int ERROR_CONNECTION = -1;

	private String mUrl;
	private HashMap<String, String> mForm;
	private ApiRequestListener mListener;

	public ApiAsyncTask(String url, HashMap<String, String> form, ApiRequestListener listener) {
		mUrl = url;
		mForm = form;
		mListener = listener;
	}

	@Override
	protected Object doInBackground(Void... params) {
		try {
			StringBuilder body = new StringBuilder();
			for (Map.Entry<String, String> entry : mForm.entrySet()) {
				// The '&' goes before every pair except the first; {a=1, b=x y} becomes a=1&b=x+y,
				// in the map's iteration order.
				if (body.length() > 0) {
					body.append('&');
				}
				body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(mUrl).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			int status = conn.getResponseCode();
			// A non-200 status such as 404 is returned as the Integer onError receives, and the
			// body is not read.
			if (status != HttpURLConnection.HTTP_OK) {
				conn.disconnect();
				return status;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				answer.write(buffer, 0, n);
			}
			in.close();
			conn.disconnect();
			// A body that is not a JSON object throws here and falls into the catch below.
			return new JSONObject(answer.toString("UTF-8"));
		} catch (Exception e) {
			Log.e(TAG, "请求失败 " + mUrl + ": " + e);
			// Every failure, including a 10-second connect or read timeout, ends up as -1.
			return ERROR_CONNECTION;
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		if (result instanceof JSONObject) {
			mListener.onSuccess(result);
		} else {
			// Anything not a JSONObject is one of doInBackground's Integer codes, unboxed for
			// onError.
			mListener.onError((Integer) result);
		}
	}
}
