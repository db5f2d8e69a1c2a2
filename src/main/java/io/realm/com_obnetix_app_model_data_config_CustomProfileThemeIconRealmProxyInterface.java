package io.realm;

/**
 * Accessors shared by proxy and unmanaged instances, so copy code handles both.
 */
public interface com_obnetix_app_model_data_config_CustomProfileThemeIconRealmProxyInterface {
    public String realmGet$activeImageUrl();
    public String realmGet$inactiveImageUrl();
    public void realmSet$activeImageUrl(String activeImageUrl);
    public void realmSet$inactiveImageUrl(String inactiveImageUrl);
}
