package com.obnetix.app.model.data.shortvideo;

import com.obnetix.app.JsonKey;

import java.util.List;

/**
 * List of received likes read from the received_likes key.
 */
public class UserShortVideoReceivedCommentLikeResult {
    @JsonKey("received_likes")
    public List<UserShortVideoReceivedCommentLike> receivedLikes;
}
