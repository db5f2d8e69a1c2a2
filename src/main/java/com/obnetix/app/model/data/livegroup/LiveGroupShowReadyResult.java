/*
 * Holds the reply when a show is ready: publish URL, scene, time-to-live, position and how many
 * showing places the room has. isMultiMode and isSingleMode classify the room by
 * showingPlacesCount, and the Parcelable parts let the result pass between Android components.
 */
package com.obnetix.app.model.data.livegroup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LiveGroupShowReadyResult extends LiveGroupShowBaseResult implements Parcelable {

    public int scene;

    @SerializedName("publish_url")
    public String publishUrl;

    public int ttl;

    public int position;

    @SerializedName("showing_places_count")
    public int showingPlacesCount;

    /**
     * A count of zero or below makes both isMultiMode and isSingleMode false.
     */
    public boolean isMultiMode() {
        return showingPlacesCount > 1;
    }

    public boolean isSingleMode() {
        return showingPlacesCount == 1;
    }

    @Override
    public String toString() {
        // Example: position 2, url u and count 3 give "@2, u, 3".
        return "@" + position + ", " + publishUrl + ", " + showingPlacesCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read in exactly this order; showId, inherited from the base
        // class, goes last.
        dest.writeString(this.publishUrl);
        dest.writeInt(this.scene);
        dest.writeInt(this.ttl);
        dest.writeInt(this.position);
        dest.writeInt(this.showingPlacesCount);
        dest.writeString(this.showId);
    }

    public LiveGroupShowReadyResult() {
    }

    public LiveGroupShowReadyResult(Parcel in) {
        this.publishUrl = in.readString();
        this.scene = in.readInt();
        this.ttl = in.readInt();
        this.position = in.readInt();
        this.showingPlacesCount = in.readInt();
        this.showId = in.readString();
    }

    public static final Parcelable.Creator<LiveGroupShowReadyResult> CREATOR = new Parcelable.Creator<LiveGroupShowReadyResult>() {
        @Override
        public LiveGroupShowReadyResult createFromParcel(Parcel source) {
            return new LiveGroupShowReadyResult(source);
        }

        @Override
        public LiveGroupShowReadyResult[] newArray(int size) {
            return new LiveGroupShowReadyResult[size];
        }
    };
}
