/*
 * Plain data holder whose only field is a list of Banner objects.
 */
package com.obnetix.app.model.data.banner;

import java.util.List;

public class LiveBannerResult {
    public List<Banner> banners;
}
