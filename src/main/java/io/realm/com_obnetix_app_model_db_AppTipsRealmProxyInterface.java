package io.realm;

/**
 * Accessors shared by proxy and unmanaged instances, so copy code handles both.
 */
public interface com_obnetix_app_model_db_AppTipsRealmProxyInterface {
    public String realmGet$share();
    public void realmSet$share(String share);
}
