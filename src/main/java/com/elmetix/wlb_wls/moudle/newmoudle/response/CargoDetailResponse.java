/*
 * Bundles the data for one cargo's detail view: the cargo itself, lists of offers and phone-call
 * records, and a single offer and phone call beside them. Each accessor only stores or returns the
 * reference it is given, with no copying, checks or defaults, so every field stays null until a
 * caller sets it.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import com.elmetix.wlb_wls.moudle.newmoudle.CargoOffer;
import com.elmetix.wlb_wls.moudle.newmoudle.PhoneCall;

import java.util.List;

/**
 * @ClassName:CargoDetailResponse
 * @PackageName:com.elmetix.wlb_wls.moudle.newmoudle.response
 */
public class CargoDetailResponse {
    private CargoResponse cargo;
    private List<CargoOffer> cargoOfferList;
    private List<PhoneCallResponse> phoneCallList;

    /**
     * The single offer and call are held apart from the lists above, and nothing here keeps them
     * in step; phoneCall uses the PhoneCall type while phoneCallList holds PhoneCallResponse
     * entries.
     */
    private CargoOffer cargoOffer;
    private PhoneCall phoneCall;

    public CargoResponse getCargo() {
        return cargo;
    }

    public void setCargo(CargoResponse cargo) {
        this.cargo = cargo;
    }

    public List<CargoOffer> getCargoOfferList() {
        return cargoOfferList;
    }

    public void setCargoOfferList(List<CargoOffer> cargoOfferList) {
        this.cargoOfferList = cargoOfferList;
    }

    public List<PhoneCallResponse> getPhoneCallList() {
        return phoneCallList;
    }

    public void setPhoneCallList(List<PhoneCallResponse> phoneCallList) {
        this.phoneCallList = phoneCallList;
    }

    public CargoOffer getCargoOffer() {
        return cargoOffer;
    }

    public void setCargoOffer(CargoOffer cargoOffer) {
        this.cargoOffer = cargoOffer;
    }

    public PhoneCall getPhoneCall() {
        return phoneCall;
    }

    public void setPhoneCall(PhoneCall phoneCall) {
        this.phoneCall = phoneCall;
    }
}
