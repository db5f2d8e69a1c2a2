/*
 * Accessor pairs for GiftTab's name and gifts list, implemented by the GiftTab proxy.
 */
package io.realm;

public interface com_obnetix_app_model_db_GiftTabRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<com.obnetix.app.model.db.Gift> realmGet$gifts();
    public void realmSet$gifts(RealmList<com.obnetix.app.model.db.Gift> value);
}
