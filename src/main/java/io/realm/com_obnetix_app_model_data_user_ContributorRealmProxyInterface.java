package io.realm;

/**
 * Accessors shared by proxy and unmanaged instances, so copy code handles both.
 */
public interface com_obnetix_app_model_data_user_ContributorRealmProxyInterface {
    public String realmGet$id();
    public boolean realmGet$isAnonymous();
    public com.obnetix.app.model.db.SavedUser realmGet$user();
    public void realmSet$id(String id);
    public void realmSet$isAnonymous(boolean isAnonymous);
    public void realmSet$user(com.obnetix.app.model.db.SavedUser user);
}
