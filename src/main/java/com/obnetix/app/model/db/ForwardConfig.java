/*
 * Realm-stored settings object with one flag, postscriptTextAllowBlank, which Gson reads by its
 * annotated JSON key and which is exposed through a getter/setter pair that a Realm proxy
 * overrides for managed copies.
 */
package com.obnetix.app.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_obnetix_app_model_db_ForwardConfigRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ForwardConfig extends RealmObject implements com_obnetix_app_model_db_ForwardConfigRealmProxyInterface {

    @SerializedName("postscript_text_allow_blank")
    public boolean postscriptTextAllowBlank;

    /**
     * Skips context injection on a plain instance, whose flag then stays false until Gson or the
     * setter changes it.
     */
    public ForwardConfig() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean realmGet$postscriptTextAllowBlank() {
        return postscriptTextAllowBlank;
    }

    public void realmSet$postscriptTextAllowBlank(boolean postscriptTextAllowBlank) {
        this.postscriptTextAllowBlank = postscriptTextAllowBlank;
    }
}
