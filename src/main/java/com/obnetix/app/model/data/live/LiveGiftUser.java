/*
 * Gift sender or recipient with an id, a photo URL and a name. Instances compare and hash by value
 * across all three fields and can travel between components through a Parcel.
 */
package com.obnetix.app.model.data.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LiveGiftUser implements Parcelable {

    public String id;

    @SerializedName("photo_url")
    public String photoUrl;

    public String name;

    public LiveGiftUser() {
    }

    public LiveGiftUser(String id, String photoUrl, String name) {
        this.id = id;
        this.photoUrl = photoUrl;
        this.name = name;
    }

    @Override
    public int hashCode() {
        // Throws if id, photoUrl or name is null. equals compares these same fields.
        return (id.hashCode() * 31 + photoUrl.hashCode()) * 31 + name.hashCode();
    }

    /**
     * Null fields on the other object are fine, because equals on a non-null string returns false
     * for them. Only this object's fields must be non-null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof LiveGiftUser)) {
            return false;
        }
        LiveGiftUser other = (LiveGiftUser) o;
        return id.equals(other.id) && photoUrl.equals(other.photoUrl) && name.equals(other.name);
    }


    /**
     * No file descriptors are written, so the flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, photoUrl and name in that order. The Parcel constructor must read them in the
     * same order, or the values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.photoUrl);
        dest.writeString(this.name);
    }

    /**
     * Reads the values back in writeToParcel's order, and a string written as null comes back as
     * null.
     */
    protected LiveGiftUser(Parcel in) {
        this.id = in.readString();
        this.photoUrl = in.readString();
        this.name = in.readString();
    }

    /**
     * Used by Android to rebuild instances from a Parcel. newArray only allocates an array whose
     * slots are null.
     */
    public static final Parcelable.Creator<LiveGiftUser> CREATOR = new Parcelable.Creator<LiveGiftUser>() {
        @Override
        public LiveGiftUser createFromParcel(Parcel source) {
            return new LiveGiftUser(source);
        }

        @Override
        public LiveGiftUser[] newArray(int size) {
            return new LiveGiftUser[size];
        }
    };
}
