/*
 * Accessor pairs for a string id and a long grabbedTimeStamp field.
 */
package io.realm;

public interface com_obnetix_app_model_db_GrabbedTimingLuckyMoneyInfoRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public long realmGet$grabbedTimeStamp();
    public void realmSet$grabbedTimeStamp(long value);
}
