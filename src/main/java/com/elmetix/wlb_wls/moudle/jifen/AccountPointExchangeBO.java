/*
 * One points-exchange record, holding the gift name and image, the points spent and the exchange
 * time.
 */
package com.elmetix.wlb_wls.moudle.jifen;

/**
 * 积分兑换记录
 */
public class AccountPointExchangeBO {
    /**
     * 礼品名称
     */
    private String giftName;

    /**
     * 礼品图片
     */
    private String giftImage;

    /**
     * 消耗积分
     */
    private Integer point;

    /**
     * 兑换时间
     */
    private String gmtCreate;

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    /**
     * point is a boxed Integer, so a missing value stays null and unboxing it throws.
     */
    public Integer getPoint() {
        return point;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    /**
     * gmtCreate is a String rather than a Date, so it is shown as received, with no parsing.
     */
    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
