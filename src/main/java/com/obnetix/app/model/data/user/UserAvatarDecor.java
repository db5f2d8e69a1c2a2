/*
 * Holds an avatar decoration image URL mapped from the image_url key.
 */
package com.obnetix.app.model.data.user;

import com.google.gson.annotations.SerializedName;

public class UserAvatarDecor {
    @SerializedName("image_url")
    public String decorUrl;
}
