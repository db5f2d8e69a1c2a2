package com.obnetix.app.model.data.comment;

import com.obnetix.app.JsonKey;

/**
 * Id and audio url returned after an audio upload.
 */
public class AudioCommentUploadResult {

    public String id;

    @JsonKey("audio_url")
    public String audioUrl;
}
