/*
 * Carries a user's usual start and end cities plus one flag, as a plain serializable holder whose
 * accessors pass references straight through.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;
import java.util.List;

public class CargoFavoriteUsualCityResponse implements Serializable {
    /**
     * A Boolean wrapper, so it is null until set, not false; a caller unboxing it to a primitive
     * must handle null first.
     */
    private Boolean tipPerfectInfo;
    private List<String> startUsualCity;
    private List<String> endUsualCity;

    public Boolean getTipPerfectInfo() {
        return tipPerfectInfo;
    }

    public void setTipPerfectInfo(Boolean tipPerfectInfo) {
        this.tipPerfectInfo = tipPerfectInfo;
    }

    public List<String> getStartUsualCity() {
        return startUsualCity;
    }

    public void setStartUsualCity(List<String> startUsualCity) {
        this.startUsualCity = startUsualCity;
    }

    public List<String> getEndUsualCity() {
        return endUsualCity;
    }

    public void setEndUsualCity(List<String> endUsualCity) {
        this.endUsualCity = endUsualCity;
    }
}
