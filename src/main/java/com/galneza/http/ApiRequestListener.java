package com.galneza.http;

/**
 * Told of a request's answer, or of the reason it failed.
 */
public interface ApiRequestListener {
	/** The server's answer, a JSONObject. */
	public void onSuccess(Object obj);

	/** The HTTP status of a refused request, or ApiAsyncTask.ERROR_CONNECTION. */
	public void onError(int statusCode);
}
