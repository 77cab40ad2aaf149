/*
 * Payment-order states with contiguous integer codes 0 to 11 and Chinese descriptions, resolved
 * from a code through byCode.
 */
package com.elmetix.wlb_wls.util.constants;

public enum PayOrderStatusEnum implements BaseIntegerEnum{
    Unknown(0,"未知"),
    Unpaid(1,"未支付"),
    Paying(2,"支付中"),
    Pay_Success(3,"支付成功"),
    Pay_Failure(4,"支付失败"),
    Rejected(5,"待退款"),
    Refunding(6,"退款中"),
    Refund_Success(7,"退款成功"),
    Refund_Failure(8,"退款失败"),
    Canceled(9,"已取消"),
    Expired(10,"已过期"),
    Deleted(11,"已删除");

    PayOrderStatusEnum(int code,String description){
        this.code = code;
        this.description = description;
    }
    int code;

    String description;

    @Override
    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the numeric code, so string concatenation or logging shows "3" for Pay_Success
     * rather than the constant name.
     */
    @Override
    public String toString() {
        return String.valueOf(code);
    }

    /**
     * Linear scan of values(). Any code outside 0 to 11 yields null, so callers must check the
     * result before use.
     */
    public static PayOrderStatusEnum byCode(int code){
        for(PayOrderStatusEnum pose : PayOrderStatusEnum.values()){
            if(pose.getCode() == code){
                return pose;
            }
        }
        return null;
    }
}
