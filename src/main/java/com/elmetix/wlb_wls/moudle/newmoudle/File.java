/*
 * A serializable file reference with a string id and a url. Its simple name clashes with
 * java.io.File, so a file that uses both must refer to one of them by its full name.
 */
package com.elmetix.wlb_wls.moudle.newmoudle;

import java.io.Serializable;

/**
 * 文件
 */
public class File implements Serializable {
    /**
     * 文件id
     */
    private String id;

    /**
     * 地址
     */
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
