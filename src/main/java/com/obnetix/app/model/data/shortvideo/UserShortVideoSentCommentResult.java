/*
 * Wraps the list of comments the user sent, read from the sent_comments key.
 */
package com.obnetix.app.model.data.shortvideo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserShortVideoSentCommentResult {
    @SerializedName("sent_comments")
    public List<UserShortVideoSentComment> sentComments;
}
