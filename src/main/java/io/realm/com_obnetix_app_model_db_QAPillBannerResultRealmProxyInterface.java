/*
 * Declares the banners accessors that copy, JSON and insert code reach through casts.
 */
package io.realm;

import com.obnetix.app.model.data.banner.Banner;

/**
 * Realm代理类的接口类
 */
public interface com_obnetix_app_model_db_QAPillBannerResultRealmProxyInterface {
    void realmSet$banners(RealmList<Banner> value);
    RealmList<Banner> realmGet$banners();
}
