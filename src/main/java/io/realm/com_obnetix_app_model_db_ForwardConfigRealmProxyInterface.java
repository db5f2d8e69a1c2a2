package io.realm;

/**
 * Accessors shared by proxy and unmanaged instances, so copy code handles both.
 */
public interface com_obnetix_app_model_db_ForwardConfigRealmProxyInterface {
    public boolean realmGet$postscriptTextAllowBlank();
    public void realmSet$postscriptTextAllowBlank(boolean postscriptTextAllowBlank);
}
