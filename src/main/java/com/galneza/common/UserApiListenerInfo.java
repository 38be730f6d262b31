package com.galneza.common;

/**
 * Told when the user ends the session from the SDK's account button.
 */
public class UserApiListenerInfo {
	public void onLogout(Object obj) {
	}
}
