/*
 * Flat geographic position handed to the web page, filled from either an AMap location or a
 * SquareLocationResult. Both copying constructors wrap the copy in a catch-all and report any
 * exception instead of throwing. A failure part-way therefore leaves the fields after the failing
 * getter at their defaults, null strings and 0 coordinates. The no-arg constructor gives an
 * all-empty position, which the failed-result case uses.
 */
package com.obnetix.app.model.js;

import com.amap.api.location.AMapLocation;
import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.geo.SquareLocationResult;
import com.pelmebex.bidding.CrashReporter;

/**
 * The Geo position with data may be null.
 */
public class JsGeoPosition {
    public String country;
    public String province;
    public String city;
    public String district;
    public String street;
    public String number;
    public String address;
    @SerializedName("poi_name")
    public String poiName;
    @SerializedName("aoi_name")
    public String aoiName;
    public double lon;
    public double lat;

    /**
     * Empty position: every string stays null and both coordinates stay 0.
     */
    public JsGeoPosition() {
        super();
    }

    /**
     * A null loc throws on the first getter; that is reported, and every field stays empty.
     */
    public JsGeoPosition(AMapLocation loc) {
        // make sure this won't crash.
        try {
            country = loc.getCountry();
            province = loc.getProvince();
            city = loc.getCity();
            district = loc.getDistrict();
            street = loc.getStreet();
            number = loc.getStreetNum();
            address = loc.getAddress();
            poiName = loc.getPoiName();
            aoiName = loc.getAoiName();
            lon = loc.getLongitude();
            lat = loc.getLatitude();
        } catch (Exception e) {
            // Fields assigned before the failing getter keep their values; later ones stay at
            // their defaults.
            CrashReporter.reportException(e);
        }
    }

    /**
     * Same field-by-field copy as the AMap constructor, but with boxed coordinates that may be
     * missing.
     */
    public JsGeoPosition(SquareLocationResult locationResult) {
        // make sure this won't crash.
        try {
            country = locationResult.getCountry();
            province = locationResult.getProvince();
            city = locationResult.getCity();
            district = locationResult.getDistrict();
            street = locationResult.getStreet();
            number = locationResult.getNumber();
            address = locationResult.getAddress();
            poiName = locationResult.getPoiName();
            aoiName = locationResult.getAoiName();

            // A null coordinate becomes 0 instead of throwing when it is unboxed; getLon is called
            // twice, once to check and once to read.
            lon = locationResult.getLon() == null ? 0 : locationResult.getLon();
            lat = locationResult.getLat() == null ? 0 : locationResult.getLat();
        } catch (Exception e) {
            CrashReporter.reportException(e);
        }
    }
}
