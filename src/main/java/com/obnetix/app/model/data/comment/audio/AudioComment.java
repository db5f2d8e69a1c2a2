/*
 * Holds one audio comment decoded by Gson, with JSON names mapped by SerializedName, and passes it
 * between Android components as a Parcelable. buildMyselfAudioComment creates the local user's
 * comment with a file path and no audio URL. Whether id is empty decides isFake, equality, hashing
 * and toString. like and dislike change the cached like state locally, and conversationId
 * separates root comments from replies.
 */
package com.obnetix.app.model.data.comment.audio;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.BaseUser;
import com.pelmebex.bidding.MyProfileStore;

public class AudioComment implements Parcelable {
    public static final Creator<AudioComment> CREATOR = new Creator<AudioComment>() {
        @Override
        public AudioComment createFromParcel(Parcel in) {
            return new AudioComment(in);
        }

        @Override
        public AudioComment[] newArray(int size) {
            return new AudioComment[size];
        }
    };
    // =====================================================
    // Audio content data
    // =====================================================
    public String id;
    @SerializedName("audio_url")
    public String audioUrl;
    public String city;
    public float duration;
    public String filePath;


    // =====================================================
    // extra data
    // =====================================================


    // Audio related data
    public BaseUser user;
    public boolean hasPlayed;

    // Comment related data
    @SerializedName("likes_count")
    public int likesCount;
    @Nullable
    @SerializedName("replies_count")
    public int repliesCount;
    public boolean liked;

    @Nullable
    @SerializedName("to_user")
    public BaseUser repliedUser;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("conversation_id")
    public String conversationId;

    public AudioComment(){}

    /**
     * Reads fields in exactly the order writeToParcel writes them. A boolean travels as one byte,
     * and any nonzero value reads as true.
     */
    public AudioComment(Parcel in) {
        id = in.readString();
        audioUrl = in.readString();
        city = in.readString();
        duration = in.readFloat();
        filePath = in.readString();
        user = in.readParcelable(BaseUser.class.getClassLoader());
        hasPlayed = in.readByte() != 0;
        likesCount = in.readInt();
        repliesCount = in.readInt();
        liked = in.readByte() != 0;
        repliedUser = in.readParcelable(BaseUser.class.getClassLoader());
        createdAt = in.readString();
        conversationId = in.readString();
    }

    /**
     * Requires a stored profile, because requireProfile supplies the city. The count fields and
     * conversationId keep their defaults, so the result is a root comment.
     */
    public static AudioComment buildMyselfAudioComment(String id, String filePath, int duration) {
        AudioComment comment = new AudioComment();
        comment.id = id;
        comment.duration = duration;
        comment.user = BaseUser.getMyself();
        comment.city = MyProfileStore.requireProfile().city;
        comment.filePath = filePath;
        return comment;
    }

    /**
     * Clamps at zero, so disliking with a count of 0 leaves 0 instead of -1.
     */
    public void dislike() {
        liked = false;
        likesCount--;
        likesCount = likesCount < 0 ? 0 : likesCount;
    }


    @Override
    public boolean equals(@Nullable Object obj) {
        // Comments with the same non-empty id are equal. Comments without an id fall back to
        // identity, so each matches only itself.
        return  obj instanceof AudioComment
                && (TextUtils.isEmpty(id) ? obj == this : id.equals(((AudioComment) obj).id));
    }

    /**
     * Mirrors equals: comments with an id hash by that id, and comments without one hash by
     * identity, so equal comments share a hash.
     */
    @Override
    public int hashCode() {
        if (TextUtils.isEmpty(id)) {
            return super.hashCode();
        } else {
            return id.hashCode();
        }
    }

    public boolean isFake() {
        return TextUtils.isEmpty(id);
    }

    public boolean isRootComment() {
        return TextUtils.isEmpty(conversationId);
    }

    /**
     * The count rises by one on every call whatever liked already was, so callers check liked to
     * avoid counting twice.
     */
    public void like() {
        liked = true;
        likesCount++;
    }

    @NonNull
    @Override
    public String toString() {
        if (TextUtils.isEmpty(id)) {
            return super.toString();
        }
        // Reads user.name, so a comment with an id needs a non-null user here.
        return id + ", " + user.name + "(" + duration + "s)";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // ==============================================================
    // Parcel
    // ==============================================================
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor, so a new field is added at the same
        // position in both places.
        dest.writeString(id);
        dest.writeString(audioUrl);
        dest.writeString(city);
        dest.writeFloat(duration);
        dest.writeString(filePath);
        dest.writeParcelable(user, flags);
        dest.writeByte((byte) (hasPlayed ? 1 : 0));
        dest.writeInt(likesCount);
        dest.writeInt(repliesCount);
        dest.writeByte((byte) (liked ? 1 : 0));
        dest.writeParcelable(repliedUser, flags);
        dest.writeString(createdAt);
        dest.writeString(conversationId);
    }
}
