/*
 * Banner image URL and the URL it redirects to, read from snake_case JSON.
 */
package com.obnetix.app.model.data.live;

import com.google.gson.annotations.SerializedName;

public class LiveBanner {
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("redirect_url")
    public String redirectUrl;
}
