/*
 * Extends the picture selector's LocalMedia so that one picked company image also carries its
 * server record id and the uploaded file name or existing image address. These are two plain
 * fields with getters and setters.
 */
package com.elmetix.wlb_wls.moudle;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * 公司图片：选图结果加上服务器记录id和已上传的文件名。
 */
public class MyLocalMedia extends LocalMedia {
    /**
     * 服务器记录id
     */
    private String uuid;

    /**
     * 上传后的文件名（或已有图片的地址）
     */
    private String images;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
