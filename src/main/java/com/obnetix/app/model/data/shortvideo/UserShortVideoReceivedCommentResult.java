package com.obnetix.app.model.data.shortvideo;

import com.obnetix.app.JsonKey;

import java.util.List;

/**
 * List of received comments read from the received_comments key.
 */
public class UserShortVideoReceivedCommentResult {
    @JsonKey("received_comments")
    public List<UserShortVideoReceivedComment> receivedComments;
}
