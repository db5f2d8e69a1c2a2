/*
 * Groups an audio comment with the comment it replies to and its conversation, and flattens them
 * into one list.
 */
package com.obnetix.app.model.data.shortvideo;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Nullable;
import com.obnetix.app.model.data.comment.audio.AudioComment;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoAudioCommentSet {
    @SerializedName("reply_to")
    @Nullable
    public AudioComment repliedComment;
    @SerializedName("audio_comment")
    @Nullable
    public AudioComment audioComment;
    @Nullable
    public AudioComment conversation;

    /**
     * Orders entries as conversation, replied comment, then the comment itself, and skips nulls.
     * The replied comment is dropped when it is the same object as either of the other two,
     * checked by reference. Example: with all three set and reply_to the same object as
     * conversation, the result is [conversation, audioComment].
     */
    public List<AudioComment> getDataList() {
        List<AudioComment> dataList = new ArrayList<>();
        if (conversation != null) {
            dataList.add(conversation);
        }
        if (repliedComment != null && repliedComment != conversation && repliedComment != audioComment) {
            dataList.add(repliedComment);
        }
        if (audioComment != null) {
            dataList.add(audioComment);
        }

        return dataList;
    }
}
