/*
 * Realm-stored tip texts with one string, share, which Gson maps through its naming policy and
 * which is accessed through a getter/setter pair that a proxy overrides.
 */
package com.obnetix.app.model.db;

import io.realm.RealmObject;
import io.realm.com_obnetix_app_model_db_AppTipsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AppTips extends RealmObject implements com_obnetix_app_model_db_AppTipsRealmProxyInterface {
    public String share;

    public AppTips() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$share() {
        return share;
    }

    public void realmSet$share(String share) {
        this.share = share;
    }
}
