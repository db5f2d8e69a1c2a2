/*
 * Gson result of uploading a voice comment: its id and the hosted audio_url.
 */
package com.obnetix.app.model.data.comment;

import com.google.gson.annotations.SerializedName;

public class AudioCommentUploadResult {

    public String id;

    @SerializedName("audio_url")
    public String audioUrl;
}
