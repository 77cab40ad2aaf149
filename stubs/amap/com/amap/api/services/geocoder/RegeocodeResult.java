// Stand-in for RegeocodeResult of the AMap search SDK (com.amap.api.services.geocoder): the app
// only receives it in a listener method it leaves empty; the stand-in search never sends one.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
