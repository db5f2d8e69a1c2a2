/*
 * Game summary holding a game_id and a list of FTLSummaryRank rows, readable by Gson and writable
 * to a Parcel.
 */
package com.obnetix.app.model.data.livegroup.ftl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FTLSummaryResult implements Parcelable {
    public FTLSummaryResult() {
    }

    @SerializedName("game_id")
    public String gameId;

    public ArrayList<FTLSummaryRank> rank;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.gameId);
        // Writing a typed list sends each rank through its own writeToParcel without class names.
        dest.writeTypedList(this.rank);
    }

    public FTLSummaryResult(Parcel in) {
        this.gameId = in.readString();
        // Rebuilds ranks with FTLSummaryRank.CREATOR, reading after gameId to match the write
        // order.
        this.rank = in.createTypedArrayList(FTLSummaryRank.CREATOR);
    }

    public static final Parcelable.Creator<FTLSummaryResult> CREATOR
            = new Parcelable.Creator<FTLSummaryResult>() {
        @Override
        public FTLSummaryResult createFromParcel(Parcel source) {
            return new FTLSummaryResult(source);
        }

        @Override
        public FTLSummaryResult[] newArray(int size) {
            return new FTLSummaryResult[size];
        }
    };
}
