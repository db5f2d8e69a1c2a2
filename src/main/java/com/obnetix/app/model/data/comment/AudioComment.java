/*
 * Models one voice comment, either read from JSON through Gson or built locally for a recording
 * the current user just made. It passes between Android components as a Parcelable, whose writer
 * and reader must list the fields in the same order. Identity rests on the id: an empty id marks a
 * placeholder (isFake) that hashes and compares by object identity only, while any two instances
 * with the same non-empty id are equal. like and dislike adjust the like count in place, and an
 * empty conversation id marks a top-level comment.
 */
package com.obnetix.app.model.data.comment;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import com.obnetix.app.UserSession;
import com.obnetix.app.model.data.user.BaseUser;

public class AudioComment implements Parcelable {

    /**
     * Rebuilds instances from a parcel through the protected Parcel constructor, and sizes arrays
     * for bulk unparceling.
     */
    public static final Creator<AudioComment> CREATOR = new Creator<AudioComment>() {
        @Override
        public AudioComment createFromParcel(Parcel source) {
            return new AudioComment(source);
        }

        @Override
        public AudioComment[] newArray(int size) {
            return new AudioComment[size];
        }
    };

    public String id;

    public BaseUser user;

    public String city;

    /**
     * Length in seconds as a float; getDurationSecond gives the capped whole-second view.
     */
    public float duration;

    /**
     * Local path of the recorded audio file, set by buildMyselfAudioComment.
     */
    public String filePath;

    public boolean hasPlayed;

    @SerializedName("audio_url")
    public String audioUrl;

    @SerializedName("likes_count")
    public int likesCount;

    @SerializedName("replies_count")
    @Nullable
    public int repliesCount;

    public boolean liked;

    @SerializedName("to_user")
    @Nullable
    public BaseUser repliedUser;

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("conversation_id")
    public String conversationId;

    /**
     * An empty id falls back to the identity hash, matching equals, which treats an empty-id
     * comment as equal only to itself.
     */
    @Override
    public int hashCode() {
        if (TextUtils.isEmpty(id)) {
            return super.hashCode();
        }
        return id.hashCode();
    }

    /**
     * Equality compares only ids, so same-id comments are equal whatever their other fields
     * hold.
     */
    @Override
    public boolean equals(@Nullable Object object) {
        // The identity check comes first so that an empty-id placeholder still equals itself,
        // since the id test below would reject it.
        if (this == object) {
            return true;
        }
        if (!(object instanceof AudioComment)) {
            return false;
        }
        AudioComment other = (AudioComment) object;
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(other.id)) {
            return false;
        }
        return id.equals(other.id);
    }

    @NonNull
    @Override
    public String toString() {
        if (TextUtils.isEmpty(id)) {
            return super.toString();
        }
        // Needs a non-null user whenever id is set.
        return id + ", " + user.name + "(" + duration + "s)";
    }

    /**
     * Truncates toward zero and caps at 60: 12.9 gives 12, and 75.8 gives 60.
     */
    public int getDurationSecond() {
        int second = (int) duration;
        return second > 60 ? 60 : second;
    }

    public boolean isFake() {
        return TextUtils.isEmpty(id);
    }

    /**
     * Clamps at zero: a likesCount of 0 drops to -1 and is then reset to 0, while liked still
     * turns false.
     */
    public void dislike() {
        liked = false;
        likesCount--;
        likesCount = likesCount >= 0 ? likesCount : 0;
    }

    /**
     * Increments without checking liked, so two calls in a row count two likes.
     */
    public void like() {
        liked = true;
        likesCount++;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor's read order field by field; a new field
     * has to go at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.audioUrl);
        dest.writeString(this.city);
        dest.writeFloat(this.duration);
        dest.writeString(this.filePath);
        // Nested users are written as Parcelables and read back with BaseUser's class loader.
        dest.writeParcelable(this.user, flags);
        // Booleans travel as one byte, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte(this.hasPlayed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.likesCount);
        dest.writeInt(this.repliesCount);
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.repliedUser, flags);
        dest.writeString(this.createdAt);
        dest.writeString(this.conversationId);
    }

    /**
     * No-argument constructor used by Gson and by buildMyselfAudioComment.
     */
    public AudioComment() {
    }

    public boolean isRootComment() {
        return TextUtils.isEmpty(conversationId);
    }

    /**
     * Builds a comment for the current user's own recording, taking the user and city from the
     * session, so a session user must exist. audioUrl, createdAt, counts and flags stay at their
     * defaults.
     */
    public static AudioComment buildMyselfAudioComment(String audioCommentId, String filePath, int duration) {
        AudioComment audioComment = new AudioComment();
        audioComment.id = audioCommentId;
        audioComment.duration = duration;
        audioComment.user = BaseUser.getMyself();
        audioComment.city = UserSession.getInstance().getUser().realmGet$city();
        audioComment.filePath = filePath;
        return audioComment;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected AudioComment(Parcel in) {
        this.id = in.readString();
        this.audioUrl = in.readString();
        this.city = in.readString();
        this.duration = in.readFloat();
        this.filePath = in.readString();
        this.user = in.readParcelable(BaseUser.class.getClassLoader());
        this.hasPlayed = in.readByte() != 0;
        this.likesCount = in.readInt();
        this.repliesCount = in.readInt();
        this.liked = in.readByte() != 0;
        this.repliedUser = in.readParcelable(BaseUser.class.getClassLoader());
        this.createdAt = in.readString();
        this.conversationId = in.readString();
    }
}
