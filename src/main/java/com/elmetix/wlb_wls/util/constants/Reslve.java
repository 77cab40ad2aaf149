/*
 * Static helpers that translate stored status and type codes into Chinese display labels, and some
 * labels back into codes. Most methods walk an if-chain or switch over the raw value. When nothing
 * matches, they fall back to a fixed default label or an empty string. Several methods pair up as
 * conversions in opposite directions: resvString with resvInt, resveHuoleixing with
 * resveHuoleixingString, and resveBaojiaLeixing with resveBaojiaLeixingString. Methods that call
 * equals on the argument throw NullPointerException for null. Those written as "0".equals(value)
 * instead send null to their non-"0" branch.
 */
package com.elmetix.wlb_wls.util.constants;

public class Reslve {

    /**
     * 货源需求状态转换
     *
     * @return String
     */
    public static String demandStatus(Integer rsinquiryBillStatus) {
        String bill = null;
        // The Integer is unboxed for the switch, so a null argument throws NullPointerException.
        // Values such as 0 or 5 fall to the default "状态未知".
        switch (rsinquiryBillStatus) {
            case 1:
                bill = "报价中";
                break;
            case 2:
                bill = "进行中";
                break;
            case 3:
                bill = "待验收";
                break;
            case 4:
                bill = "圆满完成";
                break;
            default:
                bill = "状态未知";
                break;
        }
        return bill;
    }




    /**
     * 取以 - 分隔的地址的前两段
     *
     * @return String
     */
    public static String resvAdress(String value) {
        // split treats "-" as a literal here, so "A-B-C" yields "A-B". The input needs text after
        // at least one "-", otherwise arr[1] throws ArrayIndexOutOfBoundsException. Because split
        // drops trailing empty pieces, "A-" throws as well.
        String[] arr = value.split("-");
        String str = arr[0] + "-" + arr[1];
        return str;
    }

    public static String resvCity(String value) {
        // Returns the second segment, e.g. "A-B-C" gives "B". The same two-segment requirement as
        // in resvAdress applies.
        String[] arr = value.split("-");
        return arr[1];
    }

    public static int resvString(String value) {
        // Only the exact string "QQ" gives 1; anything else, including "qq", gives 0. resvInt
        // turns 1 back into "QQ".
        if (value.equals("QQ")) {
            return 1;
        } else {
            return 0;
        }
    }

    public static String resveHuoleixing(String value) {
        if (value.equals("普货")) {
            return "1";
        } else if (value.equals("危险品")) {
            return "2";
        } else if (value.equals("普货+危险品")) {
            return "3";
        }
        // Unrecognised labels default to "1", the same code as "普货".
        return "1";
    }

    public static String resveHuoleixingString(String value) {
        if (value.equals("1")) {
            return "普货";
        } else if (value.equals("2")) {
            return "危险品";
        } else if (value.equals("3")) {
            return "普货+危险品";
        }
        // Unknown codes default to "普货", so passing the result to resveHuoleixing gives "1".
        return "普货";
    }

    public static String resveBaojiaLeixingString(String value) {
        if (value.equals("0")) {
            return "不限";
        } else if (value.equals("1")) {
            return "专线报价";
        } else if (value.equals("2")) {
            return "司机报价";
        }
        // Unknown codes fall back to "不限", the label for "0".
        return "不限";
    }

    public static String resveBaojiaLeixing(String value) {
        if (value.equals("不限")) {
            return "0";
        } else if (value.equals("专线报价")) {
            return "1";
        } else if (value.equals("司机报价")) {
            return "2";
        }
        // Unknown labels fall back to "0", the code for "不限".
        return "0";
    }

    public static String reslveSfc(String value) {
        // Only "1" gives "求货中"; every other string, "0" included, gives "圆满完成".
        if (value.equals("1")) {
            return "求货中";
        } else {
            return "圆满完成";
        }
    }

    public static String reslveSfctype(String value) {
        // Only "0" gives "短驳"; any other string gives "长途".
        if (value.equals("0")) {
            return "短驳";
        } else {
            return "长途";
        }
    }

    public static String reslveYunshuType(String value) {
        // Written with the literal first, so a null argument is accepted and yields "包车".
        if ("0".equals(value)) {
            return "配货";
        } else {
            return "包车";
        }
    }

    public static String reslveQiuhuoType(String value) {
        // Written with the literal first, so a null argument yields "整车" instead of throwing.
        if ("0".equals(value)) {
            return "零担";
        } else {
            return "整车";
        }
    }

    public static String ReslveIdent(String value) {
        // Both "1" and "11" map to "专线"; every other value, e.g. "2", maps to "司机".
        if (value.equals("1") || value.equals("11")) {
            return "专线";
        }
        return "司机";
    }

    /**
     * 转换运输状态，未知状态返回空串
     */
    public static String resv(int value) {
        String str = "";
        // Codes 1 to 7 have labels. Values such as 0 or 8 go to default and keep the empty string.
        switch (value) {
            case 1:
                str = "待接单";
                break;
            case 2:
                str = "已接单";
                break;
            case 3:
                str = "货物装车";
                break;
            case 4:
                str = "运输中";
                break;
            case 5:
                str = "已到达";
                break;
            case 6:
                str = "配送中";
                break;
            case 7:
                str = "已签收";
                break;
            default:
                break;
        }
        return str;
    }

    /**
     * 1 转换为 QQ，其余为旺旺
     */
    public static String resvInt(int value) {
        String str = null;
        // Only 1 gives "QQ"; 0, 2 and negative values all give "旺旺".
        if (1 == value) {
            str = "QQ";
        } else {
            str = "旺旺";
        }
        return str;
    }

    /**
     * 转换承运人货源 订单状态和已完成订单状态
     *
     * @return String
     */
    public static String resvleChengyun(int value, int sfc, int ywc, String demandNumber) {

        String srt = null;
        // The label is chosen from value, with ywc consulted only in case 7. Codes 3 to 6 have no
        // case here and give "状态未知", whereas resv labels them.
        switch (value) {
            case 1:
                srt = "待接单";
                break;
            case 2:
                srt = "已接单";
                break;
            case 7:
                // ywc 0 gives "已签收" and 1 gives "已评价". Any other value, e.g. 2, gives "货主撤销", the
                // same label as value 8.
                if (ywc == 0) {
                    srt = "已签收";
                } else if (ywc == 1) {
                    srt = "已评价";
                } else {
                    srt = "货主撤销";
                }
                break;
            case 8:
                srt = "货主撤销";
                break;
            case 9:
                srt = "承运方撤销";
                break;
            default:
                srt = "状态未知";
                break;
        }
        return srt;
    }

    /**
     * 转换运输状态，状态 7 时按 otherValue 区分已签收或已评价，无匹配返回空串
     *
     * @return String
     */
    public static String resvles(int value, int otherValue) {
        String srt = "";
        // Cases 1 to 6 give the same labels as resv, so the two methods differ only in how 7 is
        // handled.
        switch (value) {
            case 1:
                srt = "待接单";
                break;
            case 2:
                srt = "已接单";
                break;
            case 3:
                srt = "货物装车";
                break;
            case 4:
                srt = "运输中";
                break;
            case 5:
                srt = "已到达";
                break;
            case 6:
                srt = "配送中";
                break;
            case 7:
                if (otherValue == 0) {
                    srt = "已签收";
                } else if (otherValue == 1) {
                    srt = "已评价";
                }
                break;
        }
        return srt;
    }

}
