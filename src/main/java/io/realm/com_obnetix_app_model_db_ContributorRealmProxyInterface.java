package io.realm;

/**
 * Accessors shared by proxy and unmanaged instances, so copy code handles both.
 */
public interface com_obnetix_app_model_db_ContributorRealmProxyInterface {
    public int realmGet$count();
    public String realmGet$id();
    public String realmGet$levelIconUrl();
    public String realmGet$medalUrl();
    public String realmGet$name();
    public String realmGet$photoUrl();
    public int realmGet$sex();
    public void realmSet$count(int count);
    public void realmSet$id(String id);
    public void realmSet$levelIconUrl(String levelIconUrl);
    public void realmSet$medalUrl(String medalUrl);
    public void realmSet$name(String name);
    public void realmSet$photoUrl(String photoUrl);
    public void realmSet$sex(int sex);
}
