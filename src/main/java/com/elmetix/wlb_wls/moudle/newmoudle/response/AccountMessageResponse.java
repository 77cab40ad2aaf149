/*
 * Holds one account message with id, title, content, creation time and a read flag. It implements
 * Serializable and has no logic beyond its accessors.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.util.Date;

/**
 * 账户消息响应实体
 */
public class AccountMessageResponse implements Serializable {

    /** 主键id */
    private String id;

    /** 标题 */
    private String title;

    /** 内容 */
    private String content;

    /** 创建时间 */
    private Date gmtCreate;

    /** 是否已读 */
    private Boolean read;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * read is a boxed Boolean with three states: true, false, and null when never set. Unboxing a
     * null value into a boolean throws NullPointerException.
     */
    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }
}
