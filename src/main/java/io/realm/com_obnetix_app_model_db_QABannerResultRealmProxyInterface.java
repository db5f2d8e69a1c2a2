/*
 * Getter and setter pair for the banners link list, implemented by the proxy.
 */
package io.realm;

import com.obnetix.app.model.data.banner.Banner;

public interface com_obnetix_app_model_db_QABannerResultRealmProxyInterface {
    public RealmList<Banner> realmGet$banners();
    public void realmSet$banners(RealmList<Banner> value);
}
