package org.cocos2dx.lib;

import android.util.Log;

import java.util.HashMap;

/**
 * Stand-in for the cocos2d-x bridge between the C++ game and the SDK delegate. The game's calls
 * reach the delegate through the static call methods; the native replies are logged and the last
 * one of each name is kept, so that a run or a test can read what reached the native side. Init
 * starts a new game, with no replies kept.
 */
public class Cocos2dxSDKHelper {
	private static final String TAG = "Cocos2dxSDKHelper";
	private static SDKProtocal sDelegate;
	private static HashMap<String, String> sMethodResp = new HashMap<String, String>();
	private static HashMap<String, String> sRegisterResp = new HashMap<String, String>();

	public static synchronized void Init(SDKProtocal delegate) {
		sDelegate = delegate;
		sMethodResp.clear();
		sRegisterResp.clear();
	}

	public static SDKProtocal getDelegate() {
		return sDelegate;
	}

	public static void callMethodCallback(String method_name, String method_param) {
		sDelegate.callMethodCallback(method_name, method_param);
	}

	public static String callMethodString(String method_name, String method_param) {
		return sDelegate.callMethodString(method_name, method_param);
	}

	public static synchronized void nativeSDKCallMethodResp(String method_name, String data) {
		Log.i(TAG, "nativeSDKCallMethodResp " + method_name + ": " + data);
		sMethodResp.put(method_name, data);
	}

	public static synchronized void nativeSDKCallRegisterResp(String method_name, String data) {
		Log.i(TAG, "nativeSDKCallRegisterResp " + method_name + ": " + data);
		sRegisterResp.put(method_name, data);
	}

	public static synchronized String getMethodResp(String method_name) {
		return sMethodResp.get(method_name);
	}

	public static synchronized String getRegisterResp(String method_name) {
		return sRegisterResp.get(method_name);
	}
}
