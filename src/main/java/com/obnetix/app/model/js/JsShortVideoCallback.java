package com.obnetix.app.model.js;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.shortvideo.ShortVideo;

import java.util.List;

import org.jeasy.random.annotation.Exclude;

public class JsShortVideoCallback implements Parcelable {

    @SerializedName("current_id")
    public @Nullable
    String currentId;

    public int page;

    /**
     * Not written to the parcel, so this list is null after unparceling.
     */
    @SerializedName("short_videos")
    @Exclude
    public List<ShortVideo> shortVideos;

    public JsShortVideoCallback(@Nullable String currentIdParam, int pageParam) {
        currentId = currentIdParam;
        page = pageParam;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read the fields in exactly this order.
        dest.writeString(this.currentId);
        dest.writeInt(this.page);
    }

    /**
     * Mirrors writeToParcel: currentId first, then page.
     */
    public JsShortVideoCallback(Parcel in) {
        this.currentId = in.readString();
        this.page = in.readInt();
    }

    public static final Parcelable.Creator<JsShortVideoCallback> CREATOR = new Parcelable
        .Creator<JsShortVideoCallback>() {
        @Override
        public JsShortVideoCallback createFromParcel(Parcel source) {
            return new JsShortVideoCallback(source);
        }

        @Override
        public JsShortVideoCallback[] newArray(int size) {
            return new JsShortVideoCallback[size];
        }
    };
}
