/*
 * Loads all three code tables from the database on a background thread behind a progress dialog
 * and stores them in CodesApp. It then opens MainActivity and closes itself. The lists must be
 * stored before MainActivity starts, because the fragments read them when they are created.
 */
package com.ds.indiacode;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;

import com.ds.indiacode.extras.DataBaseHelper;
import com.ds.indiacode.extras.ProgressBar;
import com.ds.indiacode.model.PIN;
import com.ds.indiacode.model.RTO;
import com.ds.indiacode.model.STD;

import java.io.IOException;
import java.util.ArrayList;

public class SplashActivity extends Activity {

	private static final int SPLASH_TIME = 3000;

	DataBaseHelper dbManager = null;
	private ArrayList<STD> stdList;
	private ArrayList<PIN> pinList;
	private ArrayList<RTO> rtoList;
	ProgressBar progressBar;
	private CodesApp codesApp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_splash);
		new GetData().execute();
	}

	class GetData extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Shown on the UI thread before doInBackground starts, and dismissed in onPostExecute.
			progressBar = ProgressBar.show(SplashActivity.this, "Please Wait",true, false, null);

		}

		@Override
		protected Void doInBackground(Void... params) {

			codesApp = (CodesApp) getApplication();

			try {
				dbManager = new DataBaseHelper(SplashActivity.this);
			} catch (IOException e) {
				e.printStackTrace();
			}

			pinList = dbManager.getPinCode();
			rtoList = dbManager.getRTOCode();
			stdList = dbManager.getSTDCode();

			// The setters run off the UI thread, but onPostExecute runs only after this method
			// returns, so MainActivity sees the filled lists.
			codesApp.setStdList(stdList);
			codesApp.setPinList(pinList);
			codesApp.setRtoList(rtoList);

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			Intent intent = new Intent(getApplicationContext(),MainActivity.class);
			startActivity(intent);
			progressBar.dismiss();
			// Finishing removes the splash from the back stack, so pressing Back in MainActivity
			// does not return here.
			SplashActivity.this.finish();

		}

	}

}
