/*
 * Adds the receive_live_show_push flag to a user that already carries follow flags. The flag is
 * parcelled as one byte after everything UserWithFollowInfo writes.
 */
package com.obnetix.app.model.data.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FollowingUserInfo extends UserWithFollowInfo {

    @SerializedName("receive_live_show_push")
    public boolean receiveLiveShowPush;

    public FollowingUserInfo() {
    }

    /**
     * The flag is read last, after the base fields and both follow flags, to match writeToParcel;
     * any nonzero byte means true.
     */
    public FollowingUserInfo(Parcel in) {
        super(in);
        this.receiveLiveShowPush = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(this.receiveLiveShowPush ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FollowingUserInfo> CREATOR = new Parcelable.Creator<FollowingUserInfo>() {
        @Override
        public FollowingUserInfo createFromParcel(Parcel source) {
            return new FollowingUserInfo(source);
        }

        @Override
        public FollowingUserInfo[] newArray(int size) {
            return new FollowingUserInfo[size];
        }
    };
}
