/*
 * Wraps a withdrawal-settlement status enum whose value field holds the Chinese label and whose
 * name field holds the integer status. Two static helpers convert a label to its status and a
 * status to its label by scanning values().
 */
package com.elmetix.wlb_wls.util.constants;

/**
 * 提现结算状态
 * 
 */
public class WishdrawcashConstants {
	public enum ENUM_APPLY_SETTLEEMENT_STATUS {
		APPLY_SETTLEEMENT_STATUS_0("申请中", 0),
		APPLY_SETTLEEMENT_STATUS_1("提现成功", 1), 
		APPLY_SETTLEEMENT_STATUS_2("提现失败", 2)
		;
		private final String value;
		private final Integer name;

		public String getValue() {
			return value;
		}

		public Integer getName() {
			return name;
		}

		private ENUM_APPLY_SETTLEEMENT_STATUS(String value, Integer name) {
			this.value = value;
			this.name = name;
		}

		public static Integer getNameByValue(String value) {
			for (ENUM_APPLY_SETTLEEMENT_STATUS status : ENUM_APPLY_SETTLEEMENT_STATUS.values()) {
				// Calls equals on the argument, so a null label throws NullPointerException; an
				// unknown label returns null.
				if (value.equals(status.getValue())) {
					return status.getName();
				}
			}
			return null;
		}

		public static String getValueByName(Integer integer) {
			for (ENUM_APPLY_SETTLEEMENT_STATUS status : ENUM_APPLY_SETTLEEMENT_STATUS.values()) {
				if (integer == status.getName()) {
					return status.getValue();
				}
			}
			return null;
		}
	}
}
