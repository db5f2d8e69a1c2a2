/*
 * Gson-mapped holder for the banner list under the JSON key hot_banners.
 */
package com.obnetix.app.model.data.banner;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotBannerResults {
    @SerializedName("hot_banners")
    public List<Banner> hotBanners;
}
