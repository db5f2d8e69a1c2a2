/*
 * Gson holder for the list of voice comments under audio_comments.
 */
package com.obnetix.app.model.data.comment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AudioCommentResult {

    @SerializedName("audio_comments")
    public List<AudioComment> audioComments;
}
