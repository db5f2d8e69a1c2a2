/*
 * Shows a root comment with a sticky reply-count title and a paged list of its replies, and lets
 * the user reply to the root or to one reply. Pages come from squareService.getCommentReplies and
 * pass through onRepliesLoaded into setComments, which rebuilds the list on the first page and
 * appends unseen replies otherwise. The shared commentTitle item feeds both the list and the
 * sticky header, and updateRepliesCount keeps its count in step with adds and removals.
 * setRootComment must run before loadComments, since the request uses the root's id.
 */
package com.obnetix.app.ui.comment;

import com.pelmebex.bidding.CommonUtils;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.app.R;
import com.obnetix.app.common.StickHeaderItemDecoration;
import com.obnetix.app.common.multitypes.LoadMoreViewProvider;
import com.obnetix.app.model.data.comment.text.RepliedTextComment;
import com.obnetix.app.model.data.comment.text.RepliedTextCommentResult;
import com.obnetix.app.model.data.comment.text.TextComment;
import com.obnetix.app.ui.comment.adapter.CommentTitleProvider;
import com.obnetix.app.ui.custom.usercomment.TextCommentsBindingView;
import com.pelmebex.bidding.RepliedTextCommentDelegate;
import com.pelmebex.bidding.NoMoreState;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.TextCommentAdapter2;

import io.reactivex.functions.Consumer;

import java.util.List;

public abstract class TextCommentAllRepliesView extends TextCommentsBindingView {

    /**
     * Single title item placed in the list by setComments; its repliedCount is what the header
     * text shows.
     */
    public CommentTitleProvider.CommentTitle commentTitle;
    /**
     * Reply chosen by startReplyTo; null means submissions go to rootComment.
     */
    public TextComment replyTarget;
    public TextComment rootComment;

    /**
     * Called by both constructors, so the delegates, the header decoration and commentTitle exist
     * before setRootComment or any load.
     */
    public final void initView() {
        commentTitle = new CommentTitleProvider.CommentTitle(0);

        adapter.register(
                NoMoreState.class, new LoadMoreViewProvider());
        adapter.register(
                TextComment.class,
                new TextCommentAdapter2(true, TextCommentAllRepliesView.this));

        adapter.register(RepliedTextComment.class, new RepliedTextCommentDelegate(this));
        adapter.register(CommentTitleProvider.CommentTitle.class, new CommentTitleProvider());
        mTvEmpty.setText("");
        mRvComments.setAdapter(adapter);

        mRvComments.addItemDecoration(
                new StickHeaderItemDecoration(
                        new StickHeaderItemDecoration.HeaderCallback() {
                            @Override
                            public boolean isHeader(int position) {
                                List<Object> items = loadMoreItems.getItems();
                                // position must be a valid index into the loaded items.
                                return items.get(position) instanceof CommentTitleProvider.CommentTitle;
                            }

                            // Falls back to position 0 when no header precedes the item.
                            @Override
                            public int getHeaderPositionForItem(int position) {
                                // Walks back to the nearest title: for items [root, title, r1,
                                // r2], position 3 checks 3 and 2, then returns 1.
                                for (int i = position; i > -1; --i) {
                                    if (isHeader(i)) {
                                        return i;
                                    }
                                }

                                return 0;
                            }

                            @Override
                            public int getHeaderLayout(int position) {
                                return R.layout.item_comment_title;
                            }

                            @Override
                            public void bindHeaderData(View header, int position) {
                                // Position 0 holds the root comment, so its header gets no
                                // background and no text.
                                if (position == 0) {
                                    header.setBackgroundDrawable(null);
                                    return;
                                }

                                String title = CommonUtils.getFormattedString(
                                        R.string.all_replies_with_count, commentTitle.repliedCount);
                                SpannableString spannableString = new SpannableString(
                                        title
                                );
                                // Opaque gray from index 4 to the end of the formatted title; the
                                // title must be at least 4 characters long for setSpan to accept
                                // that range.
                                ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFF999999);
                                spannableString.setSpan(
                                        colorSpan, 4, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                );
                                ((TextView) header).setText(spannableString);
                                header.setBackgroundColor(Color.WHITE);
                            }
                        }
                )
        );

        mTvTitle.setText(R.string.replies_detail);
        mTvCommentsCount.setVisibility(View.GONE);
    }

    @Override
    public void onReplyAdded(TextComment reviewedComment, RepliedTextComment newComment) {
        updateRepliesCount(1);
        // The reply goes at the index reported by getDataSize, and that same index is used for the
        // insert notification and the scroll.
        int insertPos = loadMoreItems.getDataSize();
        loadMoreItems.getItems().add(insertPos, newComment);
        adapter.notifyItemInserted(insertPos);
        mRvComments.scrollToPosition(insertPos);
    }

    @Override
    public int removeComment(TextComment comment) {
        // Removing the root closes the whole view and reports the root plus all its replies as
        // removed.
        if (comment.isRootComment()) {
            hide();
            return comment.repliesCount + 1;
        } else {
            updateRepliesCount(-1);
            List<Object> loadedItems = loadMoreItems.getItems();
            int deleteIndex = TextCommentsBaseView.findCommentIndex(loadedItems, comment.id);
            if (deleteIndex != -1) {
                loadMoreItems.removeItemAt(deleteIndex);
                // When no data is left the adapter is fully refreshed instead of getting a single
                // removal.
                if (loadMoreItems.getDataSize() == 0) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyItemRemoved(deleteIndex);
                }

                // The return value is the number of comments removed: 1 here, 0 when the reply was
                // not found in the list.
                return 1;
            }
        }

        return 0;
    }

    @Override
    public void startReplyTo(TextComment comment) {
        replyTarget = comment;
        hideKeyboard();
        setHint(
                CommonUtils.getFormattedString(
                        R.string.comment_reply_hint,
                        comment.user.name
                )
        );
    }

    @Override
    public void submitContent(String text) {
        // Without a chosen reply the text goes to the root; a targeted reply clears the target and
        // restores the default hint afterwards.
        if (replyTarget == null) {
            replyToComment(rootComment, text);
        } else {
            replyToComment(replyTarget, text);
            resetReplyTarget();
        }
    }

    @Override
    public void loadComments(final int offset) {
        // offset is passed through to setComments, where 1 means the first page; load errors are
        // only printed.
        squareService.getCommentReplies(rootComment.id, offset).compose(
                RxTransformers.applySchedulers(getContext())
        )
                .subscribe(new Consumer<RepliedTextCommentResult>() {
                    @Override
                    public void accept(RepliedTextCommentResult repliedTextCommentResult) throws Exception {
                        onRepliesLoaded(offset, repliedTextCommentResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void onViewClicked(View v) {
        super.onViewClicked(v);
    }

    public final void onRepliesLoaded(int offset, RepliedTextCommentResult result) throws Exception {
        setComments(result.replies, offset);
    }

    public void updateRepliesCount(int addCount) {
        commentTitle.repliedCount += addCount;
        // Position 1 is the title item placed there by setComments, so only that row is rebound.
        adapter.notifyItemChanged(1);
    }

    public void resetReplyTarget() {
        replyTarget = null;
        setHint(CommonUtils.getString(R.string.say_something3));
    }

    public TextCommentAllRepliesView(@NonNull Context context) {
        super(context);
        initView();
    }

    public void setComments(List<RepliedTextComment> comments, int offset) {
        // First page: rebuild from scratch with the root at position 0 and the title at 1.
        if (offset == 1) {
            loadMoreItems.clear();
            loadMoreItems.addItem(rootComment);
            loadMoreItems.addItem(commentTitle);
        }

        if (comments.isEmpty()) {
            // An empty page ends paging; otherwise new replies are appended and shouldLoadMore
            // gets the last fully visible position.
            loadMoreItems.setHaveMore(false);
        } else {
            addUniqueComments(comments);
            loadMoreItems.shouldLoadMore(layoutManager.findLastCompletelyVisibleItemPosition());
        }

        adapter.notifyDataSetChanged();
    }

    public final void addUniqueComments(List<RepliedTextComment> comments) {
        for (RepliedTextComment reply : comments) {
            // contains relies on RepliedTextComment equality, so a reply already present from an
            // earlier page or from onReplyAdded is skipped.
            if (!loadMoreItems.getItems().contains(reply)) {
                loadMoreItems.addItem(reply);
            }
        }
    }

    public void setRootComment(TextComment rootComment) {
        this.rootComment = rootComment;
        // Seeds the title count from the root's repliesCount; commentTitle already exists because
        // the constructors ran initView.
        commentTitle.repliedCount = rootComment.repliesCount;
    }

    @Override
    public void onHide() {
        // Expects the view to be attached to a ViewGroup; it detaches itself and clears any
        // pending reply target.
        ViewGroup parent = (ViewGroup) getParent();
        parent.removeView(this);
        resetReplyTarget();
    }

    @Override
    public void hideSendBar() {
        super.hideSendBar();
        resetReplyTarget();
    }

    public TextCommentAllRepliesView(
            @NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
}
