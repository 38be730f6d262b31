package com.galneza.config;

import com.galneza.http.ApiAsyncTask;
import com.galneza.http.ApiRequestListener;
import com.galneza.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class WebApi {
	/**
	 * POSTs the parameters that are set (a null value is not sent) and their sign to the url, on
	 * the server root in force, and tells the listener of the answer on the main thread.
	 */
	public static ApiAsyncTask startThreadRequest(String url, ApiRequestListener listener,
			HashMap<String, Object> params, String appKey) {
		HashMap<String, String> form = new HashMap<String, String>();
		for (Map.Entry<String, Object> entry : params.entrySet()) {
			if (entry.getValue() != null) {
				form.put(entry.getKey(), entry.getValue().toString());
			}
		}
		form.put("sign", StringUtils.sign(form, appKey));
		ApiAsyncTask task = new ApiAsyncTask(url.replace(AppConfig.API_ROOT, AppConfig.apiRoot()), form, listener);
		task.execute();
		return task;
	}
}
