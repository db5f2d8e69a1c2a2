/*
 * Base record for a user's short-video comment activity, holding the author, the video, the text
 * and audio comment sets, and the creation time. Besides the JSON fields, audioItemState tracks
 * the local playback of an audio comment. Equality and hashing combine id with that state, so
 * changing the state while the object sits in a hash set or map changes its key.
 */
package com.obnetix.app.model.data.shortvideo;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Nullable;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.ui.voicechat.base.AudioItemState;

public class BaseUserShortVideoComment {
    /**
     * Codes for the commentType and likedType ints declared in the subclasses.
     */
    public static final int COMMENT_TYPE_TEXT = 0;
    public static final int COMMENT_TYPE_AUDIO = 1;
    public static final int LIKED_TYPE_SHORT_VIDEO = 0;
    public static final int LIKED_TYPE_TEXT_COMMENT = 1;
    public static final int LIKED_TYPE_AUDIO_COMMENT = 2;

    public String id;
    @Nullable
    public BaseUser user;
    @SerializedName("short_video")
    public ShortVideo shortVideo;
    @SerializedName("comment_set")
    public ShortVideoTextCommentSet textCommentSet;
    @SerializedName("audio_comment_set")
    public ShortVideoAudioCommentSet audioCommentSet;
    @SerializedName("created_at")
    public String createdAt;
    // 不是网络提供的数据, 用于在本地判断当前语音条的播放状态
    public AudioItemState audioItemState = AudioItemState.STATE_FINISHED;

    /**
     * True when the comment is a reply but no conversation came with it; textCommentSet and its
     * comment must be non-null.
     */
    public boolean isRepliedRootCommentDeleted() {
        return !textCommentSet.comment.isRootComment() &&
                textCommentSet.conversation == null;
    }

    @Override
    public int hashCode() {
        // Mixes in the state's ordinal to match equals; id must be non-null.
        return id.hashCode() * 31 + audioItemState.ordinal();
    }

    /**
     * Equal when id and playback state match, so one id in two playback states is unequal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof BaseUserShortVideoComment)) {
            return false;
        }
        BaseUserShortVideoComment other = (BaseUserShortVideoComment) obj;
        return id.equals(other.id) && audioItemState == other.audioItemState;
    }
}
