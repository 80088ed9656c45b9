/*
 * Mutable holder shaped like the PIN model: an integer code plus city and state strings, stored
 * and returned unchecked.
 */
package com.ds.indiacode.model;

public class STD {
	/**
	 * Reads as 0 before setStd_code is called.
	 */
	private int std_code;
	private String std_city;
	private String std_State;

	public int getStd_code() {
		return std_code;
	}
	public void setStd_code(int std_code) {
		this.std_code = std_code;
	}
	public String getStd_city() {
		return std_city;
	}
	public void setStd_city(String std_city) {
		this.std_city = std_city;
	}
	public String getStd_State() {
		return std_State;
	}
	public void setStd_State(String std_State) {
		this.std_State = std_State;
	}

}
