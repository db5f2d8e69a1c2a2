/*
 * Lightweight profile of a live-show audience member: parsed from JSON, built for the current user
 * from the session, or restored from a Parcel. Identity is the id alone, so collections treat two
 * objects with the same id as one member whatever their other fields. Parcel writing and reading
 * share one field order that must stay in step.
 */
package com.obnetix.app.model.data.liveshow;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.UserSession;
import com.obnetix.app.model.db.User;

public class ShowAudience implements Parcelable {

    /**
     * Known values for the type field; getMyselfObject leaves type null.
     */
    public static final String TYPE_ALL_RANK_NO_1 = "all_rank_no_1";
    public static final String TYPE_ALL_RANK_NO_2 = "all_rank_no_2";
    public static final String TYPE_ALL_RANK_NO_3 = "all_rank_no_3";

    public static final String TYPE_WEEK_RANK_NO_1 = "week_rank_no_1";

    public String id;
    public String name;
    public String type;
    @SerializedName("photo_url")
    public String photoUrl;
    public int sex;
    @SerializedName("level_icon_url")
    public String levelIconUrl;

    @SerializedName("medal_url")
    public String medalUrl;

    /**
     * Filled from the karaoke_room_medal_url JSON key.
     */
    @SerializedName("karaoke_room_medal_url")
    public String liveGroupMedalUrl;

    public String signature;

    public String city;

    /**
     * Assumes the session holds a user; copies its profile fields, leaving type and
     * liveGroupMedalUrl null.
     */
    public static ShowAudience getMyselfObject() {
        final User user = UserSession.getInstance().getUser();
        final ShowAudience showAudience = new ShowAudience();
        showAudience.id = user.realmGet$id();
        showAudience.name = user.realmGet$name();
        showAudience.photoUrl = user.realmGet$photoUrl();
        showAudience.sex = user.realmGet$sex();
        showAudience.levelIconUrl = user.realmGet$levelIconUrl();
        showAudience.medalUrl = user.realmGet$medalUrl();
        showAudience.signature = user.realmGet$signature();
        showAudience.city = user.realmGet$city();
        return showAudience;
    }

    public ShowAudience() {
    }

    @Override
    public int hashCode() {
        // Uses id only, matching equals; id must be non-null.
        return id.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so no separate null check is needed.
        return object instanceof ShowAudience
                && this.id.equals(((ShowAudience) object).id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ten fields in the order id, name, photoUrl, sex, type, levelIconUrl, medalUrl,
     * liveGroupMedalUrl, signature, city, which the Parcel constructor reads back in the same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.photoUrl);
        dest.writeInt(this.sex);
        dest.writeString(this.type);
        dest.writeString(this.levelIconUrl);
        dest.writeString(this.medalUrl);
        dest.writeString(this.liveGroupMedalUrl);
        dest.writeString(this.signature);
        dest.writeString(this.city);
    }

    public static final Parcelable.Creator<ShowAudience> CREATOR = new Parcelable.Creator<ShowAudience>() {
        @Override
        public ShowAudience createFromParcel(Parcel source) {
            return new ShowAudience(source);
        }

        @Override
        public ShowAudience[] newArray(int size) {
            return new ShowAudience[size];
        }
    };

    protected ShowAudience(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.photoUrl = in.readString();
        this.sex = in.readInt();
        this.type = in.readString();
        this.levelIconUrl = in.readString();
        this.medalUrl = in.readString();
        this.liveGroupMedalUrl = in.readString();
        this.signature = in.readString();
        this.city = in.readString();
    }
}
