package com.galneza.config;

/**
 * The SDK's settings and what it keeps of the session. initInterface fills the app's values; the
 * log-on answer fills uid, token, userName and verifySign, and the end of a session clears them.
 */
public class AppConfig {
	/** The server's root as the SDK's URLs name it. */
	public static final String API_ROOT = "https://api.sdk.example";
	/** The system property that points the requests at another server root. */
	public static final String API_ROOT_PROPERTY = "galneza.api";
	/** The SDK's own version, sent as "ver". */
	public static final String ver = "1.0";

	public static int appId;
	public static String appKey = "";
	public static String agent = "";
	public static boolean orientationLand = true;

	public static String uid;
	public static String token;
	public static String userName;
	public static String verifySign = "";

	/**
	 * The server root in force: the system property where it is set, else the SDK's own.
	 */
	public static String apiRoot() {
		return System.getProperty(API_ROOT_PROPERTY, API_ROOT);
	}
}
