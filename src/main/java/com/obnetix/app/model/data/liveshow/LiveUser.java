/*
 * Carries a live-show user's profile and counters. It is filled from JSON by the SerializedName
 * keys, from a stored User, or from a Parcel. As a Parcelable it can be passed between Android
 * components, and it can be turned into a lighter ShowAudience for audience lists. Parcel writing
 * and reading list the fields in one fixed order, so both sides must change together.
 */
package com.obnetix.app.model.data.liveshow;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.UserSession;
import com.obnetix.app.model.db.User;

public class LiveUser implements Parcelable {
    public String id;
    public String name;
    @SerializedName("square_id")
    public String squareId;
    public String signature;
    public int income;
    public int consumption;
    @SerializedName("followers_count")
    public int followersCount;
    @SerializedName("following_count")
    public int followingCount;
    public int sex;
    @SerializedName("photo_url")
    public String photoUrl;
    @SerializedName("level_icon_url")
    public String levelIconUrl;
    @SerializedName("medal_url")
    public String medalUrl;

    public String city;

    /**
     * Compares id with the session's current user through UserSession.
     */
    public boolean isMyself() {
        return UserSession.isCurrentUser(id);
    }

    /**
     * Copies the shared profile fields into a new ShowAudience. Its type becomes an empty string,
     * and liveGroupMedalUrl stays null because LiveUser has no such field.
     */
    public ShowAudience getShowAudienceInstance() {
        final ShowAudience showAudience = new ShowAudience();
        showAudience.id = this.id;
        showAudience.name = this.name;
        showAudience.photoUrl = this.photoUrl;
        showAudience.sex = this.sex;
        showAudience.type = "";
        showAudience.levelIconUrl = this.levelIconUrl;
        showAudience.medalUrl = this.medalUrl;
        showAudience.signature = this.signature;
        showAudience.city = this.city;
        return showAudience;
    }

    /**
     * Copies counters, identity and image fields from the stored user through its getters; user
     * must be non-null.
     */
    public LiveUser(User user) {
        consumption = user.realmGet$consumption();
        followersCount = user.realmGet$followersCount();
        followingCount = user.realmGet$followingCount();
        id = user.realmGet$id();
        income = user.realmGet$income();
        name = user.realmGet$name();
        signature = user.realmGet$signature();
        photoUrl = user.realmGet$photoUrl();
        sex = user.realmGet$sex();
        squareId = user.realmGet$squareId();
        levelIconUrl = user.realmGet$levelIconUrl();
        medalUrl= user.realmGet$medalUrl();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes thirteen fields in the order consumption, followersCount, followingCount, id, income,
     * name, signature, photoUrl, sex, squareId, levelIconUrl, medalUrl, city. The Parcel
     * constructor reads them back in this exact sequence, and any mismatch shifts every later
     * value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.consumption);
        dest.writeInt(this.followersCount);
        dest.writeInt(this.followingCount);
        dest.writeString(this.id);
        dest.writeInt(this.income);
        dest.writeString(this.name);
        dest.writeString(this.signature);
        dest.writeString(this.photoUrl);
        dest.writeInt(this.sex);
        dest.writeString(this.squareId);
        dest.writeString(this.levelIconUrl);
        dest.writeString(this.medalUrl);
        dest.writeString(this.city);
    }

    /**
     * Lets Android rebuild LiveUser objects from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<LiveUser> CREATOR = new Parcelable.Creator<LiveUser>() {
        @Override
        public LiveUser createFromParcel(Parcel source) {
            return new LiveUser(source);
        }

        @Override
        public LiveUser[] newArray(int size) {
            return new LiveUser[size];
        }
    };

    /**
     * Must read in the same order writeToParcel writes; strings come back null if they were null
     * when written.
     */
    protected LiveUser(Parcel in) {
        this.consumption = in.readInt();
        this.followersCount = in.readInt();
        this.followingCount = in.readInt();
        this.id = in.readString();
        this.income = in.readInt();
        this.name = in.readString();
        this.signature = in.readString();
        this.photoUrl = in.readString();
        this.sex = in.readInt();
        this.squareId = in.readString();
        this.levelIconUrl = in.readString();
        this.medalUrl = in.readString();
        this.city = in.readString();
    }
}
