/*
 * Pairs a root text comment with its first reply, which may be null, read from the comment and
 * first_reply keys.
 */
package com.obnetix.app.model.data.shortvideo;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Nullable;
import com.obnetix.app.model.data.comment.RepliedTextComment;
import com.obnetix.app.model.data.comment.TextComment;

public class ShortVideoTextComment {
    @SerializedName("comment")
    public TextComment rootComment;
    @SerializedName("first_reply")
    @Nullable
    public RepliedTextComment firstRepliedComment;
}
