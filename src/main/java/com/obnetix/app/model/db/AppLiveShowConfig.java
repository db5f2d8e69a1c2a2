/*
 * Realm-stored section of the app config that holds a single Gson-mapped flag, read and written
 * through a realmGet$/realmSet$ pair that a proxy overrides.
 */
package com.obnetix.app.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_obnetix_app_model_db_AppLiveShowConfigRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AppLiveShowConfig extends RealmObject
        implements com_obnetix_app_model_db_AppLiveShowConfigRealmProxyInterface {

    @SerializedName("show_follow_guide_after_5_minutes") public boolean showFollowGuideAfter5Min;

    /**
     * Only a proxy instance gets its Realm context injected; a plain instance keeps the flag at
     * its default of false.
     */
    public AppLiveShowConfig() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean realmGet$showFollowGuideAfter5Min() {
        return showFollowGuideAfter5Min;
    }

    public void realmSet$showFollowGuideAfter5Min(boolean showFollowGuideAfter5Min) {
        this.showFollowGuideAfter5Min = showFollowGuideAfter5Min;
    }
}
