/*
 * Realm-persisted system announcement keyed by id, filled from JSON by Gson through the sent_at
 * and expire_at keys. Both timestamps are stored as the raw strings received and are parsed with
 * TimeUtils.parseFlexibleDate on every call to isExpired or getSendAt, so nothing is cached. The
 * realmGet$ and realmSet$ accessors read and write the fields directly. Code in the class reads
 * through the getters rather than the fields, so a managed proxy can supply stored values.
 */
package com.obnetix.app.model.db;

import com.pelmebex.bidding.TimeUtils;
import com.google.gson.annotations.SerializedName;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_obnetix_app_model_db_SystemAnnouncementRealmProxyInterface;

public class SystemAnnouncement extends RealmObject implements com_obnetix_app_model_db_SystemAnnouncementRealmProxyInterface {

    /**
     * Values for the type field; nothing in this class checks that type holds one of them.
     */
    public static final int TYPE_NORMAL_CONTENT = 0;
    public static final int TYPE_CLICKABLE = 1;
    public static final int TYPE_LUCKY_MONEY = 2;

    public SystemAnnouncement() {
        // A managed proxy subclass sets up its own state here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Parses expireAt to epoch milliseconds and compares it with the clock using a strict
     * greater-than. With an expiry of 1000 ms, a clock reading of 1000 is not yet expired and 1001
     * is.
     */
    public boolean isExpired() {
        long expireTime = TimeUtils.parseFlexibleDate(realmGet$expireAt()).getTime();
        return System.currentTimeMillis() > expireTime;
    }

    /**
     * Epoch milliseconds of sentAt, parsed again on each call.
     */
    public long getSendAt() {
        return TimeUtils.parseFlexibleDate(realmGet$sentAt()).getTime();
    }

    @PrimaryKey
    public String id;
    public ChatSender sender;
    public int type;
    public String bindingUserId;
    public String payload;
    /**
     * content and redirectUrl are marked deprecated but are still stored and reachable through
     * their accessors.
     */
    @Deprecated
    public String content;
    @SerializedName("redirect_url")
    @Deprecated
    public String redirectUrl;

    @SerializedName("sent_at")
    public String sentAt;

    @SerializedName("expire_at")
    public String expireAt;
    /**
     * Plain field accessors; isExpired and getSendAt depend on realmGet$expireAt and
     * realmGet$sentAt returning the raw strings.
     */
    @Override
    public String realmGet$bindingUserId() {
        return bindingUserId;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$expireAt() {
        return expireAt;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$payload() {
        return payload;
    }

    @Override
    public String realmGet$redirectUrl() {
        return redirectUrl;
    }

    @Override
    public ChatSender realmGet$sender() {
        return sender;
    }

    @Override
    public String realmGet$sentAt() {
        return sentAt;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$bindingUserId(String bindingUserId) {
        this.bindingUserId = bindingUserId;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$expireAt(String expireAt) {
        this.expireAt = expireAt;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$payload(String payload) {
        this.payload = payload;
    }

    @Override
    public void realmSet$redirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    @Override
    public void realmSet$sender(ChatSender sender) {
        this.sender = sender;
    }

    @Override
    public void realmSet$sentAt(String sentAt) {
        this.sentAt = sentAt;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }
}
