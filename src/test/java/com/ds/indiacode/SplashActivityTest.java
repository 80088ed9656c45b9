/*
 * Launches the app the way the launcher does. It checks that the splash shows a wait dialog, loads
 * the three code lists from the shipped database into the application object, then starts
 * MainActivity and finishes. The two static helpers are shared with MainActivityTest, so each test
 * there starts from loaded codes.
 */
package com.ds.indiacode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	/** Starts the app as the launcher does and runs its loading task; returns the splash. */
	static SplashActivity startApp() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ds.indiacode");
		// The launcher intent must target the splash, not MainActivity.
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
		// A paused executor holds the loading task back, so the dialog can be checked while it
		// still shows.
		PausedExecutorService background = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(background);
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		Dialog wait = ShadowDialog.getLatestDialog();
		assertTrue(wait.isShowing());
		assertEquals("Please Wait", ((TextView) wait.findViewById(R.id.message)).getText().toString());
		// Runs the loading, then idles the main looper so work posted back to the main thread runs
		// and the dialog is gone.
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(wait.isShowing());
		return splash;
	}

	/** Starts the app and opens the MainActivity that the splash started. */
	static MainActivity startMain() {
		Intent next = shadowOf(startApp()).getNextStartedActivity();
		// The intent the splash started is reused, so MainActivity is built as the splash opened
		// it.
		return Robolectric.buildActivity(MainActivity.class, next).setup().get();
	}

	@Test
	public void splashLoadsShippedCodesAndOpensMain() {
		SplashActivity splash = startApp();

		CodesApp app = (CodesApp) splash.getApplication();
		assertEquals(10, app.getStdList().size());
		// Index 8 follows table order, so these values depend on the row order in the shipped
		// database.
		assertEquals(141, app.getStdList().get(8).getStd_code());
		assertEquals("Jaipur", app.getStdList().get(8).getStd_city());
		assertEquals("Rajasthan", app.getStdList().get(8).getStd_State());
		assertEquals(10, app.getPinList().size());
		assertEquals(226001, app.getPinList().get(9).getPin_code());
		assertEquals("Uttar Pradesh", app.getPinList().get(9).getPin_State());
		assertEquals(10, app.getRtoList().size());
		assertEquals("DL-01", app.getRtoList().get(0).getVeh_Code());
		assertEquals("Delhi North", app.getRtoList().get(0).getVeh_City());

		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
