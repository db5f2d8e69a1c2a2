/*
 * Position in a video feed, made of the current item id and the page number, read from JSON and
 * passed between Android components as a Parcelable. Only currentId and page are parceled; the
 * video_feeds list is neither written nor read, so it is null after unparceling. Exclude keeps the
 * list out of instances built by easy-random.
 */
package com.obnetix.app.model.js;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.videofeed.VideoFeed;

import java.util.List;

import org.jeasy.random.annotation.Exclude;

public class JsVideoFeedCallback implements Parcelable {

    @SerializedName("current_id")
    public @Nullable
    String currentId;

    public int page;

    @SerializedName("video_feeds")
    @Exclude
    public List<VideoFeed> videoFeedsList;

    /**
     * currentId may be null; writeString accepts null and readString gives it back.
     */
    public JsVideoFeedCallback(@Nullable String currentIdParam, int pageParam) {
        currentId = currentIdParam;
        page = pageParam;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the string first, then the int; the Parcel constructor must read them in that same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.currentId);
        dest.writeInt(this.page);
    }

    /**
     * Reads mirror writeToParcel exactly, string then int; changing the order on only one side
     * would mix up the fields.
     */
    public JsVideoFeedCallback(Parcel in) {
        this.currentId = in.readString();
        this.page = in.readInt();
    }

    public static final Parcelable.Creator<JsVideoFeedCallback> CREATOR = new Parcelable
        .Creator<JsVideoFeedCallback>() {
        @Override
        public JsVideoFeedCallback createFromParcel(Parcel source) {
            return new JsVideoFeedCallback(source);
        }

        @Override
        public JsVideoFeedCallback[] newArray(int size) {
            return new JsVideoFeedCallback[size];
        }
    };
}
