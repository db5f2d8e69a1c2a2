/*
 * Response to an audio upload: the comment id and its audio URL.
 */
package com.obnetix.app.model.data.comment.audio;

import com.google.gson.annotations.SerializedName;

public class AudioCommentUploadResult {
    public String id;
    @SerializedName("audio_url")
    public String audioUrl;
}
