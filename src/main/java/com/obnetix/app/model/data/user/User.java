package com.obnetix.app.model.data.user;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/**
 * A user's full profile as the user endpoints return it: the BaseUser fields, then place, birthday,
 * follow counts, consumption, income and emotional state.
 */
public class User extends BaseUser {

    public String city;
    public String birthday;
    public String hometown;
    @SerializedName("followers_count")
    public int followersCount;
    @SerializedName("following_count")
    public int followingCount;
    public int consumption;
    public int income;
    @SerializedName("emotional_state")
    public int emotionalState;

    public User() {
        super();
    }

    /**
     * Reads the BaseUser data, then this class's fields in the order writeToParcel writes them.
     */
    public User(Parcel in) {
        super(in);
        this.city = in.readString();
        this.birthday = in.readString();
        this.hometown = in.readString();
        this.followersCount = in.readInt();
        this.followingCount = in.readInt();
        this.consumption = in.readInt();
        this.income = in.readInt();
        this.emotionalState = in.readInt();
    }

    /**
     * 0 means the user has not set an emotional state.
     */
    public boolean haveEmotionalState() {
        return emotionalState > 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.city);
        dest.writeString(this.birthday);
        dest.writeString(this.hometown);
        dest.writeInt(this.followersCount);
        dest.writeInt(this.followingCount);
        dest.writeInt(this.consumption);
        dest.writeInt(this.income);
        dest.writeInt(this.emotionalState);
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
