package io.realm;

/**
 * Accessors shared by proxy and unmanaged instances, so copy code handles both.
 */
public interface com_obnetix_app_model_db_BottomTabIconsRealmProxyInterface {
    public com.obnetix.app.model.db.ThemeItem realmGet$home();
    public com.obnetix.app.model.db.ThemeItem realmGet$profile();
    public com.obnetix.app.model.db.ThemeItem realmGet$startShow();
    public void realmSet$home(com.obnetix.app.model.db.ThemeItem themeItem);
    public void realmSet$profile(com.obnetix.app.model.db.ThemeItem themeItem);
    public void realmSet$startShow(com.obnetix.app.model.db.ThemeItem themeItem);
}
