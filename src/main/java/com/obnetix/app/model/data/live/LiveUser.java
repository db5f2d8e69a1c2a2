/*
 * Live-room user profile with three sources and one outlet. It can be built from a stored User
 * record, unpacked from a Parcel, or bound from JSON through SerializedName keys, and
 * getShowAudienceInstance turns it into a ShowAudience. The Parcel path carries all thirteen
 * fields, while the User constructor leaves city unset.
 */
package com.obnetix.app.model.data.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.db.User;

public class LiveUser implements Parcelable {

    public int consumption;

    @SerializedName("followers_count")
    public int followersCount;

    @SerializedName("following_count")
    public int followingCount;

    public String id;

    public int income;

    public String name;

    public String signature;

    @SerializedName("photo_url")
    public String photoUrl;

    public int sex;

    @SerializedName("square_id")
    public String squareId;

    public String city;

    @SerializedName("level_icon_url")
    public String levelIconUrl;

    @SerializedName("medal_url")
    public String medalUrl;

    /**
     * Copies only the display fields. The consumption, income, follower and following counts and
     * squareId are dropped, and type is set to an empty string, not null.
     */
    public ShowAudience getShowAudienceInstance() {
        final ShowAudience audience = new ShowAudience();
        audience.id = id;
        audience.name = name;
        audience.photoUrl = photoUrl;
        audience.sex = sex;
        audience.type = "";
        audience.levelIconUrl = levelIconUrl;
        audience.medalUrl = medalUrl;
        audience.signature = signature;
        audience.city = city;
        return audience;
    }

    /**
     * Copies each field from the User record through its realmGet$ accessor. city is not copied
     * and stays null, so a LiveUser built this way passes a null city to getShowAudienceInstance
     * and to the Parcel.
     */
    public LiveUser(User user) {
        this.consumption = user.realmGet$consumption();
        this.followersCount = user.realmGet$followersCount();
        this.followingCount = user.realmGet$followingCount();
        this.id = user.realmGet$id();
        this.income = user.realmGet$income();
        this.name = user.realmGet$name();
        this.signature = user.realmGet$signature();
        this.photoUrl = user.realmGet$photoUrl();
        this.sex = user.realmGet$sex();
        this.squareId = user.realmGet$squareId();
        this.levelIconUrl = user.realmGet$levelIconUrl();
        this.medalUrl = user.realmGet$medalUrl();
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format: ints and strings interleaved, with city last. The Parcel
     * constructor reads the same thirteen values in the same order, so a new field must be added
     * at the same position in both methods.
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
     * Must mirror writeToParcel exactly. A shifted order would read an int slot as a string and
     * leave every later field misaligned.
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

    /**
     * Lets Android rebuild a LiveUser from a Parcel. newArray returns an array of nulls of the
     * requested size.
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
}
