/*
 * Adds two relationship flags, is_followed and is_following, to the base user, filled from Gson or
 * a parcel. Each flag is parcelled as one byte after the base fields, isFollowed first and then
 * isFollowing. Subclasses such as FollowingUserInfo append their data after these two bytes.
 */
package com.obnetix.app.model.data.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserWithFollowInfo extends BaseUser {

    @SerializedName("is_followed")
    public boolean isFollowed;

    @SerializedName("is_following")
    public boolean isFollowing;

    public UserWithFollowInfo() {
        super();
    }

    /**
     * Must mirror writeToParcel exactly. Both flags are single bytes, so swapping the two reads
     * would silently swap their values without any error.
     */
    public UserWithFollowInfo(Parcel in) {
        super(in);
        this.isFollowed = in.readByte() != 0;
        this.isFollowing = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(this.isFollowed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFollowing ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserWithFollowInfo> CREATOR = new Creator<UserWithFollowInfo>() {
        @Override
        public UserWithFollowInfo createFromParcel(Parcel source) {
            return new UserWithFollowInfo(source);
        }

        @Override
        public UserWithFollowInfo[] newArray(int size) {
            return new UserWithFollowInfo[size];
        }
    };
}
