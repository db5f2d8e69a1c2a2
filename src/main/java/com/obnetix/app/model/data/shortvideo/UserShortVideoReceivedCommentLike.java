package com.obnetix.app.model.data.shortvideo;

import com.obnetix.app.JsonKey;

/**
 * Received like with a likedType code; the base class defines LIKED_TYPE values.
 */
public class UserShortVideoReceivedCommentLike extends BaseUserShortVideoComment {
    @JsonKey("liked_type")
    public int likedType;
}
