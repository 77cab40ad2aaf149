/*
 * Serializable holder of two strings, showAdd and valueAdd, filled through the two-argument
 * constructor or the setters and returned unchanged by the getters.
 */
package com.elmetix.wlb_wls.moudle;

import java.io.Serializable;

public class HistoryAddress implements Serializable{

	private String showAdd;
	private String valueAdd;


	public HistoryAddress() {
		super();
	}

	public HistoryAddress(String showAdd, String valueAdd) {
		this.showAdd = showAdd;
		this.valueAdd = valueAdd;
	}

	public String getShowAdd() {
		return showAdd;
	}

	public void setShowAdd(String showAdd) {
		this.showAdd = showAdd;
	}

	public String getValueAdd() {
		return valueAdd;
	}

	public void setValueAdd(String valueAdd) {
		this.valueAdd = valueAdd;
	}
}
