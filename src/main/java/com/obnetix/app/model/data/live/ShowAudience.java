/*
 * An audience member of a live room, filled from JSON by Gson, built for the signed-in user by
 * getMyselfObject, and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, and CREATOR uses that constructor
 * to rebuild instances. The broadcast classes hold one of these as the sender or target of a chat
 * line.
 */
package com.obnetix.app.model.data.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.UserSession;
import com.obnetix.app.model.db.User;

/**
 * An audience member as shown in a live room. Fields marked SerializedName take their value from that
 * JSON key.
 */
public class ShowAudience implements Parcelable {

    /**
     * String values that the type field may be compared with; nothing in this class sets type from
     * them.
     */
    public static final String TYPE_WEEK_RANK_NO_1 = "week_rank_no_1";
    public static final String TYPE_ALL_RANK_NO_1 = "all_rank_no_1";
    public static final String TYPE_ALL_RANK_NO_2 = "all_rank_no_2";
    public static final String TYPE_ALL_RANK_NO_3 = "all_rank_no_3";

    public String id;
    public String name;
    @SerializedName("photo_url")
    public String photoUrl;
    public int sex;

    public String type;
    @SerializedName("level_icon_url")
    public String levelIconUrl;
    @SerializedName("medal_url")
    public String medalUrl;
    public String signature;
    public String city;
    @SerializedName("karaoke_room_medal_url")
    public String liveGroupMedalUrl;

    public ShowAudience() {
    }

    /**
     * Copies the current user's profile into a new instance, so getCurrentUser must not return
     * null here. type and liveGroupMedalUrl are not copied and stay null, so a parcel made from
     * this object carries nulls for them.
     */
    public static ShowAudience getMyselfObject() {
        User user = UserSession.getInstance().getCurrentUser();
        ShowAudience showAudience = new ShowAudience();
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, name, photoUrl, sex, type, levelIconUrl, medalUrl, signature, city,
        // liveGroupMedalUrl, and the Parcel constructor reads in that same order. Swapping two
        // string writes would silently put values into the wrong fields on the other side; sex is
        // the only int.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.photoUrl);
        dest.writeInt(this.sex);
        dest.writeString(this.type);
        dest.writeString(this.levelIconUrl);
        dest.writeString(this.medalUrl);
        dest.writeString(this.signature);
        dest.writeString(this.city);
        dest.writeString(this.liveGroupMedalUrl);
    }

    protected ShowAudience(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.photoUrl = in.readString();
        this.sex = in.readInt();
        this.type = in.readString();
        this.levelIconUrl = in.readString();
        this.medalUrl = in.readString();
        this.signature = in.readString();
        this.city = in.readString();
        this.liveGroupMedalUrl = in.readString();
    }

    /**
     * Android needs this static field to unparcel the class; createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<ShowAudience> CREATOR = new Creator<ShowAudience>() {
        @Override
        public ShowAudience createFromParcel(Parcel source) {
            return new ShowAudience(source);
        }

        @Override
        public ShowAudience[] newArray(int size) {
            return new ShowAudience[size];
        }
    };
}
