/*
 * Bundles what a line detail view needs into one holder: a company, its introduction, and lists of
 * lines, comments, locations, special offers and images. Each field is set on its own through its
 * setter and starts as null, so a caller must treat any of these lists as possibly absent rather
 * than empty.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.util.List;

public class LineDetailResponse {
    private CompanyResponse company;
    /**
     * The getters hand back the stored list itself, so a caller that adds to it or removes from it
     * changes what this object holds.
     */
    private List<LineResponse> lineList;
    private List<CargoOrderCommentResponse> commentList;
    private List<CompanyLocationResponse> locationList;
    private List<LineSpecialOfferResponse> specialOfferList;
    private List<CompanyImageResponse> imageList;
    /**
     * A single object, unlike the five list fields above it.
     */
    private CompanyIntroductionResponse companyIntroduction;

    public CompanyResponse getCompany() {
        return company;
    }

    public void setCompany(CompanyResponse company) {
        this.company = company;
    }

    public List<LineResponse> getLineList() {
        return lineList;
    }

    public void setLineList(List<LineResponse> lineList) {
        this.lineList = lineList;
    }

    public List<CargoOrderCommentResponse> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CargoOrderCommentResponse> commentList) {
        this.commentList = commentList;
    }

    public List<CompanyLocationResponse> getLocationList() {
        return locationList;
    }

    public void setLocationList(List<CompanyLocationResponse> locationList) {
        this.locationList = locationList;
    }

    public List<LineSpecialOfferResponse> getSpecialOfferList() {
        return specialOfferList;
    }

    public void setSpecialOfferList(List<LineSpecialOfferResponse> specialOfferList) {
        this.specialOfferList = specialOfferList;
    }

    public List<CompanyImageResponse> getImageList() {
        return imageList;
    }

    public void setImageList(List<CompanyImageResponse> imageList) {
        this.imageList = imageList;
    }

    public CompanyIntroductionResponse getCompanyIntroduction() {
        return companyIntroduction;
    }

    public void setCompanyIntroduction(CompanyIntroductionResponse companyIntroduction) {
        this.companyIntroduction = companyIntroduction;
    }
}
