/*
 * Declares the getters and setters a Realm proxy exposes for four profile fields: a string user
 * id, two integer counts and a float.
 */
package io.realm;

public interface com_obnetix_app_model_db_XiaoZhanProfileExtraRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public int realmGet$receivedLikeCount();
    public void realmSet$receivedLikeCount(int value);
    public int realmGet$momentUserLevel();
    public void realmSet$momentUserLevel(int value);
    public float realmGet$quCoin();
    public void realmSet$quCoin(float value);
}
