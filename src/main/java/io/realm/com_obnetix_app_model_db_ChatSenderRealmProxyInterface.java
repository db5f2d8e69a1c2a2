package io.realm;

/**
 * Accessors shared by proxy and unmanaged instances, so copy code handles both.
 */
public interface com_obnetix_app_model_db_ChatSenderRealmProxyInterface {
    public boolean realmGet$allowReply();
    public String realmGet$id();
    public boolean realmGet$isFeedbackUser();
    public String realmGet$levelIconUrl();
    public String realmGet$medalUrl();
    public String realmGet$name();
    public String realmGet$photoUrl();
    public int realmGet$sex();
    public String realmGet$squareId();
    public void realmSet$allowReply(boolean allowReply);
    public void realmSet$id(String id);
    public void realmSet$isFeedbackUser(boolean isFeedbackUser);
    public void realmSet$levelIconUrl(String levelIconUrl);
    public void realmSet$medalUrl(String medalUrl);
    public void realmSet$name(String name);
    public void realmSet$photoUrl(String photoUrl);
    public void realmSet$sex(int sex);
    public void realmSet$squareId(String squareId);
}
