/*
 * Wraps a reply comment with the id of the comment it answers and the id of its thread's root, so
 * a reply can be placed under its parent.
 */
package com.obnetix.app.model.data.comment;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

public class PointedRepliedTextComment {

    public RepliedTextComment comment;

    @SerializedName("reply_to_id")
    public String repliedCommentId;

    public String rootCommentId;

    public PointedRepliedTextComment(RepliedTextComment comment, String repliedCommentId, String rootCommentId) {
        this.comment = comment;
        this.repliedCommentId = repliedCommentId;
        this.rootCommentId = rootCommentId;
    }

    /**
     * True only when a root id is set and the reply targets that root directly; repliedCommentId
     * must be non-null in that case.
     */
    public boolean isRepliedToRootComment() {
        return !TextUtils.isEmpty(rootCommentId) && repliedCommentId.equals(rootCommentId);
    }

    @Override
    public int hashCode() {
        int hashCode = comment.hashCode();
        // Works out to the comment hash times 32 plus the reply id hash. Both comment and
        // repliedCommentId must be non-null, and rootCommentId is left out, as it is in equals.
        return hashCode + (hashCode * 31 + repliedCommentId.hashCode());
    }

    /**
     * Another PointedRepliedTextComment with an equal comment and reply id counts as equal.
     */
    @Override
    public boolean equals(@Nullable Object object) {
        if (!(object instanceof PointedRepliedTextComment)) {
            return false;
        }
        PointedRepliedTextComment other = (PointedRepliedTextComment) object;
        return comment.equals(other.comment) && TextUtils.equals(repliedCommentId, other.repliedCommentId);
    }

    @NonNull
    @Override
    public String toString() {
        return comment.toString() + ", repliedCommentId: " + repliedCommentId + ", rootCommentId: " + rootCommentId;
    }
}
