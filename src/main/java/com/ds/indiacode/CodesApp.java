/*
 * Holds the STD, PIN and RTO lists in the Application object so that a single load can be shared
 * by every screen. SplashActivity fills them and the fragments read them.
 */
package com.ds.indiacode;

import android.app.Application;

import com.ds.indiacode.model.PIN;
import com.ds.indiacode.model.RTO;
import com.ds.indiacode.model.STD;

import java.util.ArrayList;

public class CodesApp extends Application {
	
	/**
	 * Each list stays null until its setter is called.
	 */
	private ArrayList<STD> stdList;
	private ArrayList<PIN> pinList;
	private ArrayList<RTO> rtoList;	
	
	public ArrayList<STD> getStdList() {
		return stdList;
	}

	public void setStdList(ArrayList<STD> stdList) {
		this.stdList = stdList;
	}

	public ArrayList<PIN> getPinList() {
		return pinList;
	}

	public void setPinList(ArrayList<PIN> pinList) {
		this.pinList = pinList;
	}

	public ArrayList<RTO> getRtoList() {
		return rtoList;
	}

	public void setRtoList(ArrayList<RTO> rtoList) {
		this.rtoList = rtoList;
	}

}
