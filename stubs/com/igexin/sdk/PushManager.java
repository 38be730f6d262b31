package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

/**
 * Stand-in for the push service, which can't be had here. initialize makes a client id of its own
 * and broadcasts it to the app's package, where the app's receiver takes it.
 */
public class PushManager {
	public static final String ACTION_CLIENT_ID = "com.igexin.sdk.action.CLIENT_ID";
	public static final String EXTRA_CLIENT_ID = "clientid";
	private static PushManager sInstance;

	public static PushManager getInstance() {
		if (sInstance == null) {
			sInstance = new PushManager();
		}
		return sInstance;
	}

	public void initialize(Context context) {
		Intent intent = new Intent(ACTION_CLIENT_ID);
		intent.setPackage(context.getPackageName());
		intent.putExtra(EXTRA_CLIENT_ID, UUID.randomUUID().toString().replace("-", ""));
		context.sendBroadcast(intent);
	}
}
