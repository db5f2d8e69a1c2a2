package io.realm;

/**
 * Accessors shared by proxy and unmanaged instances, so copy code handles both.
 */
public interface com_obnetix_app_model_data_banner_BannerRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$imageUrl();
    public String realmGet$redirectUrl();
    public void realmSet$id(String id);
    public void realmSet$imageUrl(String imageUrl);
    public void realmSet$redirectUrl(String redirectUrl);
}
