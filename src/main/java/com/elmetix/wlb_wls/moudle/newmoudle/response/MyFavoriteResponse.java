/*
 * Holds a favorite's ids, category and validity flag in five private fields.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

public class MyFavoriteResponse {

    private String id;
    private String userId;

    private Integer category;
    private String targetId;

    private Boolean valid;

}
