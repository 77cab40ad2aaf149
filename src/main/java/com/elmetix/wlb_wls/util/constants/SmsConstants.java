/*
 * A nested enum of SMS login methods with Integer values 1 and 4, plus a lookup from a code string
 * to its label. main prints two sample lookups.
 */
package com.elmetix.wlb_wls.util.constants;

public class SmsConstants {

    public static void main(String[] args) {
        // "8" matches neither constant, so this prints an empty line; the next line prints 1.
        System.out.println(ENUM_ORDER_TYPE.getNameByValue("8"));
        System.out.println(ENUM_ORDER_TYPE.Sms_login1.getValue());
    }

    public enum ENUM_ORDER_TYPE {

        Sms_login1("短信验证码登录", 1),
        Sms_login2("语音登录",4)
        ;

        private final Integer value;
        private final String name;

        public Integer getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        /**
         * The label is passed first and the value second.
         */
        ENUM_ORDER_TYPE(String name, Integer value) {
            this.value = value;
            this.name = name;
        }

        public static String getNameByValue(String value) {
            for (ENUM_ORDER_TYPE payPlatformEnum : ENUM_ORDER_TYPE.values()) {
                // Compares against the string form of each Integer value, so "4" gives "语音登录" but
                // "04" or " 4" give "". A null argument throws NullPointerException.
                if (value.equals(String.valueOf(payPlatformEnum.getValue()))) {
                    return payPlatformEnum.getName();
                }
            }

            return "";
        }
    }
}
