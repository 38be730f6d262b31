package org.fmod;

import android.util.Log;

/**
 * Stand-in for the FMOD audio engine's output device, which can't be had here: it only logs that
 * it starts and stops.
 */
public class FMODAudioDevice {
	private static final String TAG = "FMODAudioDevice";

	public void start() {
		Log.i(TAG, "start");
	}

	public void stop() {
		Log.i(TAG, "stop");
	}
}
