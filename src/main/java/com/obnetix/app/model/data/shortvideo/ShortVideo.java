/*
 * Short video model parsed from JSON and passed between screens as a Parcelable. Its identity
 * rests on id alone: equals and hashCode use only that field, while isContentSame also compares
 * income and status, so callers can tell a changed item from a different one. writeToParcel and
 * the Parcel constructor must write and read the same fields in the same order.
 */
package com.obnetix.app.model.data.shortvideo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.BaseUser;

public class ShortVideo implements Parcelable {
    public static final int HOT_CHANNEL_UNKNOWN = -100;
    public static final int HOT_CHANNEL_PREVENT_LOADING = -1;

    public BaseUser creator;
    public String id;
    public String title;
    public float duration;
    @Nullable @SerializedName("cover_url")
    public String coverUrl;
    @Nullable @SerializedName("video_url")
    public String videoUrl;
    public int width;
    public int height;
    public int status;
    public int income;
    @SerializedName("likes_count")
    public int likesCount;
    @SerializedName("comments_count")
    public int commentsCount;
    @SerializedName("shares_count")
    public int sharesCount;
    // The key the server gives the same count of a video feed (VideoFeed.audioCommentsCount).
    @SerializedName("audio_comments_count")
    public int audioCommentsCount;

    /**
     * Takes back this user's like from the count; it never goes below zero.
     */
    public void dislike() {
        if (likesCount > 0) {
            likesCount--;
        }
    }

    /**
     * Needs a non-null id on this object; a null obj or one that is not a ShortVideo gives false.
     */
    @Override
    public boolean equals(@Nullable final Object obj) {
        return obj instanceof ShortVideo && id.equals(((ShortVideo) obj).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /**
     * True only when o has the same id and the same income and status. Other fields such as counts
     * and title are ignored, so a change in likesCount alone still reads as the same content.
     */
    public boolean isContentSame(ShortVideo o) {
        if (o == null) {
            return false;
        }
        if (!this.equals(o)) {
            return false;
        }
        return o.income == income && o.status == status;
    }

    /**
     * False for both null and an empty string.
     */
    public boolean isVideoUrlExisted(){
        return !TextUtils.isEmpty(videoUrl);
    }

    /**
     * creator must be non-null here, as its name is read directly.
     */
    @NonNull
    @Override
    public String toString() {
        return "{id: " + id + "} created by " + creator.name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The field order here is the wire format; the constructor below reads in exactly this
        // order, and a mismatch would shift every later value.
        dest.writeString(this.id);
        dest.writeParcelable(this.creator, flags);
        dest.writeString(this.title);
        dest.writeFloat(this.duration);
        dest.writeString(this.coverUrl);
        dest.writeString(this.videoUrl);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.status);
        dest.writeInt(this.income);
        dest.writeInt(this.likesCount);
        dest.writeInt(this.commentsCount);
        dest.writeInt(this.sharesCount);
        dest.writeInt(this.audioCommentsCount);
    }

    public ShortVideo() {
    }

    public ShortVideo(final Parcel in) {
        this.id = in.readString();
        // BaseUser's class loader is passed so the nested Parcelable can be rebuilt.
        this.creator = in.readParcelable(BaseUser.class.getClassLoader());
        this.title = in.readString();
        this.duration = in.readFloat();
        this.coverUrl = in.readString();
        this.videoUrl = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.status = in.readInt();
        this.income = in.readInt();
        this.likesCount = in.readInt();
        this.commentsCount = in.readInt();
        this.sharesCount = in.readInt();
        this.audioCommentsCount = in.readInt();
    }

    /**
     * Used by the Parcelable framework to rebuild ShortVideo instances and arrays.
     */
    public static final Parcelable.Creator<ShortVideo> CREATOR = new Creator<ShortVideo>() {
        @Override
        public ShortVideo createFromParcel(final Parcel source) {
            return new ShortVideo(source);
        }

        @Override
        public ShortVideo[] newArray(final int size) {
            return new ShortVideo[size];
        }
    };
}
