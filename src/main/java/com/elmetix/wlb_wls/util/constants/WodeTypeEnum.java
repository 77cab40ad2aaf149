/*
 * Assigns integer codes to assistant menu entries, each with a Chinese label. The codes run from 1
 * to 213 with gaps, and Dev (8) is declared last, out of numeric order. byCode scans values() in
 * declaration order, and toString returns the code as text.
 */
package com.elmetix.wlb_wls.util.constants;

/**
 * 物流助手类型
 * 
 */
public enum WodeTypeEnum implements BaseIntegerEnum {

    Company(1, "公司信息"),

    Yongjin(2, "佣金中心"),

    Youhui(3, "发优惠券"),

    Address(4, "地址维护"),

    Server(5, "综合服务"),

    Licheng(6, "里程计算"),

    Message(7, "消息中心"),

    QcCode(10, "二维码"),
    
    TuiGuang(111, "公司推广"),
    
    Collect(112, "我的收藏"),
    
    Pingjia(113, "我的评价"),
    
    Duizhangdan(116,"对账单"),
    
    Baoxian(114, "保险"),
    
    BuyCar(115, "购买定位"),
    
    Xiaoheiban(211, "发货"),
    
    Zhaohuo(212, "找货"),
    
    ZhaoCar(213, "找车"),

    Dev(8, "开发中");

    int code;

    String description;

    private WodeTypeEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public static WodeTypeEnum byCode(int code) {

        for (WodeTypeEnum wte : WodeTypeEnum.values()) {

            if (wte.getCode() == code) {
                return wte;
            }

        }

        // Codes in the gaps, such as 9 or 117, have no constant and give null.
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
