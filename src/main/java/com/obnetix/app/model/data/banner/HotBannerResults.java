package com.obnetix.app.model.data.banner;

import com.obnetix.app.JsonKey;

import java.util.List;

/**
 * Holds the list read from the hot_banners JSON key.
 */
public class HotBannerResults {
    @JsonKey("hot_banners")
    public List<Banner> hotBanners;
}
