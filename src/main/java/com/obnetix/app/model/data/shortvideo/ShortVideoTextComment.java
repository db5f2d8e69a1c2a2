package com.obnetix.app.model.data.shortvideo;

import com.obnetix.app.JsonKey;
import com.obnetix.app.Nullable;
import com.obnetix.app.model.data.comment.RepliedTextComment;
import com.obnetix.app.model.data.comment.TextComment;

/**
 * A root comment with its first reply, which may be null.
 */
public class ShortVideoTextComment {
    @JsonKey("comment")
    public TextComment rootComment;
    @JsonKey("first_reply")
    @Nullable
    public RepliedTextComment firstRepliedComment;
}
