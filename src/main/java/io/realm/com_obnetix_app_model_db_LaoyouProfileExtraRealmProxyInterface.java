/*
 * Declares a getter and a setter for each of eleven stored fields: eight strings, the boolean
 * isVip, and the ints income and consumption. Implementing classes read and write each field
 * through its realmGet$ and realmSet$ pair.
 */
package io.realm;

public interface com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface {
    public String realmGet$photoBorderUrl();
    public void realmSet$photoBorderUrl(String value);
    public String realmGet$suffixRecMedalUrl();
    public void realmSet$suffixRecMedalUrl(String value);
    public String realmGet$vipMedalUrl();
    public void realmSet$vipMedalUrl(String value);
    public String realmGet$nobleMedalUrl();
    public void realmSet$nobleMedalUrl(String value);
    public boolean realmGet$isVip();
    public void realmSet$isVip(boolean value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$geoInfo();
    public void realmSet$geoInfo(String value);
    public String realmGet$activeInfo();
    public void realmSet$activeInfo(String value);
    /**
     * The numeric fields, like isVip, use primitive types, so they cannot hold null the way the
     * String fields can.
     */
    public int realmGet$income();
    public void realmSet$income(int value);
    public int realmGet$consumption();
    public void realmSet$consumption(int value);
}
