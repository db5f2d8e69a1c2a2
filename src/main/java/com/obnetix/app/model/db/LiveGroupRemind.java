/*
 * A Realm record that keeps one boolean flag, keyed by a live group id. The realmGet$ and
 * realmSet$ accessors read and write the public fields directly. Both constructors first let a
 * Realm proxy attach its object context, and only then set fields.
 */
package com.obnetix.app.model.db;

import io.realm.com_obnetix_app_model_db_LiveGroupRemindRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

@Deprecated
public class LiveGroupRemind extends RealmObject implements com_obnetix_app_model_db_LiveGroupRemindRealmProxyInterface {

    public LiveGroupRemind() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets fields through the realmSet$ accessors so that a proxy instance can route the writes.
     */
    public LiveGroupRemind(String liveGroupId, boolean hasNew) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$liveGroupId(liveGroupId);
        realmSet$hasNew(hasNew);
    }

    /**
     * The primary key, so a second record with the same liveGroupId cannot sit beside the first in
     * Realm.
     */
    @PrimaryKey
    public String liveGroupId;
    public boolean hasNew;

    @Override
    public boolean realmGet$hasNew() {
        return hasNew;
    }

    @Override
    public String realmGet$liveGroupId() {
        return liveGroupId;
    }

    @Override
    public void realmSet$hasNew(boolean hasNew) {
        this.hasNew = hasNew;
    }

    @Override
    public void realmSet$liveGroupId(String liveGroupId) {
        this.liveGroupId = liveGroupId;
    }
}
