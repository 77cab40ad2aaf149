/*
 * Gathers what is shown for one cargo order: the cargo, the order, two payment records, the
 * vehicle, comment, appeal, invoice qualification and images, plus a few status codes. It holds no
 * logic; each setter stores the given reference and each getter returns it unchanged, so a caller
 * builds the object field by field. Fields are declared between the accessors rather than at the
 * top, so check the whole class before adding one. Because it implements Serializable, every type
 * it refers to must also be serializable for Java serialization to succeed.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import com.elmetix.wlb_wls.moudle.newmoudle.CargoOrderAppeal;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @ClassName:CargoOrderDetailResponse
 * @PackageName:com.elmetix.wlb_wls.moudle.newmoudle.response
 */
public class CargoOrderDetailResponse implements Serializable {
    private CargoResponse cargo;
    /**
     * CargoOrder, PayOrder, Vehicle and CargoOrderComment are not imported, so by Java's rules
     * they resolve to classes in this same response package.
     */
    private CargoOrder cargoOrder;
    /**
     * Deposit and freight payments share the PayOrder type, so only the field each is put in tells
     * them apart; calling the wrong setter would mix them up without any error.
     */
    private PayOrder payOrderDeposit;
    private PayOrder payOrderFreight;
    private Vehicle vehicle;
    private CargoOrderComment cargoOrderComment;
    private CargoOrderAppeal cargoOrderAppeal;
    private String locationCode;

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public Integer getCargoContractStatus() {
        return cargoContractStatus;
    }

    public void setCargoContractStatus(Integer cargoContractStatus) {
        this.cargoContractStatus = cargoContractStatus;
    }

    /**
     * This and the other Integer status codes default to null, and callers must tell null apart
     * from any real code.
     */
    private Integer cargoContractStatus;

    public Integer getDepositType() {
        return depositType;
    }

    public void setDepositType(Integer depositType) {
        this.depositType = depositType;
    }

    private Integer depositType;

    private InvoiceQualificationResponse invoiceQualification;

    public InvoiceQualificationResponse getInvoiceQualification() {
        return invoiceQualification;
    }

    public void setInvoiceQualification(InvoiceQualificationResponse invoiceQualification) {
        this.invoiceQualification = invoiceQualification;
    }

    public CargoOrderAppeal getCargoOrderAppeal() {
        return cargoOrderAppeal;
    }

    public void setCargoOrderAppeal(CargoOrderAppeal cargoOrderAppeal) {
        this.cargoOrderAppeal = cargoOrderAppeal;
    }

    public boolean isReceipted() {
        return receipted;
    }

    public void setReceipted(boolean receipted) {
        this.receipted = receipted;
    }

    /**
     * A primitive boolean, so it reads false until set and is never null, unlike the wrapper
     * fields; the is-prefixed getter follows the JavaBeans form for booleans.
     */
    private boolean receipted;

    public Integer getShipperUserType() {
        return shipperUserType;
    }

    public void setShipperUserType(Integer shipperUserType) {
        this.shipperUserType = shipperUserType;
    }

    private Integer shipperUserType;

    public CargoResponse getCargo() {
        return cargo;
    }

    public void setCargo(CargoResponse cargo) {
        this.cargo = cargo;
    }

    public CargoOrder getCargoOrder() {
        return cargoOrder;
    }

    public void setCargoOrder(CargoOrder cargoOrder) {
        this.cargoOrder = cargoOrder;
    }

    public PayOrder getPayOrderDeposit() {
        return payOrderDeposit;
    }

    public void setPayOrderDeposit(PayOrder payOrderDeposit) {
        this.payOrderDeposit = payOrderDeposit;
    }

    public PayOrder getPayOrderFreight() {
        return payOrderFreight;
    }

    public void setPayOrderFreight(PayOrder payOrderFreight) {
        this.payOrderFreight = payOrderFreight;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public CargoOrderComment getCargoOrderComment() {
        return cargoOrderComment;
    }

    public void setCargoOrderComment(CargoOrderComment cargoOrderComment) {
        this.cargoOrderComment = cargoOrderComment;
    }

    public ArrayList<CargoImageResponse> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<CargoImageResponse> imageList) {
        this.imageList = imageList;
    }

    /**
     * Declared as ArrayList rather than List, so the setter accepts only an ArrayList.
     */
    private ArrayList<CargoImageResponse> imageList;
}
