/*
 * Accessor contract for the two persisted fields, which the proxy and importers call.
 */
package io.realm;

public interface com_obnetix_app_model_db_SavedBytedEffectParamRealmProxyInterface {
    public String realmGet$idNode();
    public void realmSet$idNode(String value);
    public float realmGet$value();
    public void realmSet$value(float value);
}
