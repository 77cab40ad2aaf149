/*
 * Keeps order-type codes, held as the strings "1" to "13", together with their Chinese labels in a
 * nested enum. It also offers a reverse lookup from a code to its label. main only prints two
 * sample lookups.
 */
package com.elmetix.wlb_wls.util.constants;

public class OrderTypeConstants {

    /**
     * Prints "账户保证金" for code "8", then "8" as the value of ACCOUNT_DEPOSIT.
     */
    public static void main(String[] args) {
        System.out.println(ENUM_ORDER_TYPE.getNameByValue("8"));
        System.out.println(ENUM_ORDER_TYPE.ACCOUNT_DEPOSIT.getValue());
    }

    public enum ENUM_ORDER_TYPE {

        LINE("找专线订单", "1"),
        CAR("找货车订单", "2"),
        BALANCE("余额充值订单", "3"),
        SERVICE_FEE("报价服务费订单", "4"),
        COMPENSATION("订单赔偿", "5"),
        WAYBILLRASEPRICE("订单申请加价支付","6"),
        DEPOSIT("货源定金支付", "7"),
        ACCOUNT_DEPOSIT("账户保证金","8"),
        CARRIAGE("货源订单运费","9"),
        WITHDRAW_CASH("余额提现","10"),
        VIP_CASH("会员充值","11"),
        HONBAO("红包","12"),
        COUPON_INVITE("邀请用户现金红包","13")
        ;

        private final String value;
        private final String name;

        public String getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        /**
         * Arguments arrive as (name, value), label first, which is the reverse of the field
         * declaration order.
         */
        ENUM_ORDER_TYPE(String name, String value) {
            this.value = value;
            this.name = name;
        }

        /**
         * Scans every constant and compares by string equality, e.g. "3" gives "余额充值订单". An
         * unmatched code gives "" rather than null. A null argument throws NullPointerException
         * because equals is called on it.
         */
        public static String getNameByValue(String value) {
            for (ENUM_ORDER_TYPE payPlatformEnum : ENUM_ORDER_TYPE.values()) {
                if (value.equals(payPlatformEnum.getValue())) {
                    return payPlatformEnum.getName();
                }
            }

            return "";
        }
    }
}
