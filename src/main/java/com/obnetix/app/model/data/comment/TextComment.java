/*
 * Gson-mapped text comment with like and reply counts, and the base class of reply comments.
 * Equality and hashing use the id and, for comments inside a conversation, the conversation id and
 * reply count as well. A change in such a comment's reply count therefore changes its hash key.
 */
package com.obnetix.app.model.data.comment;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.BaseUser;

public class TextComment {

    public String id;
    public String content;
    public BaseUser user;
    @SerializedName("likes_count")
    public int likesCount;
    @SerializedName("replies_count")
    public int repliesCount;
    public boolean liked;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("conversation_id")
    public String conversationId;

    public TextComment() {
    }

    /**
     * Copies every TextComment field of a reply except repliedUser, giving a plain comment.
     */
    public TextComment(RepliedTextComment comment) {
        this.id = comment.id;
        this.user = comment.user;
        this.content = comment.content;
        this.createdAt = comment.createdAt;
        this.liked = comment.liked;
        this.likesCount = comment.likesCount;
        this.repliesCount = comment.repliesCount;
        this.conversationId = comment.conversationId;
    }

    /**
     * Clamps at zero: a count of 0 stays 0, while liked still turns false.
     */
    public void dislike() {
        liked = false;
        likesCount--;
        likesCount = likesCount >= 0 ? likesCount : 0;
    }

    public void like() {
        liked = true;
        likesCount++;
    }

    public boolean isRootComment() {
        return TextUtils.isEmpty(conversationId);
    }

    @Override
    public int hashCode() {
        // Needs a non-null id. With a conversation id, it adds repliesCount times 31 plus that
        // id's hash; for example, a repliesCount of 2 adds 62 plus the hash.
        int hashCode = id.hashCode();
        if (conversationId != null) {
            return hashCode + (repliesCount * 31 + conversationId.hashCode());
        }

        return hashCode;
    }

    /**
     * Compares the fields the hash uses, so a RepliedTextComment with matching fields is equal too.
     */
    @Override
    public boolean equals(@Nullable Object object) {
        if (!(object instanceof TextComment)) {
            return false;
        }
        TextComment other = (TextComment) object;
        // Reply counts only matter when conversationId is set, which matches the hash, since it
        // ignores them otherwise.
        return TextUtils.equals(id, other.id)
                && TextUtils.equals(conversationId, other.conversationId)
                && (conversationId == null || repliesCount == other.repliesCount);
    }

    @NonNull
    @Override
    public String toString() {
        return "{" + id + "}, by " + user.name;
    }
}
