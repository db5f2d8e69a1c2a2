/*
 * Wraps a shows list of Show items read from JSON.
 */
package com.obnetix.app.model.data.show;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShowFollowersResult {

    @SerializedName("shows")
    public List<Show> shows;

}
