/*
 * Builds list items that pair a video feed with either a text or an audio comment set, plus a
 * playback state for the audio case. The two factories copy the creation time and author from the
 * set's own comment and leave the other set null; otherwise Gson fills the fields through the
 * SerializedName keys. Equality and hashing depend on id and audioItemState together.
 */
package com.obnetix.app.model.data.videofeed;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.comment.audio.AudioComment;
import com.obnetix.app.model.data.comment.text.TextComment;
import com.obnetix.app.model.data.comment.text.TextCommentSet;
import com.obnetix.app.model.data.shortvideo.AudioCommentSet;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.ui.voicechat.base.AudioItemState;
import com.pelmebex.bidding.CommonUtils;

public class UserVideoFeedComment {
    public String id;
    @SerializedName("created_at")
    public String createdAt;
    @Nullable
    public BaseUser user;
    @SerializedName("video_feed") public VideoFeed videoFeed;
    @SerializedName("comment_set") public TextCommentSet textCommentSet;
    @SerializedName("audio_comment_set") public AudioCommentSet audioCommentSet;

    public AudioItemState audioItemState = AudioItemState.STATE_FINISHED;

    /**
     * Requires commentSet and its commentSelf to be non-null, since both are dereferenced. The id
     * comes from CommonUtils.generateUuid on each call rather than from the comment itself.
     */
    public static UserVideoFeedComment newTextInstance(VideoFeed videoFeed, TextCommentSet commentSet) {
        UserVideoFeedComment result = new UserVideoFeedComment();
        result.id = CommonUtils.generateUuid();
        TextComment commentSelf = commentSet.commentSelf;
        result.createdAt = commentSelf.createdAt;
        result.user = commentSelf.user;
        result.videoFeed = videoFeed;
        result.textCommentSet = commentSet;
        result.audioItemState = AudioItemState.STATE_FINISHED;
        return result;
    }

    /**
     * Audio counterpart of newTextInstance with the same preconditions; only audioCommentSet is
     * set, so textCommentSet stays null.
     */
    public static UserVideoFeedComment newAudioInstance(VideoFeed videoFeed, AudioCommentSet audioCommentSet) {
        UserVideoFeedComment result = new UserVideoFeedComment();
        result.id = CommonUtils.generateUuid();
        AudioComment commentSelf = audioCommentSet.commentSelf;
        result.createdAt = commentSelf.createdAt;
        result.user = commentSelf.user;
        result.videoFeed = videoFeed;
        result.audioCommentSet = audioCommentSet;
        result.audioItemState = AudioItemState.STATE_FINISHED;
        return result;
    }

    /**
     * Equality compares id and audioItemState. Changing the state
     * changes both equality and hash, so don't mutate it while the item sits in a hashed set.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return (obj instanceof UserVideoFeedComment) && id.equals(((UserVideoFeedComment) obj).id)
                && audioItemState == ((UserVideoFeedComment) obj).audioItemState;
    }

    @Override
    public int hashCode() {
        // Mixes both equality fields with int overflow wrapping silently: an id hash of 10 and a
        // state ordinal of 1 give 10 * 31 + 1 = 311.
        return id.hashCode() * 31 + audioItemState.ordinal();
    }
}
