/*
 * Shows the comments panel for whichever short video the hosting `ShortVideoActivity` has on
 * screen. It loads comments page by page and posts new ones through `SquareService`. It reads the
 * video ID and comment count from the activity and writes count changes back, so the current page
 * fragment stays in step. The context must resolve to a `ShortVideoActivity`, because `init()`
 * casts it.
 */
package com.obnetix.app.ui.shortvideo;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.ApplicationComponent;
import com.obnetix.app.CommentViewBinder;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.model.data.comment.UserComment;
import com.obnetix.app.model.data.comment.UserCommentResult;
import com.obnetix.app.model.data.shortvideo.ShortVideoCommentRequest;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.usercomment.UserCommentsView;

import javax.inject.Inject;

public class ShortVideoCommentsView extends UserCommentsView {

    @Inject
    public SquareService mSquareService;
    private ShortVideoActivity activity;

    public ShortVideoCommentsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        ApplicationComponent.getInstance().inject(this);
        // The cast throws if the view is inflated under any other activity. The binder registered
        // next receives this same activity.
        activity = (ShortVideoActivity) ViewUtils.getActivity(getContext());
        adapter.register(UserComment.class, new CommentViewBinder(activity, this));
    }

    @Override
    public void onPrepareShow() {
    }

    @Override
    public void onLoadData() {
        // Each load resets paging and starts again from page 1.
        resetLoadMore();
        onLoadMore(1);
    }

    @Nullable
    private String getShortVideoId() {
        return activity.currentVideoId();
    }

    @Override
    public void onLoadMore(int page) {
        String shortVideoId = getShortVideoId();
        // Makes no request when there is no video ID (null or empty). `onSendComment` uses the
        // same guard.
        if (TextUtils.isEmpty(shortVideoId)) {
            return;
        }
        mSquareService.getShortVideoComments(shortVideoId, page)
                .enqueue(new ResponseCallback<UserCommentResult>() {
                    @Override
                    public void onResponse(ApiResponse<UserCommentResult> response) {
                        if (response.isSuccess()) {
                            // Passes on the page number captured by `onLoadMore` and ignores
                            // unsuccessful responses.
                            onCommentsLoaded(response.getResult().comments, page);

                            int totalCommentsCount = getCommentList().getTotalCount();
                            // On this path the count only grows. A server total of 12 over a
                            // stored 10 updates both the panel and the fragment, while a lower
                            // total changes nothing.
                            if (totalCommentsCount > getCommentsCount()) {
                                setCommentsCountUI(totalCommentsCount);
                                activity.setCommentCount(totalCommentsCount);
                            }
                        }
                    }
                });
    }

    @Override
    public int getCommentsCount() {
        // Returns the count stored on the current video, or 0 when the pager position has no
        // video.
        return activity.currentVideo() == null ? 0 : activity.currentVideo().commentsCount;
    }

    @Override
    public void onSendComment(String content) {
        String shortVideoId = getShortVideoId();
        if (TextUtils.isEmpty(shortVideoId)) {
            return;
        }
        mSquareService.sendShortVideoComment(shortVideoId, new ShortVideoCommentRequest(content))
                .enqueue(new ResponseCallback<UserComment>() {
                    @Override
                    public void onResponse(ApiResponse<UserComment> response) {
                        if (response.isSuccess()) {
                            // Adds one locally instead of fetching again, so 10 becomes 11 in both
                            // the fragment and the panel.
                            int commentsCount = getCommentsCount() + 1;
                            activity.setCommentCount(commentsCount);
                            setCommentsCountUI(commentsCount);
                            addComment(response.getResult());
                        }
                    }
                });
    }

    @Override
    public void onCommentRemoved(String commentId) {
        super.onCommentRemoved(commentId);
        // Lowers the count by one from the stored value, for example from 11 to 10.
        activity.setCommentCount(getCommentsCount() - 1);
    }
}
