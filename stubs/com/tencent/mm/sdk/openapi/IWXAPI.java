package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the WeChat SDK's API, which can't be had here: only registerApp is called.
 */
public interface IWXAPI {
	public boolean registerApp(String appId);
}
