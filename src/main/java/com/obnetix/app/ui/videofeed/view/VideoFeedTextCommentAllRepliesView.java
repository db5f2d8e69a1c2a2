/*
 * Replies panel for one video feed's text comments that takes its data from the owning comments
 * dialog. It reads the feed, its ID, whether the feed's creator is the current user and the
 * comment count. With no feed it falls back to null, false and 0.
 */
package com.obnetix.app.ui.videofeed.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.app.model.data.comment.text.TextComment;
import com.obnetix.app.model.data.videofeed.VideoFeed;
import com.obnetix.app.ui.comment.TextCommentAllRepliesView;

public class VideoFeedTextCommentAllRepliesView extends TextCommentAllRepliesView {
    public VideoFeedTextCommentsDialog dialog;

    public VideoFeedTextCommentAllRepliesView(@NonNull Context context, VideoFeedTextCommentsDialog dialog) {
        super(context);
        this.dialog = dialog;
    }

    @Nullable
    private VideoFeed getVideoFeed() {
        return dialog.getVideoFeed();
    }

    private String getVideoFeedId() {
        return getVideoFeed() == null ? null : getVideoFeed().getId();
    }

    @Override
    public boolean isCreatorMyself() {
        return getVideoFeed() != null && getVideoFeed().getCreator().isMyself();
    }

    @Override
    public int removeComment(TextComment textComment) {
        int position = super.removeComment(textComment);
        // Reads the feed's stored count after super.removeComment and subtracts one. With 5
        // stored, the fragment is told 4; with no feed, getCommentsCount gives 0 and the fragment
        // is told -1.
        dialog.getVideoFeedFragment().updateCommentsCount(getCommentsCount() - 1);
        return position;
    }

    @Override
    public int getCommentsCount() {
        return getVideoFeed() == null ? 0 : getVideoFeed().getCommentsCount();
    }

    @Nullable
    @Override
    public String getFeedInsideId() {
        return getVideoFeedId();
    }
}
