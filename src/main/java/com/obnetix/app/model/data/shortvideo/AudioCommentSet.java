/*
 * Holds one audio comment together with its conversation root and the comment it replies to, and
 * flattens them for display. getDataList builds a new list each call, in thread order root, reply,
 * self, holding zero to three entries.
 */
package com.obnetix.app.model.data.shortvideo;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.comment.audio.AudioComment;

import java.util.ArrayList;
import java.util.List;

public class AudioCommentSet {
    @SerializedName("audio_comment")
    public AudioComment commentSelf;
    @SerializedName("conversation") @Nullable
    public AudioComment rootAudioComment;
    @SerializedName("reply_to") @Nullable
    public AudioComment repliedComment;

    public List<AudioComment> getDataList() {
        final List<AudioComment> dataList = new ArrayList<>();
        if (rootAudioComment != null) {
            dataList.add(rootAudioComment);
        }
        // These are reference checks, not equals, so a reply object that is the same instance as
        // root or self is listed once.
        if (repliedComment != null &&
                repliedComment != rootAudioComment &&
                repliedComment != commentSelf) {
            dataList.add(repliedComment);
        }
        if (commentSelf != null) {
            dataList.add(commentSelf);
        }
        return dataList;
    }
}
