/*
 * Realm-stored section of the app config with one flag that Gson reads from the show_share_tip
 * key, accessed through a getter/setter pair that a Realm proxy overrides.
 */
package com.obnetix.app.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_obnetix_app_model_db_CreateLiveShowAppConfigsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CreateLiveShowAppConfigs extends RealmObject
        implements com_obnetix_app_model_db_CreateLiveShowAppConfigsRealmProxyInterface {

    @SerializedName("show_share_tip") public boolean showShareTip;

    /**
     * The context is injected only on a proxy; a plain instance keeps the flag false.
     */
    public CreateLiveShowAppConfigs() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean realmGet$showShareTip() {
        return showShareTip;
    }

    public void realmSet$showShareTip(boolean showShareTip) {
        this.showShareTip = showShareTip;
    }
}
