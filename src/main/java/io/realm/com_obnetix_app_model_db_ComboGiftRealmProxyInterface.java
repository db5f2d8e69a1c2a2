package io.realm;

/**
 * Accessors shared by proxy and unmanaged instances, so copy code handles both.
 */
public interface com_obnetix_app_model_db_ComboGiftRealmProxyInterface {
    public int realmGet$hitCombo();
    public String realmGet$id();
    public String realmGet$mp4Url();
    public String realmGet$name();
    public int realmGet$position();
    public String realmGet$spineUrl();
    public void realmSet$hitCombo(int hitCombo);
    public void realmSet$id(String id);
    public void realmSet$mp4Url(String mp4Url);
    public void realmSet$name(String name);
    public void realmSet$position(int position);
    public void realmSet$spineUrl(String spineUrl);
}
