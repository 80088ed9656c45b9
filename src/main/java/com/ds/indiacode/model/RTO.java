/*
 * Mutable holder pairing a string code with a city name; both fields start null, and setters store
 * values unchecked.
 */
package com.ds.indiacode.model;

public class RTO {
	
	private String veh_Code;
	private String veh_City;

	public String getVeh_Code() {
		return veh_Code;
	}
	public void setVeh_Code(String veh_Code) {
		this.veh_Code = veh_Code;
	}
	public String getVeh_City() {
		return veh_City;
	}
	public void setVeh_City(String veh_City) {
		this.veh_City = veh_City;
	}

}
