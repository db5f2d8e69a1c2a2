/*
 * Gson wrapper that reads the banner list from the "hot_banners" key.
 */
package com.obnetix.app.model.data.banner;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotBannerResult {
    @SerializedName("hot_banners")
    public List<Banner> hotBanners;
}
