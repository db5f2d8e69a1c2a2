package io.realm;

/**
 * Accessors shared by proxy and unmanaged instances, so copy code handles both.
 */
public interface com_obnetix_app_model_db_SystemAnnouncementRealmProxyInterface {
    public String realmGet$bindingUserId();
    public String realmGet$content();
    public String realmGet$expireAt();
    public String realmGet$id();
    public String realmGet$payload();
    public String realmGet$redirectUrl();
    public com.obnetix.app.model.db.ChatSender realmGet$sender();
    public String realmGet$sentAt();
    public int realmGet$type();
    public void realmSet$bindingUserId(String bindingUserId);
    public void realmSet$content(String content);
    public void realmSet$expireAt(String expireAt);
    public void realmSet$id(String id);
    public void realmSet$payload(String payload);
    public void realmSet$redirectUrl(String redirectUrl);
    public void realmSet$sender(com.obnetix.app.model.db.ChatSender sender);
    public void realmSet$sentAt(String sentAt);
    public void realmSet$type(int type);
}
