/*
 * Holds a redId int, a title and a Umeng SHARE_MEDIA constant, all set by the constructor and
 * changeable through setters afterwards.
 */
package com.elmetix.wlb_wls.moudle;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareMoudle {
    private  int redId;
    private  String title;
    private SHARE_MEDIA model;

    public ShareMoudle(int redId, String title, SHARE_MEDIA model) {
        this.redId = redId;
        this.title = title;
        this.model = model;
    }

    public int getRedId() {
        return redId;
    }

    public void setRedId(int redId) {
        this.redId = redId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SHARE_MEDIA getModel() {
        return model;
    }

    public void setModel(SHARE_MEDIA model) {
        this.model = model;
    }
}
