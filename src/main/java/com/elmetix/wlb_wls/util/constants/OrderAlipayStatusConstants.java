/*
 * Wraps an enum of payment statuses 0–8, each pairing a Chinese name with an Integer value, with
 * lookups in both directions. getNameByValue returns an empty string when nothing matches, and
 * getValueByName returns 0 when nothing matches.
 */
package com.elmetix.wlb_wls.util.constants;

public class OrderAlipayStatusConstants {
	public enum ENUM_ORDER_ALIPAY_STATUS {
		ORDER_ALIPAT_STATUS_0("未支付", 0),//支付状态：0未支付，1待确认支付，2已付款，3支付失败，4订单取消，5已申请退款，6已退款，7已关闭
		ORDER_ALIPAT_STATUS_1("待确认支付", 1),
		ORDER_ALIPAT_STATUS_2("支付成功", 2),
		ORDER_ALIPAT_STATUS_3("支付失败", 3),
		ORDER_ALIPAT_STATUS_4("订单取消", 4),
		ORDER_ALIPAT_STATUS_5("退款中", 5),
		ORDER_ALIPAT_STATUS_6("已退款", 6),
		ORDER_ALIPAT_STATUS_7("订单关闭", 7),
		ORDER_ALIPAT_STATUS_8("订单锁定", 8),
		
		;
		private final Integer value;
		private final String name;

		
		public Integer getValue() {
			return value;
		}

	
		public String getName() {
			return name;
		}

		private ENUM_ORDER_ALIPAY_STATUS(String name, Integer value) {
			this.value = value;
			this.name = name;
		}

		// 通过一个V获得返回一个N
		public static String getNameByValue(Integer v) {
			for (ENUM_ORDER_ALIPAY_STATUS s : ENUM_ORDER_ALIPAY_STATUS.values()) {
				// v is the receiver of equals, so a null argument throws NullPointerException;
				// Integer.equals compares values, so a separately created Integer of 5 still finds
				// ORDER_ALIPAT_STATUS_5.
				if (v.equals(s.getValue())) {
					return s.getName();
				}
			}
			return "";
		}

		// 通过一个N获得返回一个V
		public static Integer getValueByName(String s) {
			for (ENUM_ORDER_ALIPAY_STATUS ss : ENUM_ORDER_ALIPAY_STATUS.values()) {
				if (s.equals(ss.getName())) {
					return ss.getValue();
				}
			}
			// A name that matches nothing returns 0, the same value as ORDER_ALIPAT_STATUS_0, so
			// this result alone cannot tell an unknown name from the first status.
			return 0;
		}

	}
}
