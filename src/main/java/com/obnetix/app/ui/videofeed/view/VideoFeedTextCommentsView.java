/*
 * Top-level text comment list for a video feed, driven by the base view through overridden hooks.
 * Each hook reads the current feed through the dialog field, which the constructor leaves unset,
 * so dialog must be assigned before any hook runs. Paging parameters and new-comment requests are
 * built from the feed ID. Expanding a comment hands off to the dialog's all-replies view, and
 * hiding the view dismisses the dialog.
 */
package com.obnetix.app.ui.videofeed.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.app.model.data.comment.CommentResultQueryCreator;
import com.obnetix.app.model.data.comment.text.TextComment;
import com.obnetix.app.model.data.comment.text.TextCommentContentRequest;
import com.obnetix.app.model.data.videofeed.VideoFeed;
import com.obnetix.app.ui.comment.TextCommentsBaseView;

import java.util.HashMap;

public class VideoFeedTextCommentsView extends TextCommentsBaseView {
    public VideoFeedTextCommentsDialog dialog;

    public VideoFeedTextCommentsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    private VideoFeed getVideoFeed() {
        // Throws NullPointerException if dialog was never assigned after inflation.
        return dialog.getVideoFeed();
    }

    private String getVideoFeedId() {
        return getVideoFeed() == null ? null : getVideoFeed().getId();
    }

    @Override
    public void expandReplies(TextComment creator2RootComment) {
        dialog.showAllReplies(creator2RootComment);
    }

    @Nullable
    @Override
    public HashMap<String, Object> buildCommentParams(int cursor) {
        String videoFeedId = getVideoFeedId();
        // A null or empty ID means there is no feed, so it returns null instead of building a
        // query without an ID.
        if (TextUtils.isEmpty(videoFeedId)) {
            return null;
        }

        return CommentResultQueryCreator.Companion.createVideoFeedCommentWrapperResultQueryMap(cursor, videoFeedId);
    }

    @Nullable
    @Override
    public TextCommentContentRequest buildCommentRequest(String commentText) {
        String videoFeedId = getVideoFeedId();
        // Same guard as buildCommentParams: no feed ID, no request object.
        if (TextUtils.isEmpty(videoFeedId)) {
            return null;
        }

        return TextCommentContentRequest.Companion.createVideoFeedCommentRequest(commentText, videoFeedId);
    }

    @Override
    public void onPageUpdated(int totalPages) {

    }

    @Override
    public void onHide() {
        super.onHide();
        // Dismissing with state loss allowed lets hiding still close the dialog after the host has
        // saved its state.
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public boolean isCreatorMyself() {
        return getVideoFeed() != null && getVideoFeed().getCreator().isMyself();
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

    @Override
    public void setIconCommentsCount(int count) {
        // Forwards the count straight to the feed fragment, so the fragment's counter shows the
        // same number as the comment list.
        dialog.getVideoFeedFragment().updateCommentsCount(count);
    }
}
