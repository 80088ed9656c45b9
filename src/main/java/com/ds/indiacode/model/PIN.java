/*
 * Mutable holder pairing an integer code with city and state names; setters store whatever they
 * receive, without checks.
 */
package com.ds.indiacode.model;

public class PIN {

	/**
	 * Reads as 0 until setPin_code runs; city and state stay null until set.
	 */
	private int pin_code;
	private String pin_city;
	private String pin_State;

	public int getPin_code() {
		return pin_code;
	}
	public void setPin_code(int pin_code) {
		this.pin_code = pin_code;
	}
	public String getPin_city() {
		return pin_city;
	}
	public void setPin_city(String pin_city) {
		this.pin_city = pin_city;
	}
	public String getPin_State() {
		return pin_State;
	}
	public void setPin_State(String pin_State) {
		this.pin_State = pin_State;
	}

}
