/*
 * Declares the one accessor pair for the linked live chat config, which the chat-config proxy
 * implements.
 */
package io.realm;

import com.obnetix.app.model.db.AppConfigLiveChatConfig;

public interface com_obnetix_app_model_db_AppConfigChatConfigRealmProxyInterface {
    AppConfigLiveChatConfig realmGet$liveChatConfig();
    void realmSet$liveChatConfig(AppConfigLiveChatConfig value);
}
