/*
 * Wraps a JsGeoPosition with a success flag for the web page. It can be built from an AMap
 * location, from a SquareLocationResult, or as an empty failure.
 */
package com.obnetix.app.model.js;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.geo.SquareLocationResult;

public class JsGeoPositionResult {
    public boolean success;
    @SerializedName("geo_position")
    public JsGeoPosition jsGeoPosition;

    public JsGeoPositionResult(AMapLocation loc) {
        // Success needs both coordinates above 1 and a non-empty city, e.g. lat 39.9, lon 116.4
        // with a city passes, while 0, 0 or a blank city fails. The position is filled in either
        // case.
        success = loc.getLatitude() > 1 && loc.getLongitude() > 1
                && !TextUtils.isEmpty(loc.getCity());
        jsGeoPosition = new JsGeoPosition(loc);
    }

    public JsGeoPositionResult(SquareLocationResult locationResult) {
        // The null checks come first so that a missing boxed coordinate is never unboxed.
        success = locationResult.getLat() != null && locationResult.getLat() > 1
                && locationResult.getLon() != null && locationResult.getLon() > 1
                && !TextUtils.isEmpty(locationResult.getCity());
        jsGeoPosition = new JsGeoPosition(locationResult);
    }

    /**
     * Failure reply that still carries a non-null, empty position.
     */
    public JsGeoPositionResult() {
        success = false;
        jsGeoPosition = new JsGeoPosition();
    }
}
