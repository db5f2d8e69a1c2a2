/*
 * Groups a text comment with the comment it replies to and its conversation;
 * BaseUserShortVideoComment checks conversation for null when the comment is a reply.
 */
package com.obnetix.app.model.data.shortvideo;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.comment.RepliedTextComment;

public class ShortVideoTextCommentSet {
    @SerializedName("reply_to")
    public RepliedTextComment repliedComment;
    public RepliedTextComment comment;
    public ShortVideoTextCommentSetConversation conversation;
}
