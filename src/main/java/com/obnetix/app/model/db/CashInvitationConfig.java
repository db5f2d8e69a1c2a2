/*
 * Realm-stored invitation entry with a visibility flag, a text and a URL. None of the fields is
 * annotated, so Gson maps each one through its naming policy, and a proxy overrides the paired
 * accessors.
 */
package com.obnetix.app.model.db;

import io.realm.RealmObject;
import io.realm.com_obnetix_app_model_db_CashInvitationConfigRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CashInvitationConfig extends RealmObject
        implements com_obnetix_app_model_db_CashInvitationConfigRealmProxyInterface {
    public boolean visible;
    public String text;
    public String url;

    /**
     * Injects the Realm context only for a proxy; a plain instance starts with visible false and
     * with text and url null.
     */
    public CashInvitationConfig() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$text() {
        return text;
    }

    public String realmGet$url() {
        return url;
    }

    public boolean realmGet$visible() {
        return visible;
    }

    public void realmSet$text(String text) {
        this.text = text;
    }

    public void realmSet$url(String url) {
        this.url = url;
    }

    public void realmSet$visible(boolean visible) {
        this.visible = visible;
    }
}
