package com.obnetix.app.model.data.user;

import android.text.TextUtils;

/**
 * A province and one of its cities; its text form ("province city") is what a hometown stores.
 */
public class Region {
    public final String province;
    public final String city;

    public Region(String province, String city) {
        this.province = province;
        this.city = city;
    }

    /**
     * The province alone when there is no city.
     */
    @Override
    public String toString() {
        if (TextUtils.isEmpty(city)) {
            return province == null ? "" : province;
        }
        return province + " " + city;
    }
}
