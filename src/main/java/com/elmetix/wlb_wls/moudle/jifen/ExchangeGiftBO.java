/*
 * A gift that can be exchanged for points, holding its id, name, image, the points it costs and a
 * type that marks it as virtual or physical.
 */
package com.elmetix.wlb_wls.moudle.jifen;

/**
 * 可兑换礼品
 */
public class ExchangeGiftBO {
    /**
     * 礼品id
     */
    private Long id;

    /**
     * 名称
     */
    private String name;

    /**
     * 图片
     */
    private String image;

    /**
     * 所需积分
     */
    private Integer point;

    /**
     * 0 虚拟礼品，其它为需要收货地址的实物
     */
    private Integer type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getPoint() {
        return point;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    /**
     * Test type with Integer.valueOf(0).equals(type) rather than type == 0, because the == form
     * unboxes and throws when type is null.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
