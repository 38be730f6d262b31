/*
 * Plain holder of a log-on answer that Sjyx.login fills from the server's JSON and hands to the
 * game's ApiListenerInfo. Every field is a String, so even result arrives as text, "0" for a
 * success.
 */
package com.galneza.common;

/**
 * What a log-on answer tells the game.
 */
public class LoginMessageInfo {
	/**
	 * Copied from the answer's own "result" value; login builds this object only when that value
	 * is 0, so a delivered object always holds "0".
	 */
	private String result;
	private String message;
	private String userName;
	private String uid;
	private String timestamp;
	private String token;

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
