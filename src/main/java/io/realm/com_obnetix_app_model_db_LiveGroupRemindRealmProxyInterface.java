package io.realm;

/**
 * Accessors shared by proxy and unmanaged instances, so copy code handles both.
 */
public interface com_obnetix_app_model_db_LiveGroupRemindRealmProxyInterface {
    public boolean realmGet$hasNew();
    public String realmGet$liveGroupId();
    public void realmSet$hasNew(boolean hasNew);
    public void realmSet$liveGroupId(String liveGroupId);
}
