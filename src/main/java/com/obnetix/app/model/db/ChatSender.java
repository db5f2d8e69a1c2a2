/*
 * Deprecated Realm record of a sender, keyed by id, carrying display data such as name, sex,
 * square id and photo, medal and level icon URLs that Gson fills from the annotated keys. Every
 * field is reached through a realmGet$/realmSet$ pair that a proxy overrides for stored objects.
 */
package com.obnetix.app.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_obnetix_app_model_db_ChatSenderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@Deprecated
public class ChatSender extends RealmObject implements com_obnetix_app_model_db_ChatSenderRealmProxyInterface {
    /**
     * Realm primary key, so at most one stored object can carry a given id; storing a second
     * object with the same id needs an update-style insert.
     */
    @PrimaryKey public String id;
    public String name;
    @SerializedName("photo_url") public String photoUrl;
    /**
     * Stored as a plain int with no range enforced in this class.
     */
    public int sex;
    @SerializedName("square_id") public String squareId;
    @SerializedName("medal_url") public String medalUrl;
    @SerializedName("level_icon_url") public String levelIconUrl;
    /**
     * This field and allowReply have no SerializedName, so Gson matches them through its naming
     * policy for their Java names; both stay false when the JSON lacks them.
     */
    public boolean isFeedbackUser;

    public boolean allowReply;

    public ChatSender() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean realmGet$allowReply() {
        return allowReply;
    }

    public String realmGet$id() {
        return id;
    }

    public boolean realmGet$isFeedbackUser() {
        return isFeedbackUser;
    }

    public String realmGet$levelIconUrl() {
        return levelIconUrl;
    }

    public String realmGet$medalUrl() {
        return medalUrl;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$photoUrl() {
        return photoUrl;
    }

    public int realmGet$sex() {
        return sex;
    }

    public String realmGet$squareId() {
        return squareId;
    }

    public void realmSet$allowReply(boolean allowReply) {
        this.allowReply = allowReply;
    }

    /**
     * Realm refuses to change the primary key of a managed object, so set the id before the object
     * is stored.
     */
    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$isFeedbackUser(boolean isFeedbackUser) {
        this.isFeedbackUser = isFeedbackUser;
    }

    public void realmSet$levelIconUrl(String levelIconUrl) {
        this.levelIconUrl = levelIconUrl;
    }

    public void realmSet$medalUrl(String medalUrl) {
        this.medalUrl = medalUrl;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$photoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void realmSet$sex(int sex) {
        this.sex = sex;
    }

    public void realmSet$squareId(String squareId) {
        this.squareId = squareId;
    }
}
