/*
 * Gson wrapper that reads the banner list from the "user_task_banners" key.
 */
package com.obnetix.app.model.data.banner;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserTaskBannerResult {
    @SerializedName("user_task_banners")
    public List<Banner> banners;
}
