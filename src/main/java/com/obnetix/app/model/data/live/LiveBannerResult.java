/*
 * Holds the two banner slots, left_top and right_top. Gson leaves a slot null when its key is
 * absent.
 */
package com.obnetix.app.model.data.live;

import com.google.gson.annotations.SerializedName;

public class LiveBannerResult {
    @SerializedName("left_top")
    public LiveBanner leftTop;
    @SerializedName("right_top")
    public LiveBanner rightTop;
}
