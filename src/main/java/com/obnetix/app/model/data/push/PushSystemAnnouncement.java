/*
 * Turns a system announcement push into a SystemAnnouncement record for storage. The id, sent and
 * expiry times come from the push envelope passed in; type, sender, content and redirect URL come
 * from this object; and the binding user id comes from the current session.
 */
package com.obnetix.app.model.data.push;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.UserSession;
import com.obnetix.app.model.db.ChatSender;
import com.obnetix.app.model.db.SystemAnnouncement;

public class PushSystemAnnouncement {
    public ChatSender sender;
    public int type;
    @Deprecated
    public String content;
    @SerializedName("redirect_url")
    @Deprecated
    public String redirectUrl;

    /**
     * Builds a new record on each call, and base must be non-null. The session's user id is read
     * at call time, so the record is bound to whoever is logged in then.
     */
    public SystemAnnouncement getSavedSystemAnnouncement(PushBaseResult base, String payload) {
        SystemAnnouncement systemAnnouncement = new SystemAnnouncement();
        systemAnnouncement.realmSet$id(base.id);
        systemAnnouncement.realmSet$sentAt(base.sentAt);
        systemAnnouncement.realmSet$expireAt(base.expireAt);
        systemAnnouncement.realmSet$type(this.type);
        systemAnnouncement.realmSet$sender(this.sender);
        systemAnnouncement.realmSet$content(this.content);
        systemAnnouncement.realmSet$redirectUrl(this.redirectUrl);
        systemAnnouncement.realmSet$bindingUserId(UserSession.getInstance().getUserId());
        systemAnnouncement.realmSet$payload(payload);
        return systemAnnouncement;
    }
}
