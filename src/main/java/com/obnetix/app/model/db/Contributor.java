package com.obnetix.app.model.db;

import io.realm.com_obnetix_app_model_db_ContributorRealmProxyInterface;
import com.google.gson.annotations.SerializedName;
import androidx.annotation.Nullable;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored contributor keyed by id. Fields are read and written through the realmGet$/realmSet$
 * pairs so that a managed proxy subclass can override them.
 */
public class Contributor extends RealmObject implements com_obnetix_app_model_db_ContributorRealmProxyInterface {

    @PrimaryKey
    public String id;
    public int count;
    @SerializedName("photo_url")
    public String photoUrl;
    @SerializedName("name")
    public String name;
    public int sex;
    @SerializedName("level_icon_url")
    public String          levelIconUrl;
    @SerializedName("medal_url")
    public String          medalUrl;

    public Contributor() {
        // A managed proxy subclass sets up its own state here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The hash depends only on id. A null id throws NullPointerException here, and in equals
     * when it is the receiver's id.
     */
    @Override
    public int hashCode() {
        return realmGet$id().hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof Contributor) {
            // Two contributors are equal when their ids match. count, name and the other
            // fields play no part, so hashed collections keep one entry per id.
            return realmGet$id().equals(((Contributor) obj).realmGet$id());
        }
        return false;
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$levelIconUrl() {
        return levelIconUrl;
    }

    @Override
    public String realmGet$medalUrl() {
        return medalUrl;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$photoUrl() {
        return photoUrl;
    }

    @Override
    public int realmGet$sex() {
        return sex;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$levelIconUrl(String levelIconUrl) {
        this.levelIconUrl = levelIconUrl;
    }

    @Override
    public void realmSet$medalUrl(String medalUrl) {
        this.medalUrl = medalUrl;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$photoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    @Override
    public void realmSet$sex(int sex) {
        this.sex = sex;
    }
}
