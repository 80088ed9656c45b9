/*
 * Drives MainActivity through Robolectric after the splash has loaded the shipped codes. Each tab
 * first lists all ten rows and then narrows them on a search. A restore without loaded codes goes
 * back to the splash. The rating dialog appears on set launches, with the launch count and rated
 * flag kept in default shared preferences.
 */
package com.ds.indiacode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ds.indiacode.model.PIN;
import com.ds.indiacode.model.RTO;
import com.ds.indiacode.model.STD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Opens the tab at position, types the query into its search field and presses Search. */
	private static ListAdapter search(MainActivity main, int position, int listId, String query) {
		((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(position);
		// Runs pending main-thread work so the pager creates and attaches the selected tab's
		// fragment before it is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		// FragmentPagerAdapter tags each fragment with the pager id and position, which is how the
		// tab is found here.
		Fragment tab = main.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
		ListView list = (ListView) tab.getView().findViewById(listId);
		assertEquals(10, list.getAdapter().getCount());
		((EditText) tab.getView().findViewById(R.id.inputSearch)).setText(query);
		tab.getView().findViewById(R.id.btnSearch).performClick();
		return list.getAdapter();
	}

	@Test
	public void stdScreenListsAllThenMatchesState() {
		// The upper-case query is matched against the state, so two rows remain, Mumbai before
		// Pune.
		ListAdapter found = search(SplashActivityTest.startMain(), 0, R.id.listSTD, "MAHA");
		assertEquals(2, found.getCount());
		assertEquals("Mumbai", ((STD) found.getItem(0)).getStd_city());
		assertEquals("Pune", ((STD) found.getItem(1)).getStd_city());
	}

	@Test
	public void pinScreenListsAllThenMatchesCodeDigits() {
		// A digit string is matched against the pin code, leaving one row.
		ListAdapter found = search(SplashActivityTest.startMain(), 1, R.id.listPin, "56");
		assertEquals(1, found.getCount());
		assertEquals("Bengaluru", ((PIN) found.getItem(0)).getPin_city());
	}

	@Test
	public void rtoScreenListsAllThenMatchesCode() {
		// The lower-case query still matches the upper-case vehicle codes, so case is ignored.
		ListAdapter found = search(SplashActivityTest.startMain(), 2, R.id.listRTO, "mh");
		assertEquals(2, found.getCount());
		assertEquals("Mumbai Central", ((RTO) found.getItem(0)).getVeh_City());
		assertEquals("Pune", ((RTO) found.getItem(1)).getVeh_City());
	}

	@Test
	public void restoredAfterProcessDeathLoadsCodesThroughSplash() {
		SplashActivityTest.startApp();
		Bundle saved = new Bundle();
		// Saving state from a set-up activity gives a bundle; clearing the three lists afterwards
		// mimics a killed and restarted process.
		Robolectric.buildActivity(MainActivity.class).setup().saveInstanceState(saved);
		CodesApp app = (CodesApp) RuntimeEnvironment.getApplication();
		app.setStdList(null);
		app.setPinList(null);
		app.setRtoList(null);

		MainActivity restored = Robolectric.buildActivity(MainActivity.class).create(saved).get();
		assertTrue(restored.isFinishing());
		Intent next = shadowOf(restored).getNextStartedActivity();
		assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
	}

	private static boolean isAlreadyRated() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.getBoolean("IS_ALREADY_RATED", false);
	}

	@Test
	public void ratingAskedOnFourthAndSeventhLaunchUntilOk() {
		// Launch one is the activity from startMain and launch two the next line. The third is
		// recreated, and recreation adds no launch, so no dialog exists yet.
		SplashActivityTest.startMain();
		Robolectric.buildActivity(MainActivity.class).setup();
		Robolectric.buildActivity(MainActivity.class).setup().recreate();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		Robolectric.buildActivity(MainActivity.class).setup();
		AlertDialog fourth = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(fourth.isShowing());
		// The negative button closes the dialog without setting the rated flag, so asking
		// continues.
		fourth.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(fourth.isShowing());
		assertFalse(isAlreadyRated());

		Robolectric.buildActivity(MainActivity.class).setup();
		Robolectric.buildActivity(MainActivity.class).setup();
		// Launches five and six show no new dialog, so the latest one is still the fourth.
		assertSame(fourth, ShadowAlertDialog.getLatestAlertDialog());

		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		AlertDialog seventh = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(fourth, seventh);
		// The positive button opens the store page for this package and sets the rated flag.
		seventh.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent market = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.ds.indiacode", market.getDataString());
		assertTrue(isAlreadyRated());

		for (int launch = 8; launch <= 10; launch++) {
			Robolectric.buildActivity(MainActivity.class).setup();
		}
		// Once rated, launches eight to ten show nothing new.
		assertSame(seventh, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void ratingOkWithoutStoreAppShowsToast() {
		// A stored count of three makes the startMain launch the fourth, which shows the dialog.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.edit().putInt("APP_OPEN_COUNT", 3).commit();
		// With activity checking on, starting the store intent fails as if no store app were
		// installed; the flag is still set.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		SplashActivityTest.startMain();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Unable to find market app", ShadowToast.getTextOfLatestToast());
		assertTrue(isAlreadyRated());
	}
}
