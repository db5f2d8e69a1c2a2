/*
 * Scroll state of a video feed from the web page: url, page, current id and a list of feeds.
 * Parceling keeps only url, page and currentId, in that order. The videoFeeds list is not parceled
 * and comes back null. The easy-random Exclude annotation keeps the list out of generated
 * instances.
 */
package com.obnetix.app.model.js;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.videofeed.VideoFeed;

import java.util.List;

import org.jeasy.random.annotation.Exclude;

public class JsVideoFeedScroll implements Parcelable {
    public String url;
    public int page;

    @SerializedName("current_id")
    public String currentId;

    @SerializedName("video_feeds")
    @Exclude
    public List<VideoFeed> videoFeeds;


    /**
     * Needed because declaring the Parcel constructor removes the implicit default one.
     */
    public JsVideoFeedScroll() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeInt(this.page);
        dest.writeString(this.currentId);
    }

    /**
     * Must read url, page and currentId in the same order that writeToParcel writes them.
     */
    public JsVideoFeedScroll(Parcel in) {
        this.url = in.readString();
        this.page = in.readInt();
        this.currentId = in.readString();
    }

    public static final Parcelable.Creator<JsVideoFeedScroll> CREATOR = new Parcelable
        .Creator<JsVideoFeedScroll>() {
        @Override
        public JsVideoFeedScroll createFromParcel(Parcel source) {
            return new JsVideoFeedScroll(source);
        }

        @Override
        public JsVideoFeedScroll[] newArray(int size) {
            return new JsVideoFeedScroll[size];
        }
    };
}
