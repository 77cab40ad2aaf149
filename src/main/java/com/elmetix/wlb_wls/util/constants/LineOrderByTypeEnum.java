/*
 * Lists sort orders for lines (star rating, smart, popularity, distance, coupons) as codes 1–5 and
 * resolves them either by code or by Chinese label. Both lookups default to ORDERBY2, the smart
 * sort, so an unknown or missing input still produces a usable order.
 */
package com.elmetix.wlb_wls.util.constants;

public enum LineOrderByTypeEnum implements BaseIntegerEnum {
    ORDERBY1(1,"星级优先"),
    ORDERBY2(2,"智能排序"),
    ORDERBY3(3,"人气优先"),
    ORDERBY4(4,"距离优先"),
    ORDERBY5(5,"优惠券优先");

    private int code;
    private String description;

    private LineOrderByTypeEnum(int code, String description){
        this.code = code;
        this.description = description;
    }

    public static LineOrderByTypeEnum byCode(int code){
        for(LineOrderByTypeEnum lobte : LineOrderByTypeEnum.values()){
            if(lobte.getCode() == code){
                return lobte;
            }
        }

        // For example, byCode(0) and byCode(6) both return ORDERBY2.
        return ORDERBY2;
    }

    /** 根据中文名称获取枚举类型 */
    public static LineOrderByTypeEnum byValue(String value){
        // Uses an exact String.equals on the label; byValue(null) matches nothing and also falls
        // back to ORDERBY2.
        for(LineOrderByTypeEnum lobte : LineOrderByTypeEnum.values()){
            if(lobte.getDescription().equals(value)){
                return lobte;
            }
        }
        return ORDERBY2;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String toString(){
        return String.valueOf(code);
    }
}
