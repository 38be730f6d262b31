package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the cocos2d-x video player: it only keeps the activity that it would play on.
 */
public class Cocos2dxPlayVideo {
	private static Cocos2dxPlayVideo sInstance;
	private static Activity sActivity;

	public static Cocos2dxPlayVideo shareInstance() {
		if (sInstance == null) {
			sInstance = new Cocos2dxPlayVideo();
		}
		return sInstance;
	}

	public static void SetActivity(Activity activity) {
		sActivity = activity;
	}
}
