/*
 * Holds a log entry with an id, a creation time string and two users, user and handleUser, and
 * carries it as a Parcelable. writeToParcel and the Parcel constructor use one fixed order, and
 * CREATOR connects that constructor to the framework. Both users are written as nested
 * Parcelables, so either may be null and comes back null.
 */
package com.obnetix.app.model.data.livegroup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.BaseUser;

public class LiveGroupMemberQuitLog implements Parcelable {
    public String id;

    @SerializedName("created_at") public String createdAt;

    public BaseUser user;

    @SerializedName("handle_user") public BaseUser handleUser;

    public LiveGroupMemberQuitLog() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.createdAt);
        // A null user is written as a null marker and read back as null.
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.handleUser, flags);
    }

    /**
     * Reads in the write order: id, createdAt, user, then handleUser. Both users use BaseUser's
     * class loader so its CREATOR can be found.
     */
    public LiveGroupMemberQuitLog(Parcel in) {
        this.id = in.readString();
        this.createdAt = in.readString();
        this.user = in.readParcelable(BaseUser.class.getClassLoader());
        this.handleUser = in.readParcelable(BaseUser.class.getClassLoader());
    }

    public static final Creator<LiveGroupMemberQuitLog> CREATOR = new Creator<LiveGroupMemberQuitLog>() {
        @Override
        public LiveGroupMemberQuitLog createFromParcel(Parcel source) {
            return new LiveGroupMemberQuitLog(source);
        }

        @Override
        public LiveGroupMemberQuitLog[] newArray(int size) {
            return new LiveGroupMemberQuitLog[size];
        }
    };
}
