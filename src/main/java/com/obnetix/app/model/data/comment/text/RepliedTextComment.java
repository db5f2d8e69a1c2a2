/*
 * Extends TextComment with the user and the comment that a reply answers, and adds both to
 * equality, hashing and the parcel format. Parcel reading and writing handle the base fields first
 * and then repliedUser and repliedCommentId, so the two orders must stay aligned.
 */
package com.obnetix.app.model.data.comment.text;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.BaseUser;

import java.util.Objects;

public class RepliedTextComment extends TextComment{

    @SerializedName("to_user")
    public BaseUser repliedUser;
    @SerializedName("to_comment_id")
    public String repliedCommentId;

    public RepliedTextComment(){
        super();
    }

    public RepliedTextComment(Parcel in) {
        super(in);
        repliedUser = in.readParcelable(BaseUser.class.getClassLoader());
        repliedCommentId = in.readString();
    }

    /**
     * Does not call the base equals, so repliesCount and conversationId are ignored. Requires a
     * non-null id and compares both reply fields null-safely.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return obj instanceof RepliedTextComment && id.equals(((RepliedTextComment) obj).id)
                && Objects.equals(repliedUser, ((RepliedTextComment) obj).repliedUser)
                && Objects.equals(repliedCommentId, ((RepliedTextComment) obj).repliedCommentId);
    }

    @Override
    public int hashCode() {
        // Each non-null reply field is mixed in as hash plus hash times 31 plus the field's hash.
        // A null field adds nothing, which matches equals treating two nulls as equal.
        int hashCode = id.hashCode();

        if (repliedUser != null) {
            hashCode += hashCode * 31 + repliedUser.hashCode();
        }

        if (repliedCommentId != null) {
            hashCode += hashCode * 31 + repliedCommentId.hashCode();
        }

        return hashCode;
    }

    /**
     * True only when the reply targets the conversation's root, meaning repliedCommentId equals
     * conversationId. Returns false when repliedCommentId is null.
     */
    public boolean isRepliedToRootComment() {
        return repliedCommentId != null && repliedCommentId.equals(conversationId);
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString() + ", repliedUser: " + repliedUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(repliedUser, flags);
        dest.writeString(repliedCommentId);
    }

    public static final Creator<RepliedTextComment> CREATOR = new Creator<RepliedTextComment>() {
        @Override
        public RepliedTextComment createFromParcel(Parcel in) {
            return new RepliedTextComment(in);
        }

        @Override
        public RepliedTextComment[] newArray(int size) {
            return new RepliedTextComment[size];
        }
    };
}
