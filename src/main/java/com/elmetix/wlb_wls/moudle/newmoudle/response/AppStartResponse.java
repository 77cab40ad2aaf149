/*
 * Combines five separate parts into one Serializable response: a cargo order detail, splash data,
 * system properties, version information and the user. Each part is an independent reference that
 * stays null until set, and the class neither loads nor checks them. Serializing an instance also
 * serializes each non-null part.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.io.Serializable;

public class AppStartResponse implements Serializable {
    /**
     * Its type is CargoOrderDetailResponse, but the accessor pair names the property
     * cargoOrderResponse, and that is the name bean-based tools see.
     */
    private CargoOrderDetailResponse cargoOrderResponse;
    private AppSplashResponse appSplashResponse;
    /**
     * Holds a single SystemPropertyResponse reference, not a collection.
     */
    private SystemPropertyResponse systemPropertyResponse;
    private AppVersionResponse appVersionResponse;
    private UserResponse userResponse;

    public CargoOrderDetailResponse getCargoOrderResponse() {
        return cargoOrderResponse;
    }

    public void setCargoOrderResponse(CargoOrderDetailResponse cargoOrderResponse) {
        this.cargoOrderResponse = cargoOrderResponse;
    }

    public AppSplashResponse getAppSplashResponse() {
        return appSplashResponse;
    }

    public void setAppSplashResponse(AppSplashResponse appSplashResponse) {
        this.appSplashResponse = appSplashResponse;
    }

    public SystemPropertyResponse getSystemPropertyResponse() {
        return systemPropertyResponse;
    }

    public void setSystemPropertyResponse(SystemPropertyResponse systemPropertyResponse) {
        this.systemPropertyResponse = systemPropertyResponse;
    }

    public AppVersionResponse getAppVersionResponse() {
        return appVersionResponse;
    }

    public void setAppVersionResponse(AppVersionResponse appVersionResponse) {
        this.appVersionResponse = appVersionResponse;
    }

    public UserResponse getUserResponse() {
        return userResponse;
    }

    public void setUserResponse(UserResponse userResponse) {
        this.userResponse = userResponse;
    }
}
