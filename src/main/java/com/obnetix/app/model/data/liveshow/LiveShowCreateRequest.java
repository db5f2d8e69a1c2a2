/*
 * Request body for creating a show: a title, with optional coordinates and city.
 */
package com.obnetix.app.model.data.liveshow;

public class LiveShowCreateRequest {
    public String title;
    public Double longitude;
    public Double latitude;
    public String city;

    public LiveShowCreateRequest(String title, Double longitude, Double latitude, String city) {
        this.title = title;
        this.longitude = longitude;
        this.latitude = latitude;
        this.city = city;
    }

    /**
     * Leaves longitude, latitude and city null, which the boxed Double types allow.
     */
    public LiveShowCreateRequest(String title) {
        this.title = title;
    }
}
