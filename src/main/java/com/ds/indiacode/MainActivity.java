package com.ds.indiacode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.ds.indiacode.extras.AskForRatingUtility;

/**
 * Shows the STD, PIN and RTO screens as tabs, and asks for a rating once per launch.
 */
public class MainActivity extends FragmentActivity {

	private static final String[] TITLES = {"STD", "PIN", "RTO"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// After the process was killed, this screen can be restored without the splash, so the
		// codes are not loaded yet: the splash loads them and opens this screen again.
		if (((CodesApp) getApplication()).getStdList() == null) {
			startActivity(new Intent(this, SplashActivity.class));
			finish();
			return;
		}
		setContentView(R.layout.activity_main);
		ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

			@Override
			public Fragment getItem(int position) {
				switch (position) {
				case 0:
					return new STDFragment();
				case 1:
					return new PinCodefragment();
				default:
					return new RTOfragment();
				}
			}

			@Override
			public int getCount() {
				return TITLES.length;
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return TITLES[position];
			}
		});
		// A recreated activity (after rotation, say) is not a new launch.
		if (savedInstanceState == null) {
			new AskForRatingUtility().appOpened(this);
		}
	}
}
