package org.dravirel.clientapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galneza.config.AppConfig;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

import sdkserver.SdkServer;

/**
 * The tests' host: the server stand-in on loopback, clientapp's launch, and waits on the main
 * looper while requests run.
 */
public class Host {
	public static final String APP_KEY = "YOUR_APP_KEY";
	private static int sPort;

	public static synchronized int serverPort() throws Exception {
		if (sPort == 0) {
			sPort = SdkServer.start(0, APP_KEY).getAddress().getPort();
			System.setProperty(AppConfig.API_ROOT_PROPERTY, "http://127.0.0.1:" + sPort);
		}
		return sPort;
	}

	public static ActivityController<clientapp> launch() throws Exception {
		serverPort();
		return Robolectric.buildActivity(clientapp.class).setup();
	}

	public static void waitFor(Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		shadowOf(Looper.getMainLooper()).idle();
		while (!done.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
