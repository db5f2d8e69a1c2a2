/*
 * Declares the read and write accessors for the tabs list of GiftTab links.
 */
package io.realm;

import com.obnetix.app.model.db.GiftTab;

public interface com_obnetix_app_model_db_LiveGroupGiftResultRealmProxyInterface {
    public RealmList<GiftTab> realmGet$tabs();
    public void realmSet$tabs(RealmList<GiftTab> value);
}
