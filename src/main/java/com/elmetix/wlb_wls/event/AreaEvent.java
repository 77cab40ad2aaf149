/*
 * Carries an address string and an int code, both public fields.
 */
package com.elmetix.wlb_wls.event;

public class AreaEvent {
	public String address;
	public int code;

	public AreaEvent(String address, int code) {
		this.address = address;
		this.code = code;
	}
}
