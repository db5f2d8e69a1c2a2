/*
 * Holds a joint id, a low-latency pull URL, a publish URL and a ttl parsed from JSON, and passes
 * them between components as a Parcelable.
 */
package com.obnetix.app.model.data.joint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LiveJointAnchorAcceptResult implements Parcelable {
    public String id;
    @SerializedName("live_show_low_latency_pull_url")
    public String lowLatencyPullUrl;
    @SerializedName("publish_url")
    public String publishUrl;
    public int ttl;

    /**
     * Leaves every field at its default so that JSON parsing can fill it.
     */
    public LiveJointAnchorAcceptResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, ttl and then both URLs, which is not the field declaration order. The Parcel
        // constructor reads in this same order and must stay in step with it.
        dest.writeString(this.id);
        dest.writeInt(this.ttl);
        dest.writeString(this.lowLatencyPullUrl);
        dest.writeString(this.publishUrl);
    }

    public LiveJointAnchorAcceptResult(Parcel in) {
        this.id = in.readString();
        this.ttl = in.readInt();
        this.lowLatencyPullUrl = in.readString();
        this.publishUrl = in.readString();
    }

    public static final Parcelable.Creator<LiveJointAnchorAcceptResult> CREATOR = new Parcelable.Creator<LiveJointAnchorAcceptResult>() {
        @Override
        public LiveJointAnchorAcceptResult createFromParcel(Parcel source) {return new LiveJointAnchorAcceptResult(source);}

        @Override
        public LiveJointAnchorAcceptResult[] newArray(int size) {return new LiveJointAnchorAcceptResult[size];}
    };
}
