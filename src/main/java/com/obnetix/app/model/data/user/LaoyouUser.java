/*
 * A User subclass that adds a list of photo URLs from photo_urls, parcelled as a string list after
 * everything User writes.
 */
package com.obnetix.app.model.data.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LaoyouUser extends User {

    @SerializedName("photo_urls")
    public List<String> userPhotos;

    public LaoyouUser(Parcel in) {
        super(in);
        // If a null list was written, createStringArrayList returns null, so userPhotos can still
        // be null after unparcelling.
        userPhotos = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(userPhotos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LaoyouUser> CREATOR = new Creator<LaoyouUser>() {
        @Override
        public LaoyouUser createFromParcel(Parcel in) {
            return new LaoyouUser(in);
        }

        @Override
        public LaoyouUser[] newArray(int size) {
            return new LaoyouUser[size];
        }
    };
}
