package com.obnetix.app.model.data.user;

/**
 * Body of a location update: coordinates and the city they fall in.
 */
public class LocationRequestBody {
    public double latitude;
    public double longitude;
    public String city;

    public LocationRequestBody() {
    }
}
