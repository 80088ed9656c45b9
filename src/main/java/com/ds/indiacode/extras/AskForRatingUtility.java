/*
 * Counts app launches in the default shared preferences and shows a rating dialog that cannot be
 * cancelled on some of them, until the user agrees to rate. Agreeing opens the store page and
 * stops further prompts.
 */
package com.ds.indiacode.extras;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.ds.indiacode.R;

public class AskForRatingUtility {
	private final int ASK_RATING_AFTER_COUNT = 3;
	public void appOpened(final Context context) {
		SharedPreferences shPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = shPreferences.edit();
		// The count read here is the number of earlier launches, because it is incremented only
		// after the check.
		int appOpenedCount = shPreferences.getInt("APP_OPEN_COUNT", 0);
		boolean isAlreadyRated = shPreferences.getBoolean("IS_ALREADY_RATED", false);
		// never ask on the very first launch
		if(appOpenedCount>0 && appOpenedCount%ASK_RATING_AFTER_COUNT==0 && !isAlreadyRated) {
			// With ASK_RATING_AFTER_COUNT at 3, the stored count is 3, 6, 9 and so on at the 4th,
			// 7th and 10th launch, so those are the launches that prompt.
			showRatingDialog(context);
		}		
		// Incremented on every launch, including those that showed the dialog.
		appOpenedCount++;
		editor.putInt("APP_OPEN_COUNT", appOpenedCount);
		editor.commit();
	}
	private void showRatingDialog(final Context context) {
		final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		alertDialog.setTitle("Rate us on play store!");
		alertDialog.setMessage("Please rate us on Play Store if you like our service.\n\nIt will help others to find this app!!");
		alertDialog.setIcon(R.drawable.codes_logo);
		alertDialog.setCancelable(false);
		// Later only closes the dialog, so the prompt comes back three launches later.
		alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Later", new DialogInterface.OnClickListener() {
             public void onClick(DialogInterface dialog, int which) {
                 alertDialog.dismiss();
             }
		});
		alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				alertDialog.dismiss();
				launchMarket(context);
				// Runs after launchMarket whether or not a store app was found, so no further
				// prompts follow once OK is pressed.
				setAlreadyRatedTrue(context);
			}
		});
        alertDialog.show();
	}

	private void launchMarket(final Context context) {
		final Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
		Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			context.startActivity(myAppLinkToMarket);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, "Unable to find market app", Toast.LENGTH_LONG).show();
		}
	}

	private void setAlreadyRatedTrue(final Context context) {
		SharedPreferences shPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = shPreferences.edit();
		editor.putBoolean("IS_ALREADY_RATED", true);
		editor.commit();
	}
}
