/*
 * Gathers a shipper's profile for one response: user and company records, shipment and transaction
 * counts, a paged cargo list, a comment count with a comment list, and a deposit flag. The counts
 * are set apart from the lists, so commentCount is not taken from the size of commentList and the
 * two can differ.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import com.elmetix.wlb_wls.moudle.jifen.PageInfo;
import com.elmetix.wlb_wls.moudle.newmoudle.Cargo;

import java.util.List;

public class ShipperInfoResponse {
    private UserResponse user;
    private CompanyResponse company;
    private Integer shipmentNumber;
    private Integer transactionNumber;
    /**
     * Typed as the project's PageInfo over Cargo rather than as a plain list.
     */
    private PageInfo<Cargo> cargoList;
    private Integer commentCount;
    /**
     * A primitive boolean, so it reads false until set and can never hold null, unlike the Integer
     * counts, which stay null until their setters run. Under the JavaBeans rule for boolean, its
     * getter is named isDeposit.
     */
    private boolean deposit;
    private List<CargoOrderCommentResponse> commentList;


    public boolean isDeposit() {
        return deposit;
    }

    public void setDeposit(boolean deposit) {
        this.deposit = deposit;
    }

    public UserResponse getUser() {
        return user;
    }

    public void setUser(UserResponse user) {
        this.user = user;
    }

    public CompanyResponse getCompany() {
        return company;
    }

    public void setCompany(CompanyResponse company) {
        this.company = company;
    }

    public Integer getShipmentNumber() {
        return shipmentNumber;
    }

    public void setShipmentNumber(Integer shipmentNumber) {
        this.shipmentNumber = shipmentNumber;
    }

    public Integer getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(Integer transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public PageInfo<Cargo> getCargoList() {
        return cargoList;
    }

    public void setCargoList(PageInfo<Cargo> cargoList) {
        this.cargoList = cargoList;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public List<CargoOrderCommentResponse> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CargoOrderCommentResponse> commentList) {
        this.commentList = commentList;
    }
}
