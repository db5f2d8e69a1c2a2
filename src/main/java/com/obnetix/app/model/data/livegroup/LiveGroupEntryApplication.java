/*
 * Application to join a room, parsed from JSON and passed between screens as a Parcelable, with
 * status holding one of the STATUS_ constants.
 */
package com.obnetix.app.model.data.livegroup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.BaseUser;

public class LiveGroupEntryApplication implements Parcelable {

    /**
     * Status codes for the status field.
     */
    public static final int STATUS_DEFAULT = 0;

    public static final int STATUS_AGREED = 1;

    public static final int STATUS_DENIED = 2;

    // 已失效
    public static final int STATUS_EXPIRED = 3;

    public String id;
    public BaseUser user;
    public int status;
    @SerializedName("created_at")
    public String createdAt;
    public String message;

    public LiveGroupEntryApplication() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Here user is written last, after the plain fields, and the Parcel constructor must read the
     * values in this same order or they land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.status);
        dest.writeString(this.createdAt);
        dest.writeString(this.message);
        dest.writeParcelable(this.user, flags);
    }

    public LiveGroupEntryApplication(Parcel in) {
        this.id = in.readString();
        this.status = in.readInt();
        this.createdAt = in.readString();
        this.message = in.readString();
        // Read with BaseUser's class loader so the nested Parcelable can be rebuilt.
        this.user = in.readParcelable(BaseUser.class.getClassLoader());
    }

    /**
     * Required by Parcelable so the framework can rebuild applications and arrays of them from a
     * Parcel.
     */
    public static final Parcelable.Creator<LiveGroupEntryApplication> CREATOR = new Parcelable.Creator<LiveGroupEntryApplication>() {
        @Override
        public LiveGroupEntryApplication createFromParcel(Parcel source) {
            return new LiveGroupEntryApplication(source);
        }

        @Override
        public LiveGroupEntryApplication[] newArray(int size) {
            return new LiveGroupEntryApplication[size];
        }
    };
}
