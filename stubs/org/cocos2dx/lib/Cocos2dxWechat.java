package org.cocos2dx.lib;

import com.tencent.mm.sdk.openapi.IWXAPI;

/**
 * Stand-in for the cocos2d-x WeChat share bridge: it keeps the API and the default thumbnail that
 * the game's shares would use.
 */
public class Cocos2dxWechat {
	private static IWXAPI sApi;
	private static byte[] sThumbData;

	public static void setWechatApi(IWXAPI api) {
		sApi = api;
	}

	public static void setDefaultThumbData(byte[] data) {
		sThumbData = data;
	}

	public static byte[] getDefaultThumbData() {
		return sThumbData;
	}
}
