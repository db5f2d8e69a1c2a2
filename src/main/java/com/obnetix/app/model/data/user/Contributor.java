/*
 * Represents a ranking contributor entry that is both a Realm object and a Gson target. Realm
 * persists id, user and isAnonymous through the realmGet$/realmSet$ accessors. income and
 * fansClubsMedal are marked @Ignore, so they exist only in memory and are lost when the object is
 * read back from Realm. Equality and hashing use the id read through its accessor.
 */
package com.obnetix.app.model.data.user;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.fansclubs.FansClubsMedal;
import com.obnetix.app.model.db.SavedUser;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.com_obnetix_app_model_data_user_ContributorRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Contributor extends RealmObject
        implements com_obnetix_app_model_data_user_ContributorRealmProxyInterface {

    public static final String RANK_TYPE_ALL = "all";
    public static final String RANK_TYPE_DAY = "day";
    public static final String RANK_TYPE_WEEK = "week";
    public String id;
    public SavedUser user;
    @Ignore
    public int income;

    @SerializedName("fans_club_medal")
    @Ignore
    @Nullable
    public FansClubsMedal fansClubsMedal;

    @SerializedName("is_anonymous")
    public boolean isAnonymous;

    /**
     * When Realm creates a proxy subclass, this attaches the object to its Realm context before
     * any field access.
     */
    public Contributor() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Reads the id through realmGet$id rather than the field, so a proxy that overrides the
        // accessor supplies the stored value. A null id throws NullPointerException in both equals
        // and hashCode.
        return obj instanceof Contributor && realmGet$id().equals(((Contributor) obj).realmGet$id());
    }

    @Override
    public int hashCode() {
        return realmGet$id().hashCode();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isAnonymous() {
        return isAnonymous;
    }

    @Override
    public SavedUser realmGet$user() {
        return user;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isAnonymous(boolean isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    @Override
    public void realmSet$user(SavedUser user) {
        this.user = user;
    }
}
