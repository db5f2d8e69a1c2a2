/*
 * Holds one text comment decoded by Gson and passed between Android components as a Parcelable. An
 * empty conversationId marks a root comment and a non-empty one marks a reply inside a
 * conversation. A null conversationId also decides whether repliesCount counts toward equality and
 * hashing. A second constructor copies the shared fields out of a RepliedTextComment, and like and
 * dislike change the cached like state locally.
 */
package com.obnetix.app.model.data.comment.text;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.BaseUser;

/**
 * 1. if the conversation id is empty, then this is a root comment
 * 2. if the conversation id is not empty, then this is a replied comment
 *
 * - Comment
 *  - Comment
 *      - Comment
 *      - Comment
 *  - Comment
 *      - Comment
 *          - Comment
 */
public class TextComment implements Parcelable {
    public String id;

    public BaseUser user;
    public String content;
    @SerializedName("created_at")
    public String createdAt;

    public boolean liked;
    @SerializedName("likes_count")
    public int likesCount;
    @SerializedName("replies_count")
    public int repliesCount;

    @SerializedName("conversation_id")
    public String conversationId;

    public TextComment() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them, and the liked byte is true for any
     * nonzero value.
     */
    public TextComment(Parcel in) {
        id = in.readString();
        user = in.readParcelable(BaseUser.class.getClassLoader());
        content = in.readString();
        createdAt = in.readString();
        liked = in.readByte() != 0;
        likesCount = in.readInt();
        repliesCount = in.readInt();
        conversationId = in.readString();
    }

    // used to convert replied comment to text comment
    public TextComment(RepliedTextComment repliedTextComment) {
        // The copy is shallow, so the user object is shared with the source. repliedUser and
        // repliedCommentId are dropped, so the result compares by TextComment rules.
        this.id = repliedTextComment.id;
        this.user = repliedTextComment.user;
        this.content = repliedTextComment.content;
        this.createdAt = repliedTextComment.createdAt;
        this.liked = repliedTextComment.liked;
        this.likesCount = repliedTextComment.likesCount;
        this.repliesCount = repliedTextComment.repliesCount;
        this.conversationId = repliedTextComment.conversationId;
    }

    /**
     * The count never goes negative: starting from 0, it stays 0.
     */
    public void dislike() {
        liked = false;
        likesCount--;
        likesCount = likesCount < 0 ? 0 : likesCount;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equality compares the fields that hashCode uses. The same id with a changed repliesCount or
        // conversationId compares unequal.
        if (!(obj instanceof TextComment)) {
            return false;
        }
        TextComment other = (TextComment) obj;
        if (!TextUtils.equals(id, other.id) || !TextUtils.equals(conversationId, other.conversationId)) {
            return false;
        }
        // With a null conversationId, repliesCount is ignored, so two comments with the same id
        // and 2 versus 3 replies still compare equal.
        return conversationId == null || repliesCount == other.repliesCount;
    }

    @Override
    public int hashCode() {
        // Requires a non-null id. repliesCount and conversationId are added only when
        // conversationId is non-null, the same case in which equals compares repliesCount.
        int hashCode = id.hashCode();
        if (conversationId != null) {
            hashCode = hashCode + repliesCount * 31 + conversationId.hashCode();
        }
        return hashCode;
    }

    public boolean isRootComment() {
        return TextUtils.isEmpty(conversationId);
    }

    public void like() {
        liked = true;
        likesCount++;
    }

    @NonNull
    @Override
    public String toString() {
        // Requires a non-null user.
        return "{" + id + "}, by " + user.name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(user, flags);
        dest.writeString(content);
        dest.writeString(createdAt);
        dest.writeByte((byte) (liked ? 1 : 0));
        dest.writeInt(likesCount);
        dest.writeInt(repliesCount);
        dest.writeString(conversationId);
    }

    public static final Creator<TextComment> CREATOR = new Creator<TextComment>() {
        @Override
        public TextComment createFromParcel(Parcel in) {
            return new TextComment(in);
        }

        @Override
        public TextComment[] newArray(int size) {
            return new TextComment[size];
        }
    };
}
