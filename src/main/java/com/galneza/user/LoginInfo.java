/*
 * Values the game hands to Sjyx.login. Only appid, appkey and server_id are read, by the log-on
 * request; agent and orientation have setters but no getters.
 */
package com.galneza.user;

/**
 * The app's values that a log-on sends.
 */
public class LoginInfo {
	/**
	 * Sent as given; the log-on does not use AppConfig.appId, so it may differ from
	 * initInterface's value.
	 */
	private int appid;
	private String appkey;
	private String agent;
	private String server_id;
	private String orientation;

	public int getAppid() {
		return appid;
	}

	public void setAppid(int appid) {
		this.appid = appid;
	}

	public String getAppkey() {
		return appkey;
	}

	public void setAppkey(String appkey) {
		this.appkey = appkey;
	}

	public void setAgent(String agent) {
		this.agent = agent;
	}

	public String getServer_id() {
		return server_id;
	}

	public void setServer_id(String server_id) {
		this.server_id = server_id;
	}

	public void setOrientation(String orientation) {
		this.orientation = orientation;
	}
}
