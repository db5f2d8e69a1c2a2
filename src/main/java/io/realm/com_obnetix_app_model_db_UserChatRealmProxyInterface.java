/*
 * Declares getter and setter pairs for seven properties: chatId, bindingUserId, content, imgUrl
 * and sentAt as strings, type as an int and sender as a ChatSender reference, so callers can read
 * and write them through this interface.
 */
package io.realm;

import com.obnetix.app.model.db.ChatSender;

public interface com_obnetix_app_model_db_UserChatRealmProxyInterface {
    public String realmGet$chatId();
    public void realmSet$chatId(String value);
    public String realmGet$bindingUserId();
    public void realmSet$bindingUserId(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public ChatSender realmGet$sender();
    public void realmSet$sender(ChatSender value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$imgUrl();
    public void realmSet$imgUrl(String value);
    public String realmGet$sentAt();
    public void realmSet$sentAt(String value);
}
