/*
 * Declares getter and setter pairs for ThemeItem's three string properties, implemented by the
 * proxy and called through casts by its helpers.
 */
package io.realm;

public interface com_obnetix_app_model_db_ThemeItemRealmProxyInterface {
    public String realmGet$defaultUrl();
    public void realmSet$defaultUrl(String value);
    public String realmGet$selectedUrl();
    public void realmSet$selectedUrl(String value);
    public String realmGet$pressedUrl();
    public void realmSet$pressedUrl(String value);
}
