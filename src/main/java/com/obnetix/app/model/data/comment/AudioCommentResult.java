package com.obnetix.app.model.data.comment;

import com.obnetix.app.JsonKey;

import java.util.List;

/**
 * Holds the list read from the audio_comments JSON key.
 */
public class AudioCommentResult {

    @JsonKey("audio_comments")
    public List<AudioComment> audioComments;
}
