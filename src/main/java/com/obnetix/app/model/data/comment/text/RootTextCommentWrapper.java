/*
 * Pairs a root text comment with its optional first reply, decoded from the comment and
 * first_reply keys, and defines equality over both.
 */
package com.obnetix.app.model.data.comment.text;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class RootTextCommentWrapper {
    @SerializedName("comment")
    public TextComment rootComment;
    @SerializedName("first_reply")
    @Nullable
    public RepliedTextComment firstReply;

    @Override
    public boolean equals(@Nullable Object obj) {
        return obj instanceof RootTextCommentWrapper
                && rootComment.equals(((RootTextCommentWrapper) obj).rootComment)
                && Objects.equals(firstReply, ((RootTextCommentWrapper) obj).firstReply);
    }

    @Override
    public int hashCode() {

        // Requires a non-null rootComment. An absent firstReply leaves the root's hash unchanged,
        // which is consistent with equals.
        int hashCode = rootComment.hashCode();

        if (firstReply != null) {
            hashCode = hashCode * 31 + firstReply.hashCode();
        }

        return hashCode;
    }
}
