/*
 * Shows the paged text comments of the music video playing in the enclosing
 * MusicVideoPlayActivity, fetched from SquareService. requestComments resets paging and loads page
 * 1, and onCommentsScrolled loads any page. onCommentsLoaded clears the list on page 1, appends
 * unseen comments and marks the end when a page comes back empty. sendComment posts a comment
 * stamped with the current play progress and puts the returned comment on top. The comment count
 * lives on the activity's video detail, so this view reads it from there and writes changes back.
 */
package com.obnetix.app.ui.mv;

import android.content.Context;
import android.util.AttributeSet;

import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.CommentItemProvider;
import com.obnetix.app.ItemList;
import com.drakeet.multitype.MultiTypeAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelmebex.bidding.ApiResponse;
import com.pelmebex.bidding.NoMoreState;
import com.obnetix.app.ResponseCallback;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.common.multitypes.LoadMoreViewProvider;
import com.obnetix.app.model.data.comment.TextComment;
import com.obnetix.app.model.data.comment.TextCommentResult;
import com.obnetix.app.model.data.mv.MusicVideoCommentRequest;
import com.obnetix.app.model.data.mv.UserCommentUpdateResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.usercomment.TextCommentsView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MusicVideoCommentsView extends TextCommentsView{

    @Inject
    public SquareService mSquareService;

    /**
     * Backs the adapter directly, because the adapter is built on getItems(). Every change to it
     * therefore needs a matching adapter notify call.
     */
    private ItemList<TextComment> commentList = new ItemList<>();
    protected MultiTypeAdapter commentAdapter;

    /**
     * Set once in init by casting the view's activity, so this view only works inside a
     * MusicVideoPlayActivity.
     */
    private MusicVideoPlayActivity playActivity;

    public MusicVideoCommentsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Must run before any request, since mSquareService stays null until injection.
        AppComponentHolder.getAppComponent().inject(this);
        playActivity = (MusicVideoPlayActivity) ViewUtils.getActivity(getContext());
        commentAdapter = new MultiTypeAdapter(commentList.getItems());
        // The list can also hold NoMoreState items, drawn by the load-more provider, besides
        // TextComment rows.
        commentAdapter.register(NoMoreState.class, new LoadMoreViewProvider());
        commentAdapter.register(TextComment.class, new CommentItemProvider(playActivity, this));
        mRvComments.setAdapter(commentAdapter);
    }

    @Override
    public void removeComment(TextComment comment) {
        // The header count drops by one even when the comment is not found in the loaded list.
        setCommentsCountUI(getCommentsCount() - 1);
        // Matches by id, not by object identity; for example, with ids [7, 9, 12], removing id 9
        // gives removeIndex 1.
        List<Integer> ids = new ArrayList<>();
        for (Object item : commentList.getItems()) {
            if (item instanceof TextComment) {
                TextComment itemComment = (TextComment) item;
                ids.add(itemComment.id);
            }
        }
        int removeIndex = ids.indexOf(comment.id);
        if (removeIndex != -1) {
            commentList.remove(removeIndex);
            // An emptied list gets a full refresh instead of a single-item removal.
            if (commentList.size() == 0) {
                commentAdapter.notifyDataSetChanged();
            } else {
                commentAdapter.notifyItemRemoved(removeIndex);
            }
        }
        playActivity.setCommentsCount(getCommentsCount() - 1);
    }

    @Override
    public void onCommentAdded(TextComment comment) {
    }

    @Override
    public void onShow() {
        setPlaysCount(getPlaysCount());
    }

    @Override
    public int getCommentsCount() {
        // Reads 0 until the activity has loaded the video detail.
        return playActivity.getVideoDetail() == null ? 0 : playActivity.getVideoDetail().commentsCount;
    }

    @Override
    public void requestComments() {
        resetLoadMore();
        // Pages start at 1, and page 1 is what makes onCommentsLoaded clear the old items.
        onCommentsScrolled(1);
    }

    @Override
    public void onCommentsScrolled(final int page) {
        mSquareService.getMusicVideoComments(playActivity.getVideoId(), page
        ).enqueue(new ResponseCallback<TextCommentResult>() {
            @Override
            public void onResponse(ApiResponse<TextCommentResult> response) {
                if (response.isSuccess()) {
                    onCommentsLoaded(response.getResult().comments, page);
                    int loadedCommentSize = commentList.size();
                    // The reported count can lag behind what has been loaded. If 18 are reported
                    // and 20 are loaded, both the header and the activity are raised to 20.
                    if (loadedCommentSize > getCommentsCount()) {
                        setCommentsCountUI(loadedCommentSize);
                        playActivity.setCommentsCount(loadedCommentSize);
                    }
                }
            }
        });
    }

    @Override
    public void sendComment(String content) {
        // The current play position goes with the comment, tying it to a moment in the video.
        float timeStamp = playActivity.getPlayProgress();
        mSquareService.sendMusicVideoComment(playActivity.getVideoId(),
                new MusicVideoCommentRequest(content, timeStamp)
        ).enqueue(new ResponseCallback<UserCommentUpdateResult>() {
            @Override
            public void onResponse(ApiResponse<UserCommentUpdateResult> response) {
                if (response.isSuccess()) {
                    int commentsCount = getCommentsCount();
                    // Pre-increment, so a count of 5 becomes 6 on the activity and then in the
                    // header.
                    playActivity.setCommentsCount(++commentsCount);
                    setCommentsCountUI(commentsCount);
                    prependComment(response.getResult().comment);
                }
            }
        });
    }

    private int getPlaysCount() {
        return playActivity.getVideoDetail() == null ? 0 : playActivity.getVideoDetail().playsCount;
    }

    private void prependComment(TextComment comment) {
        commentList.addFirst(comment);
        commentAdapter.notifyItemInserted(0);
        // Scrolls to the top so the comment just sent is visible.
        mRvComments.scrollToPosition(0);
    }

    private void onCommentsLoaded(List<TextComment> comments, int page) {
        // the first page replaces whatever was loaded before
        if (page == 1) {
            commentList.clear();
        }

        // An empty page is the only signal that no more pages exist.
        if (comments.isEmpty()) {
            commentList.setHasMore(false);
        } else {
            addNewComments(comments);
            // The load-more index is taken from the layout manager's last visible position.
            int firstVisibleItemPosition = layoutManager.getLastVisiblePosition();
            commentList.setLoadMoreIndex(firstVisibleItemPosition);
        }
        commentAdapter.notifyDataSetChanged();
    }

    private void addNewComments(List<TextComment> comments) {
        for (TextComment comment : comments) {
            // Skips comments already present, as judged by TextComment equality, so overlapping
            // pages don't show duplicates.
            if (!commentList.getItems().contains(comment)) {
                commentList.add(comment);
            }
        }
    }
}
