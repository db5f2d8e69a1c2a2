/*
 * Realm record of one chat message keyed by chatId, holding sender, content, send time, an
 * optional image URL and an int type with two named constants.
 */
package com.obnetix.app.model.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * User chat.
 */
@Deprecated
public class UserChat extends RealmObject {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_IMAGE = 1;

    @PrimaryKey
    public String chatId;
    public String bindingUserId;
    public String content;
    public String sentAt;
    public ChatSender sender;
    public String imgUrl;
    public int type;
}
