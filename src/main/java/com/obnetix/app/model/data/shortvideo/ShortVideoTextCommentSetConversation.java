/*
 * Holds a conversation's root text comment and its optional first reply, and bases equality and
 * hashing on the root comment alone.
 */
package com.obnetix.app.model.data.shortvideo;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Nullable;
import com.obnetix.app.model.data.comment.RepliedTextComment;
import com.obnetix.app.model.data.comment.TextComment;

public class ShortVideoTextCommentSetConversation {
    @SerializedName("comment")
    public TextComment rootComment;
    @SerializedName("first_reply")
    @Nullable
    public RepliedTextComment firstRepliedComment;

    @Override
    public int hashCode() {
        // Hashing only the root keeps conversations that differ just in first reply equal and in
        // the same bucket; rootComment must be non-null.
        return rootComment.hashCode();
    }

    /**
     * Equal when root comments are equal, so conversations sharing a root comment are equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        // instanceof is false for null, so a null argument returns false before any cast.
        return obj instanceof ShortVideoTextCommentSetConversation
                ? rootComment.equals(((ShortVideoTextCommentSetConversation) obj).rootComment) : false;
    }
}
