/*
 * Serializable image entry made of a path and a caption. The category, server file name and record
 * id are optional. The two-argument constructor leaves type at 0, so callers that need a category
 * use the three-argument one. file and uuid are only ever filled through their setters.
 */
package com.elmetix.wlb_wls.moudle;

import java.io.Serializable;

/**
 * 证件/公司图片（本地路径或网络地址、说明文字、上传后文件名）
 */
public class AccountInfoImage implements Serializable {
    /**
     * 本地路径或网络地址
     */
    private String path;

    /**
     * 说明文字
     */
    private String text;

    /**
     * 图片类别
     */
    private int type;

    /**
     * 上传后的文件名
     */
    private String file;

    /**
     * 服务器记录id
     */
    private String uuid;

    public AccountInfoImage(String path, String text) {
        this.path = path;
        this.text = text;
    }

    public AccountInfoImage(String path, String text, int type) {
        this.path = path;
        this.text = text;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Null until setFile is called; neither constructor sets it.
     */
    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
