package io.realm;

/**
 * Accessors shared by proxy and unmanaged instances, so copy code handles both.
 */
public interface com_obnetix_app_model_db_AppLiveShowConfigRealmProxyInterface {
    public boolean realmGet$showFollowGuideAfter5Min();
    public void realmSet$showFollowGuideAfter5Min(boolean showFollowGuideAfter5Min);
}
