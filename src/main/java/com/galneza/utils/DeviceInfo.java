/*
 * Reads the device's identities through the application context for requests to send. A generated
 * id is created once per install and stored, while the telephony values turn into "" only when the
 * permission is missing.
 */
package com.galneza.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

/**
 * The device's identities that the requests send. A value the system refuses to give is "".
 */
public class DeviceInfo {
	private Context mContext;

	public DeviceInfo(Context context) {
		// Keeping the application context means the holder does not keep an activity alive.
		mContext = context.getApplicationContext();
	}

	/**
	 * One id per install, made on first use and kept in SharedPreferences.
	 */
	public String getUuid() {
		SharedPreferences prefs = mContext.getSharedPreferences("galneza_device", Context.MODE_PRIVATE);
		String uuid = prefs.getString("uuid", null);
		if (uuid == null) {
			uuid = UUID.randomUUID().toString();
			// commit writes at once, so a call right after reads the same id; a fresh install gets
			// a 36-character random UUID, the length the init test expects for udid.
			prefs.edit().putString("uuid", uuid).commit();
		}
		return uuid;
	}

	public String getImei() {
		try {
			return getTelephonyManager().getDeviceId();
		} catch (SecurityException e) {
			return "";
		}
	}

	public String getNativePhoneNumber() {
		try {
			return getTelephonyManager().getLine1Number();
		} catch (SecurityException e) {
			return "";
		}
	}

	public String getSystemId() {
		return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public String getSerialId() {
		return Build.SERIAL;
	}

	public String getSystemInfo() {
		return Build.MODEL + " Android " + Build.VERSION.RELEASE;
	}

	private TelephonyManager getTelephonyManager() {
		return (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
	}
}
