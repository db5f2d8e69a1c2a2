package com.obnetix.app.model.data.joint.pks;

import com.google.gson.annotations.SerializedName;

/**
 * The result of starting a PK matching.
 */
public class PKMatchingStartResult {
    public String id;

    /**
     * Read from "matching_user_photo_urls", and null when the key is absent.
     */
    @SerializedName("matching_user_photo_urls")
    public String[] photoUrls;
}
