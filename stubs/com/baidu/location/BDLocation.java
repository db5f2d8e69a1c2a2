// Stand-in for Baidu Location (com.baidu.lbsyun:BaiduMapSDK_Location, not served): com.baidu.location.BDLocation, one fix.
package com.baidu.location;

public class BDLocation {
    private double latitude;
    private double longitude;
    private String city;

    public BDLocation() {
    }

    BDLocation(double latitude, double longitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }
}
