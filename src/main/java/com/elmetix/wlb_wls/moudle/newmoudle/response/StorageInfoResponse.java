/*
 * Describes one storage listing in detail: title, location, rent, the rentable area range, and its
 * pictures, which are held in the nested Image class.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.util.List;

/**
 * 仓储详情响应实体
 */
public class StorageInfoResponse {

    /** 标题 */
    private String title;

    /** 城市 */
    private String city;

    /** 详细地址 */
    private String address;

    /** 租金(元/平/天) */
    private String price;

    /** 最小面积(m²) */
    private String min;

    /** 最大面积(m²) */
    private String max;

    /** 仓储图片 */
    private List<Image> imageList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Rent and both area bounds are held as strings, so any arithmetic or comparison on them needs
     * parsing first, and that parsing must handle blank or non-numeric values.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    /**
     * Returns the list as stored; it is null, not empty, when no images were set.
     */
    public List<Image> getImageList() {
        return imageList;
    }

    public void setImageList(List<Image> imageList) {
        this.imageList = imageList;
    }

    /**
     * 仓储图片
     */
    public static class Image {

        /** 图片id */
        private int id;

        /** 图片地址 */
        private String url;

        /**
         * id is a primitive int, so an image sent without an id reads 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
