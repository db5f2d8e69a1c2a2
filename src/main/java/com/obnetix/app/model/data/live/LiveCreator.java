/*
 * Creator profile that is built from a User, filled directly, or unmarshalled from a Parcel so it
 * can travel in Intents and Bundles. writeToParcel and the Parcel constructor must handle the same
 * ten fields in the same order, because a Parcel stores values without field names. Adding or
 * reordering a field therefore means changing both methods together, or every later value is read
 * into the wrong field.
 */
package com.obnetix.app.model.data.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.db.User;

public class LiveCreator implements Parcelable {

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

    /**
     * Copies each profile field from the User through its realmGet$ accessors. A null user throws
     * NullPointerException.
     */
    public LiveCreator(User user) {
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
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
    }

    /**
     * Leaves every field at 0 or null.
     */
    public LiveCreator() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: int, int, int, string, int, string, string,
     * string, int, string.
     */
    protected LiveCreator(Parcel in) {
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
    }

    /**
     * Android looks up this static CREATOR field to rebuild LiveCreator objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<LiveCreator> CREATOR = new Parcelable.Creator<LiveCreator>() {
        @Override
        public LiveCreator createFromParcel(Parcel source) {
            return new LiveCreator(source);
        }

        @Override
        public LiveCreator[] newArray(int size) {
            return new LiveCreator[size];
        }
    };
}
