/*
 * Music video record that Gson parses from JSON and that moves between Android components as a
 * Parcelable. Identity rests on id alone, because equals and hashCode both use it; two instances
 * with the same id but different counts are equal. writeToParcel and the Parcel constructor must
 * handle the fields in the same order and with the same types, or reads come back shifted. Adding
 * a field therefore means editing both. showMusicVideo launches MusicVideoActivity with this
 * instance and then logs an analytics event tagged with the given entry.
 */
package com.obnetix.app.model.data.mv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.ui.mv.MusicVideoActivity;
import com.pelmebex.bidding.Analytics;

public class MusicVideo implements Parcelable {

    public String id;

    @SerializedName("cover_url")
    public String coverUrl;

    @SerializedName("video_url")
    public String videoUrl;

    @SerializedName("accompany_name")
    public String accompanyName;

    @SerializedName("likes_count")
    public int likesCount;

    public int income;

    @SerializedName("created_at")
    public String createdAt;

    public BaseUser creator;

    @SerializedName("comments_count")
    public int commentsCount;

    @SerializedName("received_gifts_count")
    public int receivedGiftsCount;

    @SerializedName("plays_count")
    public int playsCount;

    public boolean liked;

    @SerializedName("forwards_count")
    public int forwardsCount;

    @SerializedName("shares_count")
    public int sharesCount;

    @Override
    public boolean equals(Object o) {
        // Throws NullPointerException when this instance's id is null; a null id on the other
        // object only yields false.
        return (o instanceof MusicVideo) && id.equals(((MusicVideo) o).id);
    }

    @Override
    public int hashCode() {
        // Consistent with equals; this also needs a non-null id.
        return id.hashCode();
    }

    public void showMusicVideo(Context context, String entry) {
        MusicVideoActivity.launch(context, this);
        Analytics.logEvent("EnterMusicVideo", "entry", entry);
    }


    /**
     * No-argument constructor kept alongside the Parcel constructor; Gson uses such a constructor
     * when one is present.
     */
    public MusicVideo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.coverUrl);
        dest.writeString(this.videoUrl);
        dest.writeString(this.accompanyName);
        dest.writeInt(this.likesCount);
        dest.writeInt(this.income);
        dest.writeString(this.createdAt);
        // creator is written as a nested Parcelable and read back with BaseUser's class loader.
        dest.writeParcelable(this.creator, flags);
        dest.writeInt(this.commentsCount);
        dest.writeInt(this.receivedGiftsCount);
        dest.writeInt(this.playsCount);
        // liked is written as a byte, 1 for true and 0 for false; on reading, any nonzero byte
        // becomes true.
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.forwardsCount);
        dest.writeInt(this.sharesCount);
    }

    public MusicVideo(Parcel in) {
        this.id = in.readString();
        this.coverUrl = in.readString();
        this.videoUrl = in.readString();
        this.accompanyName = in.readString();
        this.likesCount = in.readInt();
        this.income = in.readInt();
        this.createdAt = in.readString();
        this.creator = in.readParcelable(BaseUser.class.getClassLoader());
        this.commentsCount = in.readInt();
        this.receivedGiftsCount = in.readInt();
        this.playsCount = in.readInt();
        this.liked = in.readByte() != 0;
        this.forwardsCount = in.readInt();
        this.sharesCount = in.readInt();
    }

    /**
     * Android's Parcelable machinery looks up this static CREATOR field to rebuild instances and
     * arrays.
     */
    public static final Creator<MusicVideo> CREATOR = new Creator<MusicVideo>() {
        @Override
        public MusicVideo createFromParcel(Parcel source) {
            return new MusicVideo(source);
        }

        @Override
        public MusicVideo[] newArray(int size) {
            return new MusicVideo[size];
        }
    };
}
