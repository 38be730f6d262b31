package org.dravirel.clientapp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part of the start (./start): launches clientapp under Robolectric against the server
 * that the start runs, and waits on the main looper until the SDK init request is answered. The
 * app's own output shows the answer. The tests do not run it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(clientapp.class).create().start().resume();
		Host.waitFor(() -> !ShadowLog.getLogsForTag("Sjyx").isEmpty());
	}
}
