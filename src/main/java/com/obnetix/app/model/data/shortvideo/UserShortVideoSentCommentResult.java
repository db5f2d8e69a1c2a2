package com.obnetix.app.model.data.shortvideo;

import com.obnetix.app.JsonKey;

import java.util.List;

/**
 * List of sent comments read from the sent_comments key.
 */
public class UserShortVideoSentCommentResult {
    @JsonKey("sent_comments")
    public List<UserShortVideoSentComment> sentComments;
}
