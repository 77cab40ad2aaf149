// Stand-in for AMapException of the AMap search SDK (com.amap.api.services.core): only the
// result code that a search which ran hands its listener.
package com.amap.api.services.core;

public class AMapException {

    public static final int CODE_AMAP_SUCCESS = 1000;
}
