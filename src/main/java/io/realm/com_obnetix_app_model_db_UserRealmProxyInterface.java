package io.realm;

/**
 * Accessors shared by proxy and unmanaged instances, so copy code handles both.
 */
public interface com_obnetix_app_model_db_UserRealmProxyInterface {
    public String realmGet$birthday();
    public String realmGet$city();
    public int realmGet$consumption();
    public int realmGet$emotionalState();
    public int realmGet$followersCount();
    public int realmGet$followingCount();
    public String realmGet$hometown();
    public String realmGet$id();
    public int realmGet$income();
    public String realmGet$levelIconUrl();
    public String realmGet$medalUrl();
    public String realmGet$name();
    public String realmGet$phone();
    public String realmGet$photoUrl();
    public int realmGet$sex();
    public String realmGet$signature();
    public String realmGet$squareId();
    public io.realm.RealmList realmGet$topContributors();
    public void realmSet$birthday(String birthday);
    public void realmSet$city(String city);
    public void realmSet$consumption(int consumption);
    public void realmSet$emotionalState(int emotionalState);
    public void realmSet$followersCount(int followersCount);
    public void realmSet$followingCount(int followingCount);
    public void realmSet$hometown(String hometown);
    public void realmSet$id(String id);
    public void realmSet$income(int income);
    public void realmSet$levelIconUrl(String levelIconUrl);
    public void realmSet$medalUrl(String medalUrl);
    public void realmSet$name(String name);
    public void realmSet$phone(String phone);
    public void realmSet$photoUrl(String photoUrl);
    public void realmSet$sex(int sex);
    public void realmSet$signature(String signature);
    public void realmSet$squareId(String squareId);
    public void realmSet$topContributors(io.realm.RealmList topContributors);
}
