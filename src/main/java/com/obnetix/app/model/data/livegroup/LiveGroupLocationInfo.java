/*
 * Holds how many times a group's location has changed, read from change_count.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupLocationInfo {
    @SerializedName("change_count") public int changeCount;
}
