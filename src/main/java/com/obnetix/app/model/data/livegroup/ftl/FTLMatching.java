/*
 * Match model read by Gson and writable to an Android Parcel, holding a match_id, a ttl and photo
 * URLs.
 */
package com.obnetix.app.model.data.livegroup.ftl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FTLMatching implements Parcelable {
    /**
     * No-arg constructor used when Gson builds the object; fields are then filled from JSON.
     */
    public FTLMatching() {
    }

    @SerializedName("match_id")
    public String matchId;

    public int ttl;

    @SerializedName("photo_urls")
    public ArrayList<String> photoUrls;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes matchId, ttl and photoUrls in this order; the Parcel constructor must read them in
     * the same order, or every field after a mismatch is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.matchId);
        dest.writeInt(this.ttl);
        dest.writeStringList(this.photoUrls);
    }

    /**
     * Mirrors writeToParcel: a string, an int, then a string list; a null list written there reads
     * back as null.
     */
    public FTLMatching(Parcel in) {
        this.matchId = in.readString();
        this.ttl = in.readInt();
        this.photoUrls = in.createStringArrayList();
    }

    /**
     * Static creator Android looks up to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<FTLMatching> CREATOR
            = new Parcelable.Creator<FTLMatching>() {
        @Override
        public FTLMatching createFromParcel(Parcel source) {
            return new FTLMatching(source);
        }

        @Override
        public FTLMatching[] newArray(int size) {
            return new FTLMatching[size];
        }
    };


}
