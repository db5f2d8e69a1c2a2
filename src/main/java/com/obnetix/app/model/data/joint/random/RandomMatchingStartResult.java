/*
 * Gson-mapped result with an id and an array of photo URLs read from matching_user_photo_urls.
 */
package com.obnetix.app.model.data.joint.random;

import com.google.gson.annotations.SerializedName;

public class RandomMatchingStartResult {

    public String id;

    @SerializedName("matching_user_photo_urls")
    public String[] photoUrls;
}
