/*
 * Wraps the list of likes the user received, read from the received_likes key.
 */
package com.obnetix.app.model.data.shortvideo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserShortVideoReceivedCommentLikeResult {
    @SerializedName("received_likes")
    public List<UserShortVideoReceivedCommentLike> receivedLikes;
}
