/*
 * Turns stored chat records into one display model for a chat list. System announcements become
 * left-side entries (codes 101 to 103), and the user's own chats become right-side entries (201,
 * 202). An announcement's text comes either from its flat fields or from a JSON payload parsed
 * with the given Gson into a type-specific class. The constructors with a boolean build on the
 * basic ones and then overwrite the sending flags.
 */
package com.obnetix.app.model.data.chat;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.obnetix.app.model.db.ChatSender;
import com.obnetix.app.model.db.SystemAnnouncement;
import com.obnetix.app.model.db.UserChat;

public class ChatEntity {

    /**
     * Left codes sit in the 100s so that isLeftType can split on 200.
     */
    public static final int TYPE_LEFT_NORMAL = 101;
    public static final int TYPE_LEFT_CLICKABLE = 102;
    public static final int TYPE_LEFT_LUCKY_MONEY = 103;

    /**
     * Right codes sit in the 200s; a new right code must stay at 200 or above, or isLeftType will
     * count it as left.
     */
    public static final int TYPE_RIGHT_NORMAL = 201;
    public static final int TYPE_RIGHT_IMAGE = 202;

    /**
     * One of the TYPE_ codes, or 0 when the source type matched none of the mapped values.
     */
    public int type;

    public String id;
    public ChatSender sender;
    public String sentAt;
    public String content;
    public String redirectUrl;
    public String imgUrl;
    public boolean isSending;
    public boolean isSendSuccess;

    public NormalChat normalChat;
    public RedirectChat redirectChat;
    public LuckyMoneyChat luckyMoneyChat;

    /**
     * Maps announcement type 0, 1 and 2 to the three left codes; any other value leaves type at 0,
     * which isLeftType counts as left.
     */
    public ChatEntity(Gson gsonProvider, SystemAnnouncement realmAnnouncement) {
        if (realmAnnouncement.realmGet$type() == 0) {
            type = TYPE_LEFT_NORMAL;
        } else if (realmAnnouncement.realmGet$type() == 1) {
            type = TYPE_LEFT_CLICKABLE;
        } else if (realmAnnouncement.realmGet$type() == 2) {
            type = TYPE_LEFT_LUCKY_MONEY;
        }

        id = realmAnnouncement.realmGet$id();
        sender = realmAnnouncement.realmGet$sender();
        sentAt = realmAnnouncement.realmGet$sentAt();

        // A non-empty payload wins over the flat fields; for example, type 1 with payload
        // {"content":"hi","redirect_url":"u"} yields content hi and redirectUrl u, and the flat
        // content and redirect fields are not read.
        if (TextUtils.isEmpty(realmAnnouncement.realmGet$payload())) {
            content = realmAnnouncement.realmGet$content();
            redirectUrl = realmAnnouncement.realmGet$redirectUrl();
        } else {
            switch (realmAnnouncement.realmGet$type()) {
                case 0:
                    normalChat = gsonProvider.fromJson(realmAnnouncement.realmGet$payload(), NormalChat.class);
                    content = normalChat.content;
                    break;
                case 1:
                    redirectChat = gsonProvider.fromJson(realmAnnouncement.realmGet$payload(), RedirectChat.class);
                    content = redirectChat.content;
                    redirectUrl = redirectChat.redirectUrl;
                    break;
                case 2:
                    luckyMoneyChat = gsonProvider.fromJson(realmAnnouncement.realmGet$payload(), LuckyMoneyChat.class);
                    content = luckyMoneyChat.content;
                    break;
                default:
            }
        }

        // A freshly built entry is marked as still sending and not yet successful; the overloads
        // below replace both flags.
        isSending = true;
        isSendSuccess = false;
    }

    /**
     * User chat type 0 maps to plain text on the right and type 1 to an image; other values leave
     * type at 0.
     */
    public ChatEntity(UserChat userChat) {
        if (userChat.type == 0) {
            type = TYPE_RIGHT_NORMAL;
        } else if (userChat.type == 1) {
            type = TYPE_RIGHT_IMAGE;
        }

        id = userChat.chatId;
        sender = userChat.sender;
        sentAt = userChat.sentAt;
        content = userChat.content;
        imgUrl = userChat.imgUrl;

        isSending = true;
        isSendSuccess = false;
    }

    /**
     * Sets the given sending flag and marks the send as successful whatever that flag is.
     */
    public ChatEntity(UserChat userChat, boolean isSending) {
        this(userChat);
        this.isSending = isSending;
        isSendSuccess = true;
    }

    public ChatEntity(Gson gsonProvider, SystemAnnouncement announcement, boolean isSending) {
        this(gsonProvider, announcement);
        this.isSending = isSending;
        isSendSuccess = true;
    }

    /**
     * True for every code below 200, which covers the 1xx left codes and an unset 0.
     */
    public boolean isLeftType() {
        return type < 200;
    }

    /**
     * Returns an empty string instead of null and strips surrounding whitespace.
     */
    public String getContent() {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        return content.trim();
    }
}
