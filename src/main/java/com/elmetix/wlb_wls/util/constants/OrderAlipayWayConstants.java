/*
 * Wraps an enum of payment methods (bank card, Alipay, WeChat, balance and two mixed forms),
 * storing each code as a String from "0" to "5" beside a Chinese name. Lookups run from name to
 * value and from value to name, and both return an empty string when nothing matches.
 */
package com.elmetix.wlb_wls.util.constants;

public class OrderAlipayWayConstants {
	public enum ENUM_ORDER_PAY_WAY {
		ORDER_PAY_WAY_YINHANGKA("银行卡支付","0"),
		ORDER_PAY_WAY_ALIPAY("支付宝支付","1"),
		ORDER_PAY_WAY_CAR("微信支付","2"),
		ORDER_PAY_WAY_BALANCE("余额支付","3"),
		ORDER_PAY_WAY_ALIPAY_BALANCE("混合支付(支付宝+余额)","4"),
		ORDER_PAY_WAY_WECHAT_BALANCE("混合支付(微信+余额)","5"),
		;
		private final String name;
		private final String value;
		public String getValue() {
			return value;
		}
		public String getName() {
			return name;
		}
		
		private ENUM_ORDER_PAY_WAY(String name,String value) {
			this.name = name;
			this.value = value;
		}
		//通过一个V获得返回一个N
		public static String getNameByValue(String v) {
			for (ENUM_ORDER_PAY_WAY s : ENUM_ORDER_PAY_WAY.values()) {
				// The argument is the receiver of equals, so null throws; matching is on text, so
				// "1" finds the Alipay way but "01" finds nothing.
				if (v.equals(s.getValue())) {
					return s.getName();
				}
			}
			return "";
		}
		//通过一个N获得返回一个V
		public static String getValueByName(String s) {
			String vv="";
			// The loop has no early return and keeps the last match, which, with the six distinct
			// names, is the single match.
			for (ENUM_ORDER_PAY_WAY ss : ENUM_ORDER_PAY_WAY.values()) {
				if (s.equals(ss.getName())) {
					vv=ss.getValue();
				}
			}
			return vv;
		}
		
	}
	/**
	 * Prints the value of the mixed Alipay-plus-balance way, the string "4".
	 */
	public static void main(String[] args)  throws Exception{
		System.out.println(ENUM_ORDER_PAY_WAY.ORDER_PAY_WAY_ALIPAY_BALANCE.getValue());
	}
}
