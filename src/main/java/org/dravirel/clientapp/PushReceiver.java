package org.dravirel.clientapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.igexin.sdk.PushManager;

/**
 * Takes the client id that the push service broadcasts, for the game's GeTuiCID call.
 */
public class PushReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		clientapp.getuiCID = intent.getStringExtra(PushManager.EXTRA_CLIENT_ID);
		Log.i("PushReceiver", "GeTuiCID:" + clientapp.getuiCID);
	}
}
