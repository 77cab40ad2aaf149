/*
 * Maps integer codes to inquiry usage categories, each with a Chinese description. byCode turns a
 * stored code back into a constant, and toString yields the bare code.
 */
package com.elmetix.wlb_wls.util.constants;

/**
 * 行情信息发布使用包类型
 */
public enum VehicleInquiryUseCategoryEnum implements BaseIntegerEnum {
	
	Unknown(0, "未知"), 
	
	Time(1, "次数"),
	
	Day(2, "日"),
	
	Month(3, "月");

	int code;

	String description;

	private VehicleInquiryUseCategoryEnum(int code, String description) {
		this.code = code;
		this.description = description;
	}

	public static VehicleInquiryUseCategoryEnum byCode(int code) {

		for (VehicleInquiryUseCategoryEnum viuce : VehicleInquiryUseCategoryEnum.values()) {

			if (viuce.getCode() == code) {
				return viuce;
			}

		}

		// Codes outside 0 to 3, such as 4, give null rather than Unknown.
		return null;

	}

	public String getDescription() {
		return description;
	}

	@Override
	public int getCode() {
		return code;
	}

	@Override
	public String toString() {
		return String.valueOf(this.code);
	}

}
