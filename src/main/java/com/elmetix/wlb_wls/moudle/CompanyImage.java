/*
 * Carries an image reference string along with ids, a type, status and rejection text, a
 * replacement-image URL and a path, all as plain String fields with no checks. The three value
 * constructors fill images, then uuid, then companyId, and leave every other field null for the
 * setters to fill later.
 */
package com.elmetix.wlb_wls.moudle;

import java.io.Serializable;

public class CompanyImage implements Serializable {

    private String images;
    private String uuid;
    private String companyId;
    private String type;
    private String refuse;
    /**
     * updImgUrl and updStatus are separate from images, so setting them leaves the images value as
     * it was.
     */
    private String updImgUrl;
    private String updStatus;
    private String belongToId;
    private String path;

    public String getBelongToId() {
        return belongToId;
    }

    public void setBelongToId(String belongToId) {
        this.belongToId = belongToId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUpdImgUrl() {
        return updImgUrl;
    }

    public void setUpdImgUrl(String updImgUrl) {
        this.updImgUrl = updImgUrl;
    }

    public String getUpdStatus() {
        return updStatus;
    }

    public void setUpdStatus(String updStatus) {
        this.updStatus = updStatus;
    }

    public String getRefuse() {
        return refuse;
    }

    public void setRefuse(String refuse) {
        this.refuse = refuse;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Every field except images stays null; super() only calls Object's constructor, so removing
     * it changes nothing.
     */
    public CompanyImage(String images) {
        super();
        this.images = images;
    }

    public CompanyImage() {
        super();
    }

    public CompanyImage(String images, String uuid) {
        super();
        this.images = images;
        this.uuid = uuid;
    }

    /**
     * The arguments go in the order images, uuid, companyId, and all three are Strings, so passing
     * them in the wrong order still compiles.
     */
    public CompanyImage(String images, String uuid, String companyId) {
        super();
        this.images = images;
        this.uuid = uuid;
        this.companyId = companyId;
    }


}
