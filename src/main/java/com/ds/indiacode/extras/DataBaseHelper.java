/*
 * Gives read-only access to the bundled codes. The constructor makes sure a copy of the database
 * file exists, and may throw IOException if that copy fails. Each of the three query methods then
 * reads one whole table into a fresh list of model objects. The queries share only the stored file
 * path, so no connection is held between calls.
 */
package com.ds.indiacode.extras;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ds.indiacode.model.PIN;
import com.ds.indiacode.model.RTO;
import com.ds.indiacode.model.STD;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Opens the codes database shipped in assets. On first use the file is copied to the app's
 * database path, since SQLite cannot open an asset in place. Each query opens and closes it.
 */
public class DataBaseHelper {

	private static final String DB_NAME = "indiacode.db";
	/**
	 * Path of the copied file, fixed once in the constructor and used by each open.
	 */
	private final String dbPath;

	public DataBaseHelper(Context context) throws IOException {
		File dbFile = context.getDatabasePath(DB_NAME);
		// The copy runs only when no file is there yet; an existing file is opened as it is.
		if (!dbFile.exists()) {
			copyDataBase(context, dbFile);
		}
		dbPath = dbFile.getPath();
	}

	private SQLiteDatabase openDataBase() {
		return SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY);
	}

	private void copyDataBase(Context context, File dbFile) throws IOException {
		InputStream input = context.getAssets().open(DB_NAME);
		OutputStream output = new FileOutputStream(dbFile);
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at the end of the asset, which ends the loop; only the bytes actually
		// read are written.
		while ((length = input.read(buffer)) > 0) {
			output.write(buffer, 0, length);
		}
		output.close();
		input.close();
	}

	public ArrayList<PIN> getPinCode() {
		ArrayList<PIN> pinList = new ArrayList<PIN>();
		SQLiteDatabase dataBase = openDataBase();
		// Columns are read by position, so the order in the SELECT must match the getInt and
		// getString indexes below.
		Cursor cursor = dataBase.rawQuery("SELECT pin_code, pin_city, pin_State FROM PIN", null);
		while (cursor.moveToNext()) {
			PIN pin = new PIN();
			pin.setPin_code(cursor.getInt(0));
			pin.setPin_city(cursor.getString(1));
			pin.setPin_State(cursor.getString(2));
			pinList.add(pin);
		}
		cursor.close();
		dataBase.close();
		return pinList;
	}

	public ArrayList<RTO> getRTOCode() {
		ArrayList<RTO> rtoList = new ArrayList<RTO>();
		SQLiteDatabase dataBase = openDataBase();
		Cursor cursor = dataBase.rawQuery("SELECT veh_Code, veh_City FROM RTO", null);
		while (cursor.moveToNext()) {
			RTO rto = new RTO();
			rto.setVeh_Code(cursor.getString(0));
			rto.setVeh_City(cursor.getString(1));
			rtoList.add(rto);
		}
		cursor.close();
		dataBase.close();
		return rtoList;
	}

	public ArrayList<STD> getSTDCode() {
		ArrayList<STD> stdList = new ArrayList<STD>();
		SQLiteDatabase dataBase = openDataBase();
		Cursor cursor = dataBase.rawQuery("SELECT std_code, std_city, std_State FROM STD", null);
		while (cursor.moveToNext()) {
			STD std = new STD();
			std.setStd_code(cursor.getInt(0));
			std.setStd_city(cursor.getString(1));
			std.setStd_State(cursor.getString(2));
			stdList.add(std);
		}
		cursor.close();
		dataBase.close();
		return stdList;
	}
}
