package com.obnetix.app.model.data.shortvideo;

import com.obnetix.app.JsonKey;

/**
 * Received comment with a commentType code; the base class defines COMMENT_TYPE values.
 */
public class UserShortVideoReceivedComment extends BaseUserShortVideoComment {
    @JsonKey("comment_type")
    public int commentType;
}
