package com.obnetix.app.model.data.joint.random;

import com.obnetix.app.JsonKey;

public class RandomMatchingStartResult {

    public String id;

    /**
     * A plain String array, unlike the List fields elsewhere.
     */
    @JsonKey("matching_user_photo_urls")
    public String[] photoUrls;
}
