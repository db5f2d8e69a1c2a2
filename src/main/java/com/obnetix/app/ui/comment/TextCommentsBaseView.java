/*
 * Shows a comment thread in a RecyclerView as a flat list of root comments, each followed by at
 * most one first reply and a CheckMore placeholder that stands for replies not yet loaded, and
 * keeps a comment count in step with it. Pages come from squareService through loadComments, are
 * flattened by appendRootComments and merged by updateComments, which on page 1 first puts the
 * focused comment set at the top, then scrolls to and highlights the focused comment once.
 * submitContent posts either a new root comment or a reply depending on replyTarget, and results
 * are inserted into loadMoreItems with targeted adapter notifications. Subclasses supply request
 * bodies, page parameters, reply expansion and the icon counter. The fade animator and its scroll
 * listener reach the view's fields through their slf reference.
 */
package com.obnetix.app.ui.comment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.obnetix.app.R;
import com.obnetix.app.common.multitypes.LoadMoreViewProvider;
import com.obnetix.app.model.data.comment.text.RepliedTextComment;
import com.obnetix.app.model.data.comment.text.RepliedTextCommentResult;
import com.obnetix.app.model.data.comment.text.RootTextCommentWrapper;
import com.obnetix.app.model.data.comment.text.RootTextCommentWrapperResult;
import com.obnetix.app.model.data.comment.text.TextComment;
import com.obnetix.app.model.data.comment.text.TextCommentContentRequest;
import com.obnetix.app.model.data.comment.text.TextCommentSet;
import com.obnetix.app.ui.comment.adapter.CheckMoreProvider;
import com.obnetix.app.ui.comment.adapter.CheckMoreProvider.CheckMore;
import com.obnetix.app.ui.custom.usercomment.TextCommentsBindingView;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ErrorReporter;
import com.pelmebex.bidding.NoMoreState;
import com.pelmebex.bidding.RepliedTextCommentDelegate;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.TextCommentAdapter2;
import com.pelmebex.bidding.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

abstract public class TextCommentsBaseView extends TextCommentsBindingView {

    /**
     * When set before page 1 loads, populateCommentSet puts its comments at the top, and
     * addNewItems drops any server CheckMore for its root.
     */
    @Nullable public TextCommentSet focusedCommentSet;
    public ObjectAnimator highlightAnimator;
    /**
     * Set once scrollToFocus runs so later page loads don't scroll or highlight again; nothing in
     * this class sets it back to false.
     */
    public boolean hasScrolledToFocus = false;

    /**
     * Non-null while the send bar is in reply mode; submitContent reads it to pick reply or new
     * comment, and resetReplyTarget clears it.
     */
    public TextComment replyTarget;

    public TextCommentsBaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // adapter and mRvComments are inherited fields, so binders can only be registered after
        // the super constructor has run.
        initView();
    }

    public abstract void setIconCommentsCount(int count);

    @Override
    public void onHide() {
        resetReplyTarget();
    }

    private void initView() {

        // Every binder is registered before the adapter is attached, so the first layout already
        // knows each item class.
        adapter.register(NoMoreState.class, new LoadMoreViewProvider());
        adapter.register(TextComment.class, new TextCommentAdapter2(false,this));
        adapter.register(RepliedTextComment.class, new RepliedTextCommentDelegate(this));
        adapter.register(CheckMoreProvider.CheckMore.class, new CheckMoreProvider(this));
        mRvComments.setAdapter(adapter);
    }

    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    /**
     * The focus is marked handled at once, but the highlight waits for the next layout pass,
     * because the target row's view only exists after layout.
     */
    public final void scrollToFocus(final int focusCommentIndex) {
        hasScrolledToFocus = true;
        CommonUtils.addLayoutCallback(mRvComments, () -> TextCommentsBaseView.this.highlightItem(focusCommentIndex));
    }

    public void setFocusedCommentSet(@Nullable TextCommentSet commentSet) {
        focusedCommentSet = commentSet;
    }

    @Override
    public void hideSendBar() {
        super.hideSendBar();
        resetReplyTarget();
    }

    @Override
    public void submitContent(String text) {
        // After a reply the target is cleared so the next submit posts a new root comment; only
        // the new-comment path hides the send bar, via onCommentPosted.
        if (replyTarget == null) {
            sendNewComment(text);
        } else {
            replyToComment(replyTarget, text);
            resetReplyTarget();
        }
    }

    /**
     * A null request from the subclass sends nothing; success goes to onCommentPosted, failure to
     * handleReplyError2 with the reply-failed message.
     */
    public final void sendNewComment(String newComment) {
        TextCommentContentRequest commentRequest = buildCommentRequest(newComment);
        if (commentRequest != null) {
            squareService.postComment(commentRequest)
                    .compose(RxTransformers.applySchedulers(getContext()))
                    .subscribe(this::onCommentPosted, TextCommentsBaseView::handleReplyError2);
        }
    }

    public static void handleReplyError2(Throwable throwable) throws Exception {
        ErrorReporter.handleError(throwable, CommonUtils.getString(R.string.reply_fail), 403);
    }

    @Override
    public void loadComments(final int page) {
        // A null parameter map skips the request; when a request is made, doFinally runs
        // onRefreshDone on success and on error alike, so the swipe spinner stops either way.
        HashMap<String, Object> params = buildCommentParams(page);
        if (params != null) {
            squareService.getComments(params)
                    .compose(RxTransformers.applySchedulers(getContext()))
                    .doFinally(TextCommentsBaseView.this::onRefreshDone)
                    .subscribe(resultValue -> TextCommentsBaseView.this.insertCommentsAt(page, resultValue),
                            Throwable::printStackTrace);
        }
    }

    /**
     * The new comment goes to the subclass's insert index, 0 by default; hideSendBar then also
     * clears any reply target.
     */
    public final void onCommentPosted(TextComment comment) throws Exception {
        insertComment(comment, getNewCommentInsertIndex());
        hideSendBar();
    }

    public final void insertCommentsAt(int page, RootTextCommentWrapperResult rootCommentsResult) throws Exception {
        appendRootComments(rootCommentsResult.comments, page);
    }

    public final void onRefreshDone() throws Exception {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Keeps the fetched replies except the already-shown first reply and any already in the list,
     * then swaps the CheckMore for them. Example: [root, r1, CheckMore] with replies [r1, r2, r3]
     * and firstReplyId r1 becomes [root, r1, r2, r3].
     */
    public void replaceCheckMoreWithReplies(final List<RepliedTextComment> pagingView, final CheckMore checkMore, final String firstReplyId) {
        List<Object> newItems = new ArrayList<>();
        for (RepliedTextComment comment : pagingView) {
            if (!comment.id.equals(firstReplyId)
                    && !loadMoreItems.getItems().contains(comment)) {
                newItems.add(comment);
            }
        }

        List<Object> items = loadMoreItems.getItems();
        int index = items.indexOf(checkMore);
        // If the placeholder is no longer in the list when the response arrives, the loaded
        // replies are discarded.
        if (index == -1) {
            return;
        }

        // items is the live list and is changed next; without this snapshot the diff would compare
        // the list with itself and report no change.
        List<Object> oldList = new ArrayList<>(items);

        items.remove(index);
        if (!newItems.isEmpty()) {
            items.addAll(index, newItems);
        }

        dispatchListDiff(oldList, items);
    }

    /**
     * DiffCallback uses equals for both identity and contents, so an item whose equals stays true
     * is not rebound even if other fields changed.
     */
    public final void dispatchListDiff(List<Object> oldList, List<Object> finalList) {
        DiffCallback diffCallback = new DiffCallback(
                oldList,
                finalList);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        diffResult.dispatchUpdatesTo(adapter);
    }

    /**
     * The count rises before the row is added. The list scrolls when inserting at the top or
     * outside the fully visible range: with rows 3..7 fully visible, index 0 or 9 scrolls, index 5
     * does not.
     */
    public void insertComment(TextComment textComment, int index) {
        incrementCommentsCount();
        int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
        if (index == 0 || (index < firstVisiblePosition || index > lastVisiblePosition)) {
            mRvComments.scrollToPosition(index);
        }

        loadMoreItems.addItemAt(index, textComment);
        adapter.notifyItemInserted(index);
        if (index == 0 && (index + 1 < loadMoreItems.getSize())) {
            // Refresh the item below the new first comment
            adapter.notifyItemChanged(index + 1);
        }
    }

    /**
     * Subclasses may override to place new comments elsewhere; the default is the top.
     */
    public int getNewCommentInsertIndex() {
        return 0;
    }

    /**
     * Flattens each wrapper into root, then its first reply if present, then a CheckMore for
     * repliesCount - 1 if repliesCount >= 2. Example: a root with 5 replies and a first reply
     * gives [root, reply, CheckMore(4)]; a root without a first reply gets no CheckMore.
     */
    public void appendRootComments(final List<RootTextCommentWrapper> rootComments, final int page) {
        List<Object> comments = new ArrayList<>();
        for (RootTextCommentWrapper rootComment : rootComments) {
            comments.add(rootComment.rootComment);
            RepliedTextComment firstReply = rootComment.firstReply;
            if (firstReply != null) {
                comments.add(firstReply);
                TextComment comment = rootComment.rootComment;
                int repliesCount = comment.repliesCount;
                if (repliesCount >= 2) {
                    comments.add(new CheckMore(comment, repliesCount-1));
                }
            }
        }

        updateComments(comments, page);

        // The stored count is only raised to the loaded size when that is larger; it is never
        // lowered here.
        int newCommentsCount = loadMoreItems.getSize();
        if (newCommentsCount > getCommentsCount()) {
            setCommentsCount(newCommentsCount);
            setIconCommentsCount(newCommentsCount);
        }
    }

    @Nullable
    abstract public TextCommentContentRequest buildCommentRequest(String content);

    @Nullable
    abstract public HashMap<String, Object> buildCommentParams(int page);

    /**
     * Always fetches reply page 1; replaceCheckMoreWithReplies filters out the first reply and
     * rows already present.
     */
    public void loadMoreReplies(final CheckMore checkMore, final TextComment rootComment, final String firstReplyId) {
        squareService.getCommentReplies(rootComment.id, 1)
                .compose(RxTransformers.applySchedulers(getContext()))
                .subscribe(result -> TextCommentsBaseView.this.onRepliesPageLoaded(checkMore, firstReplyId, result),
                        throwable -> onRepliesLoadFailed(checkMore));
    }

    /**
     * Clears the loading flag and rebinds the placeholder, if still listed, so it can be tapped
     * again.
     */
    private void onRepliesLoadFailed(CheckMore checkMore) {
        checkMore.loading = false;
        int index = loadMoreItems.getItems().indexOf(checkMore);
        if (index != -1) {
            adapter.notifyItemChanged(index);
        }
    }

    public void onCheckMoreClick(CheckMore checkMore) {
        List<Object> oldList = loadMoreItems.getItems();
        int index = oldList.indexOf(checkMore);
        // A CheckMore that is missing or sits at position 0 is ignored.
        if (index <= 0) {
            return;
        }

        // When hasManyReplies is true, the subclass's expandReplies takes over; otherwise the
        // replies are loaded inline.
        if (checkMore.hasManyReplies()) {
            expandReplies(checkMore.rootComment);
        } else {
            checkMore.loading = true;
            adapter.notifyItemChanged(oldList.indexOf(checkMore));
            // The id of the row directly after the root is passed on so
            // replaceCheckMoreWithReplies skips that already-shown reply; if that row is not a
            // RepliedTextComment, replyId keeps its initial value.
            int rootIndex = oldList.indexOf(checkMore.rootComment);

            Object item = oldList.get(rootIndex + 1);

            String replyId = "";
            if (item instanceof RepliedTextComment) {
                replyId = ((RepliedTextComment) item).id;
            }

            loadMoreReplies(checkMore, checkMore.rootComment, replyId);
        }
    }

    abstract public void onPageUpdated(int page);

    public final void onRepliesPageLoaded(CheckMore checkMore, String firstReplyId, RepliedTextCommentResult pagingView) throws Exception {
        replaceCheckMoreWithReplies(pagingView.replies, checkMore, firstReplyId);
    }

    /**
     * The icon and the stored count are raised together by one.
     */
    public void incrementCommentsCount() {
        int newCount = getCommentsCount() + 1;
        setIconCommentsCount(newCount);
        setCommentsCount(newCount);
    }

    @Override
    public void startReplyTo(TextComment comment) {
        // Enters reply mode; the hint shows the name of the replied comment's user.
        replyTarget = comment;
        hideKeyboard();
        setHint(CommonUtils.getFormattedString(R.string.comment_reply_hint,
                comment.user.name));
    }

    public void resetReplyTarget() {
        replyTarget = null;
        setHint(CommonUtils.getString(R.string.say_something3));
    }

    @Override
    public void onReplyAdded(TextComment repliedTo, RepliedTextComment comment) {
        // Nothing is inserted when the target is not found or is the last row, though the count
        // has already been raised.
        incrementCommentsCount();

        List<Object> items = loadMoreItems.getItems();
        int index = findCommentIndex(items, repliedTo.id);
        if (index != -1 && (index + 1) < items.size()) {
            int insertIndex = index + 1;
            // insert after the replies that follow the replied comment
            for (; insertIndex < items.size(); insertIndex++) {
                Object o = items.get(insertIndex);
                boolean itemIsRoot = (o.getClass() == TextComment.class);
                boolean itemIsComment = (o instanceof TextComment);
                if (itemIsRoot || !itemIsComment) {
                    break;
                }
            }

            items.add(insertIndex, comment);
            // Raising repliesCount on the target keeps removeComment's returned count in step with
            // the added reply.
            repliedTo.repliesCount++;
            adapter.notifyItemInserted(insertIndex);
        }
    }

    /**
     * Linear search over TextComment items only, by id; returns the first match or -1.
     */
    public static int findCommentIndex(List<Object> items, String id) {
        for (int index = 0; index < items.size(); index++) {
            Object o = items.get(index);
            if (o instanceof TextComment && ((TextComment) o).id.equals(id)) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public int removeComment(TextComment comment) {
        // The stored count drops by one before the lookup, even when the comment is not found.
        setCommentsCount(getCommentsCount() - 1);
        int index = findCommentIndex(loadMoreItems.getItems(), comment.id);

        if (index == -1) {
            return 0;
        }

        List<Object> oldList = loadMoreItems.getItems();
        List<Object> toRemove = new ArrayList<>();
        // remove the replies and the CheckMore
        if (comment.isRootComment()) {
            for (int i = index; i < oldList.size(); i++) {
                Object item = oldList.get(i);
                boolean isCheckMoreForComment = false;
                if (item instanceof CheckMore) {
                    CheckMore checkMore = (CheckMore) item;
                    if (checkMore.rootComment != null &&
                            checkMore.rootComment.id.equals(comment.id)) {
                        isCheckMoreForComment = true;
                    }
                }

                if (item instanceof TextComment ||
                        isCheckMoreForComment) {
                    if (item.equals(comment) || item.getClass() != TextComment.class) {
                        toRemove.add(item);
                    } else {
                        break;
                    }
                }
            }
        } else {
            toRemove.add(loadMoreItems.getItem(index));
        }

        if (!toRemove.isEmpty()) {
            loadMoreItems.removeItems(toRemove);
            // oldList is the same live list, so this checks whether removal emptied it, and then
            // the whole list is refreshed.
            if (oldList.size() == 0) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemRangeRemoved(index, toRemove.size());
            }
            // The icon shows the stored count.
            setIconCommentsCount(getCommentsCount());
        }

        // refresh the first root comment
        for (int i = 0; i < loadMoreItems.getDataSize(); i++) {
            Object object = loadMoreItems.getItem(i);
            if (object instanceof TextComment) {
                TextComment textComment = (TextComment) object;
                if (textComment.isRootComment()) {
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }

        // Return the number of all the removed comment and its replies
        return comment.isRootComment() ? comment.repliesCount + 1 : 1;
    }

    /**
     * Page 1 clears the list and rebuilds it with the focused set first. An empty page turns off
     * loading more; otherwise new items are deduplicated and shouldLoadMore is given the last
     * fully visible position.
     */
    public void updateComments(List<Object> comments, int page) {
        TextComment focusComment = null;
        if (page == 1) {
            loadMoreItems.clear();
            focusComment = populateCommentSet();
        }

        if (comments.isEmpty()) {
            loadMoreItems.setHaveMore(false);
        } else {
            addNewItems(comments);
            loadMoreItems.shouldLoadMore(layoutManager.findLastCompletelyVisibleItemPosition());
        }

        onPageUpdated(page);
        // A full refresh is used because page 1 may have cleared every row.
        adapter.notifyDataSetChanged();
        scrollToFocusComment(focusComment);
    }

    public final void scrollToFocusComment(@Nullable final TextComment focusComment) {
        // Only the first focused load scrolls, and only if the focused comment is actually in the
        // list.
        if (focusComment != null && !hasScrolledToFocus) {
            int index = loadMoreItems.getItems().indexOf(focusComment);
            if (index != -1) {
                scrollToFocus(index);
            }
        }
    }

    /**
     * contains relies on equals, so rows already added from the focused set are not added twice. A
     * CheckMore for the focused root is dropped because populateCommentSet has already added its
     * own.
     */
    private void addNewItems(List<?> comments) {
        for (Object o : comments) {
            if (!loadMoreItems.getItems().contains(o)) {
                if (o instanceof CheckMore) {
                    CheckMore newCheckMore = (CheckMore) o;
                    if (focusedCommentSet == null ||
                            focusedCommentSet.rootTextCommentWrapper == null ||
                            !focusedCommentSet.rootTextCommentWrapper.rootComment.id.equals(newCheckMore.rootComment.id)) {
                        loadMoreItems.addItem(o);
                    }
                } else {
                    loadMoreItems.addItem(o);
                }
            }
        }
    }

    /**
     * Returns null and adds nothing when no set is focused; a set without a wrapper also shows the
     * removed toast. The returned comment is the instance placed in the list, so indexOf can find
     * it later.
     */
    public final @Nullable TextComment populateCommentSet() {
        if (focusedCommentSet == null) {
            return null;
        }

        if (focusedCommentSet.rootTextCommentWrapper == null) {
            // comment removed, maybe
            ToastUtils.showToast(R.string.comment_removed2);
            return null;
        }

        List<Object> items = new ArrayList<>();
        RootTextCommentWrapper rootTextCommentWrapper = focusedCommentSet.rootTextCommentWrapper;
        RepliedTextComment commentSelf = focusedCommentSet.commentSelf;

        TextComment rootComment = rootTextCommentWrapper.rootComment;
        TextComment firstReply = rootTextCommentWrapper.firstReply;

        TextComment populatedComment = null;
        if (!commentSelf.isRootComment()) {
            items.add(rootComment);
            if (firstReply != null) {
                items.add(firstReply);
            }

            // replied comment not root
            TextComment repliedComment = focusedCommentSet.repliedComment;
            // The replied comment is added only when a first reply exists and it is neither the
            // root nor that first reply.
            if (repliedComment != null &&
                    firstReply != null &&
                    !repliedComment.id.equals(rootComment.id) &&
                    !repliedComment.id.equals(firstReply.id)) {
                // exclude repliedComment if it's already present
                items.add(repliedComment);
            }

            // A focused reply equal to the first reply is already shown and is not added again.
            if (!commentSelf.isRootComment() && !commentSelf.equals(firstReply)) {
                items.add(commentSelf);
            }

            // check more
            int count = items.size();
            int repliesCount = rootComment.repliesCount;
            // count - 1 is the number of replies shown. Example: 5 replies with root, first reply,
            // replied comment and self listed gives count 4, so CheckMore(2).
            int notLoadedCount = repliesCount - (count - 1);
            if (repliesCount >= 2 && count - 1 < repliesCount) {
                items.add(new CheckMore(rootComment, notLoadedCount));
            }

            for (Object object : items) {
                if (object instanceof TextComment) {
                    TextComment containedComment = (TextComment) object;
                    if (containedComment.id.equals(focusedCommentSet.commentSelf.id)) {
                        populatedComment = containedComment;
                        break;
                    }
                }
            }
        } else {
            // Wrapping commentSelf in a new TextComment gives the focused row the exact
            // TextComment class, so it is bound as a root.
            populatedComment = new TextComment(commentSelf);

            items.add(populatedComment);
            if (firstReply != null) {
                items.add(firstReply);
            }

            int repliesCount = rootComment.repliesCount;
            if (repliesCount >= 2) {
                items.add(new CheckMore(rootComment, repliesCount - 1));
            }
        }

        if (items.isEmpty()) {
            ToastUtils.showToast(R.string.comment_removed2);
        } else {
            loadMoreItems.addAllItems(items);
        }

        return populatedComment;
    }

    public abstract void expandReplies(TextComment comment);

    /**
     * Returns true in both cases; when the row has no view yet, nothing is shown. The overlay is
     * sized to the row's height and moved to its top.
     */
    public final boolean highlightItem(int targetPosition) {
        View targetView = layoutManager.findViewByPosition(targetPosition);
        if (targetView == null) {
            return true;
        }

        highlightBg.setVisibility(VISIBLE);
        FrameLayout.LayoutParams layoutParam = (FrameLayout.LayoutParams)highlightBg.getLayoutParams();
        layoutParam.height = targetView.getHeight();
        highlightBg.setLayoutParams(layoutParam);
        highlightBg.setTranslationY(targetView.getTop());

        RecyclerView.OnScrollListener listener = new HighlightScrollListener(this);

        // The animator is built once and reused: alpha fades from 1 to 0 over 2000 ms after a 1000
        // ms delay, accelerating.
        if (highlightAnimator == null) {
            highlightAnimator = ObjectAnimator.ofFloat(highlightBg, View.ALPHA, 1f, 0f);
            highlightAnimator.setDuration(2000);
            highlightAnimator.setStartDelay(1000);
            highlightAnimator.setInterpolator(new AccelerateInterpolator());
            highlightAnimator.addListener(new HighlightAnimatorListener(this, listener));
        }

        highlightAnimator.start();
        mRvComments.addOnScrollListener(listener);

        return true;
    }


    /**
     * Both callbacks compare with equals, so moved items are matched by value.
     */
    public static class DiffCallback extends DiffUtil.Callback {
        public List<Object> oldList;
        public List<Object> newList;

        public DiffCallback(List<Object> oldList, List<Object> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }
    }


    /**
     * Ending the fade on the first drag stops the overlay from staying over a row that is
     * scrolling away.
     */
    public static class HighlightScrollListener extends RecyclerView.OnScrollListener {

        public final TextCommentsBaseView slf;

        public HighlightScrollListener(final TextCommentsBaseView slf) {
            this.slf = slf;
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING && slf.highlightAnimator != null) {
                slf.highlightAnimator.end();
            }
        }
    }


    /**
     * end() on the animator also reaches onAnimationEnd, which hides the overlay and detaches this
     * listener's scroll listener.
     */
    public static class HighlightAnimatorListener extends AnimatorListenerAdapter {
        public final TextCommentsBaseView slf;
        public final RecyclerView.OnScrollListener listener;

        public HighlightAnimatorListener(final TextCommentsBaseView slf, final RecyclerView.OnScrollListener listener) {
            this.slf = slf;
            this.listener = listener;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            slf.highlightBg.setVisibility(GONE);
            slf.mRvComments.removeOnScrollListener(listener);
        }
    }
}
