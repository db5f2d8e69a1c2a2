/*
 * Pairs a shows list of Show items with an expires_in number read from JSON.
 */
package com.obnetix.app.model.data.show;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShowHotResult {
    @SerializedName("expires_in")
    public int expiresIn;
    @SerializedName("shows")
    public List<Show> shows;
}
