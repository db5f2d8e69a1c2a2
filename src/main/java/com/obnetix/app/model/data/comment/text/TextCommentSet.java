/*
 * Groups a reply with the comment it answers and its conversation, either of which may be absent.
 */
package com.obnetix.app.model.data.comment.text;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class TextCommentSet {
    @SerializedName("reply_to")
    @Nullable
    public RepliedTextComment repliedComment;
    @SerializedName("comment")
    public RepliedTextComment commentSelf;
    @SerializedName("conversation")
    @Nullable
    public RootTextCommentWrapper rootTextCommentWrapper;

    /**
     * A non-root comment whose conversation is null counts as deleted, while a root comment never
     * does.
     */
    public boolean isRepliedRootCommentDeleted() {
        return !commentSelf.isRootComment() && rootTextCommentWrapper == null;
    }
}
