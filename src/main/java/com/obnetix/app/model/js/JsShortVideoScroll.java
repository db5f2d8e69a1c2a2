package com.obnetix.app.model.js;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.shortvideo.ShortVideo;

import java.util.List;

import org.jeasy.random.annotation.Exclude;

public class JsShortVideoScroll implements Parcelable {
    public String url;
    public int page;

    @SerializedName("current_id")
    public String currentId;

    /**
     * Not written to the parcel, so this list is null after unparceling.
     */
    @SerializedName("short_videos")
    @Exclude
    public List<ShortVideo> shortVideos;


    public JsShortVideoScroll() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read the fields in exactly this order.
        dest.writeString(this.url);
        dest.writeInt(this.page);
        dest.writeString(this.currentId);
    }

    /**
     * Mirrors writeToParcel: url, page, then currentId.
     */
    public JsShortVideoScroll(Parcel in) {
        this.url = in.readString();
        this.page = in.readInt();
        this.currentId = in.readString();
    }

    public static final Parcelable.Creator<JsShortVideoScroll> CREATOR = new Parcelable
        .Creator<JsShortVideoScroll>() {
        @Override
        public JsShortVideoScroll createFromParcel(Parcel source) {
            return new JsShortVideoScroll(source);
        }

        @Override
        public JsShortVideoScroll[] newArray(int size) {
            return new JsShortVideoScroll[size];
        }
    };
}
