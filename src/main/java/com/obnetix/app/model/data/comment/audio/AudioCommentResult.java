/*
 * Gson target for a list of audio comments under the audio_comments key.
 */
package com.obnetix.app.model.data.comment.audio;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AudioCommentResult {
    @SerializedName("audio_comments")
    public List<AudioComment> audioComments;

}
