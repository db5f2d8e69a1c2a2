/*
 * Gson result mapping the splash_screens array into a list of SplashScreen database entities.
 */
package com.obnetix.app.model.data.config;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.db.SplashScreen;

import java.util.List;

public class SplashScreenResult {

    @SerializedName("splash_screens")
    public List<SplashScreen> splashes;
}
