/*
 * Wraps the list of comments the user received, read from the received_comments key.
 */
package com.obnetix.app.model.data.shortvideo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserShortVideoReceivedCommentResult {
    @SerializedName("received_comments")
    public List<UserShortVideoReceivedComment> receivedComments;
}
