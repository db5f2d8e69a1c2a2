/*
 * Gson wrapper for a JSON body whose banner list is under "banners".
 */
package com.obnetix.app.model.data.banner;

import java.util.List;

public class BannerResult {
    public List<Banner> banners;
}
