package com.obnetix.app.model.data.shortvideo;

import com.obnetix.app.JsonKey;
import com.obnetix.app.model.data.comment.RepliedTextComment;

/**
 * The comment, what it replies to, and its enclosing conversation.
 */
public class ShortVideoTextCommentSet {
    @JsonKey("reply_to")
    public RepliedTextComment repliedComment;
    public RepliedTextComment comment;
    public ShortVideoTextCommentSetConversation conversation;
}
