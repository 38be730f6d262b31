package com.galneza.common;

/**
 * Told of the result of an SDK screen: the LoginMessageInfo of a log-on, the answer of a payment.
 */
public class ApiListenerInfo {
	public void onSuccess(Object obj) {
	}
}
