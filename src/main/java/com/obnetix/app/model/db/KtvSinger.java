/*
 * Realm-stored, parcelable singer record with a name and photo URL, filled by Gson from JSON or
 * built from a LocalSong on the device. The LocalSong path replaces the literal artist name
 * <unknown> with a localized string and leaves photoUrl null.
 */
package com.obnetix.app.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.R;
import com.obnetix.app.model.data.ktv.LocalSong;
import com.pelmebex.bidding.CommonUtils;

import io.realm.RealmObject;

public class KtvSinger extends RealmObject implements Parcelable {
    public String name;
    @SerializedName("photo_url") public String photoUrl;

    public KtvSinger() {

    }

    public KtvSinger(LocalSong localSong) {
        // Exact, case-sensitive match; any other artist name, including null, is copied as is.
        if ("<unknown>".equals(localSong.getArtistName())) {
            this.name = CommonUtils.getString(R.string.unknown_singer);
        } else {
            this.name = localSong.getArtistName();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes name, then photoUrl; the Parcel constructor below reads them in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.photoUrl);
    }

    // Realm accessors of the fields (what Realm's transformer gives a managed model).
    public String realmGet$name() {
        return name;
    }

    public String realmGet$photoUrl() {
        return photoUrl;
    }

    /**
     * Reads back the two strings that writeToParcel wrote.
     */
    public KtvSinger(Parcel in) {
        this.name = in.readString();
        this.photoUrl = in.readString();
    }

    public static final Parcelable.Creator<KtvSinger> CREATOR = new Parcelable.Creator<KtvSinger>() {
        @Override
        public KtvSinger createFromParcel(Parcel source) {
            return new KtvSinger(source);
        }

        @Override
        public KtvSinger[] newArray(int size) {
            return new KtvSinger[size];
        }
    };
}
