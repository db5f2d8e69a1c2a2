/*
 * Shows the text comments of the activity's current short video as one flat list of mixed rows,
 * loaded page by page from the square service and drawn by a multi-type adapter. Each loaded
 * conversation becomes a run of rows: the root comment, its first reply and, when there are more
 * replies, a check-more row that can expand inline or open the holder fragment. A focused comment
 * set, when one is given, is placed at the top of page one and briefly highlighted. Posting,
 * replying, deleting and expanding all edit the shared item list in place and then notify the
 * adapter, while the comment count lives on the activity's current video. setHolderFragment must
 * be called before onHide or before a check-more row with many replies is clicked, since the
 * fragment is used without a null check.
 */
package com.obnetix.app.ui.shortvideo.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.ApiException;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.CommentFragment;
import com.obnetix.app.ItemList;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.pelmebex.bidding.NoMoreState;
import com.obnetix.app.PointedRepliedTextCommentViewProvider;
import com.obnetix.app.R;
import com.obnetix.app.RepliedTextCommentViewProvider;
import com.pelmebex.bidding.RxTransformers;
import com.obnetix.app.TextCommentViewProvider;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.common.multitypes.LoadMoreViewProvider;
import com.drakeet.multitype.MultiTypeAdapter;
import com.obnetix.app.model.data.comment.PointedRepliedTextComment;
import com.obnetix.app.model.data.comment.PointedRepliedTextCommentResult;
import com.obnetix.app.model.data.comment.RepliedTextComment;
import com.obnetix.app.model.data.comment.TextComment;
import com.obnetix.app.model.data.shortvideo.BaseUserShortVideoComment;
import com.obnetix.app.model.data.shortvideo.ShortVideoCommentRequest;
import com.obnetix.app.model.data.shortvideo.ShortVideoTextComment;
import com.obnetix.app.model.data.shortvideo.ShortVideoTextCommentResult;
import com.obnetix.app.model.data.shortvideo.ShortVideoTextCommentSet;
import androidx.recyclerview.widget.DiffUtil;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.usercomment.TextCommentsView;
import com.obnetix.app.ui.shortvideo.adapter.CheckMoreProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShortVideoTextCommentsView extends TextCommentsView {

    /**
     * Filled by the app component in init and used for every network request in this view.
     */
    @Inject
    public SquareService mSquareService;

    /**
     * Resolved from the context in init; the cast means this view works only inside a
     * ShortVideoActivity, which supplies the video id, the comment count, the lifecycle and the
     * comment-open flag.
     */
    private ShortVideoActivity activity;
    private CommentFragment holderFragment;
    /**
     * Non-null while the input is in reply mode; sendComment then posts a reply to this comment,
     * and resetInputHint clears it.
     */
    private TextComment pendingReplyComment;

    /**
     * Holds root comments, replies, PointedRepliedTextComment rows, CheckMoreData rows and
     * NoMoreState rows in display order; several methods edit getList() directly and then notify
     * the adapter themselves.
     */
    private ItemList<Object> items = new ItemList<>();
    protected MultiTypeAdapter adapter = new MultiTypeAdapter(items.getList());

    @Nullable
    private BaseUserShortVideoComment focusedComment;
    /**
     * Set once a highlight starts; while it is non-null, later page-one loads do not highlight
     * again.
     */
    private ObjectAnimator highlightAnimator;
    /**
     * Attached when a highlight starts, so that dragging the list ends the fade at once.
     */
    private RecyclerView.OnScrollListener scrollListener2;

    public ShortVideoTextCommentsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Each provider is picked by the row object's class, and the comment providers are bound to
     * the video id that is current when the view is built.
     */
    private void init() {
        AppComponentHolder.getAppComponent().inject(this);

        activity = (ShortVideoActivity) ViewUtils.getActivity(getContext());

        adapter.register(NoMoreState.class, new LoadMoreViewProvider());
        adapter.register(TextComment.class, new TextCommentViewProvider(activity.getCurrentVideoId(), items.getList(), this));
        adapter.register(RepliedTextComment.class, new RepliedTextCommentViewProvider(activity.getCurrentVideoId(), this));
        adapter.register(PointedRepliedTextComment.class, new PointedRepliedTextCommentViewProvider(activity.getCurrentVideoId(), this));
        adapter.register(CheckMoreProvider.CheckMoreData.class, new CheckMoreProvider(this));

        mRvComments.setAdapter(adapter);
    }

    @Nullable
    private String getShortVideoId() {
        return activity.getCurrentVideoId();
    }

    @Override
    public void removeComment(TextComment deleted) {
        // The shown count drops by one before the lookup, so it drops even when the comment is not
        // in the list.
        setCommentsCountUI(getCommentsCount() - 1);

        int position = indexOfComment(items.getList(), deleted.id);
        if (position == -1) {
            return;
        }
        List<Object> list = items.getList();
        List<Object> updated = new ArrayList<>();
        // For a root, the run starts at the root and takes the TextComment-subclass rows after it,
        // stopping at the next plain TextComment or at any non-comment row. For example, root, a
        // subclass reply, then a CheckMoreData removes two rows and leaves the CheckMoreData in
        // place.
        if (deleted.isRootComment()) {
            for (int i = position; i < list.size(); i++) {
                Object item = list.get(i);
                if (!(item instanceof TextComment)) {
                    break;
                }
                if (item == deleted || item.getClass() != TextComment.class) {
                    updated.add(item);
                } else {
                    break;
                }
            }
        } else {
            // A reply removes only its own row.
            updated.add(items.get(position));
        }

        if (!updated.isEmpty()) {
            items.removeAll(updated);
            if (list.size() == 0) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.Ooooooo(position, updated.size());
            }
            // Example: with a count of 10, deleting a root and one reply first shows 9, then
            // passes 7 here.
            activity.seekCurrentPage(getCommentsCount() - updated.size());
        }
    }

    /**
     * Switches the input to reply mode, opens the keyboard and names the target's author in the
     * hint.
     */
    @Override
    public void setReplyTarget(TextComment comment) {
        this.pendingReplyComment = comment;
        ViewUtils.showSoftInput(mEtInputBar);
        setHint(ViewUtils.getString(R.string.short_video_comment_reply_hint, comment.user.name));
    }

    /**
     * Returns the input to root-comment mode.
     */
    private void resetInputHint() {
        this.pendingReplyComment = null;
        setHint(ViewUtils.getString(R.string.short_video_input_hint));
    }

    @Override
    public void showMirrorInput() {
        super.showMirrorInput();
        resetInputHint();
    }

    @Override
    public void onHide() {
        // holderFragment must already be set here.
        holderFragment.close();
        resetInputHint();
    }

    @Override
    public int getCommentsCount() {
        // Zero when the activity has no current video.
        return activity.getCurrentVideo() == null ? 0 : activity.getCurrentVideo().commentsCount;
    }

    @Override
    public void requestComments() {
        // Clears the load-more state, then loads page one, which also rebuilds the focused rows.
        resetLoadMore();
        onCommentsScrolled(1);
    }

    @Override
    public void onCommentsScrolled(int page) {
        // Does nothing for a null or empty id. Load errors are swallowed, so a failed page leaves
        // the list as it was; the request is tied to the activity lifecycle.
        String shortVideoId = getShortVideoId();
        if (TextUtils.isEmpty(shortVideoId)) {
            return;
        }
        mSquareService.getShortVideoTextComments(shortVideoId, page)
                .compose(RxTransformers.bindToLifecycle(activity))
                .map(result -> result.comments)
                .subscribe(comments -> onCommentsLoaded(page, comments), throwable -> { });
    }

    private void onCommentsLoaded(int page, List<ShortVideoTextComment> comments) throws Exception {
        bindCommentPage(comments, page);
    }

    /**
     * Example: a root with repliesCount 3 and a first reply gives root, reply, CheckMoreData(root,
     * 3); with repliesCount 1 it gives root, reply; with no first reply it gives only the root,
     * whatever repliesCount is.
     */
    private void bindCommentPage(List<ShortVideoTextComment> comments, int page) {
        List<Object> result = new ArrayList<>();
        for (ShortVideoTextComment comment : comments) {
            result.add(comment.rootComment);
            if (comment.firstRepliedComment != null) {
                result.add(comment.firstRepliedComment);
                if (comment.rootComment.repliesCount >= 2) {
                    result.add(new CheckMoreProvider.CheckMoreData(comment.rootComment, comment.rootComment.repliesCount));
                }
            }
        }
        renderComments(result, page);
        int allItemsCount = items.getCount();
        // When the rows outnumber the stored count, the count is raised to the row count, which
        // includes reply and check-more rows.
        if (allItemsCount > getCommentsCount()) {
            setCommentsCountUI(allItemsCount);
            activity.seekCurrentPage(allItemsCount);
        }
    }

    @Override
    public void sendComment(String text) {
        String shortVideoId = getShortVideoId();
        if (TextUtils.isEmpty(shortVideoId)) {
            return;
        }
        // The reply path leaves reply mode as soon as the request is sent, not when it succeeds;
        // the root path leaves the hint as it is.
        if (pendingReplyComment == null) {
            postRootComment(shortVideoId, text);
        } else {
            postReply(shortVideoId, pendingReplyComment, text);
            resetInputHint();
        }
    }

    /**
     * Pushes count + 1 to both the activity and the header.
     */
    private void incrementCommentsCount() {
        int newCommentsCount = getCommentsCount() + 1;
        activity.seekCurrentPage(newCommentsCount);
        setCommentsCountUI(newCommentsCount);
    }

    private void postRootComment(String shortVideoId, String text) {
        // The text is trimmed before sending; any failure shows the reply_fail toast.
        mSquareService.sendShortVideoTextComment(shortVideoId, new ShortVideoCommentRequest(text.trim()))
                .compose(RxTransformers.ioToMain())
                .subscribe(this::onRootCommentPosted, ShortVideoTextCommentsView::showPostError);
    }

    private void onRootCommentPosted(TextComment rootComment) throws Exception {
        // Raises the count, puts the new root first and scrolls to the top so it is visible.
        incrementCommentsCount();
        items.addFirst(rootComment);
        adapter.cf(0);
        mRvComments.scrollToPosition(0);
    }

    private static void showPostError(Throwable throwable) throws Exception {
        ToastUtils.showToast(R.string.reply_fail);
    }

    /**
     * parentComment is captured here, so the reply still goes to the chosen target even though
     * sendComment clears pendingReplyComment right after.
     */
    private void postReply(String shortVideoId, TextComment parentComment, String text) {
        mSquareService.createShortVideoTextCommentReply(shortVideoId, parentComment.id, new ShortVideoCommentRequest(text.trim()))
                .compose(RxTransformers.ioToMain())
                .subscribe(reply -> onReplyPosted(parentComment, reply), ShortVideoTextCommentsView::showReplyError);
    }

    private void onReplyPosted(TextComment parentComment, RepliedTextComment reply) throws Exception {
        incrementCommentsCount();
        // Insert to the correct position
        List<Object> currentItems = items.getList();
        int position = indexOfComment(currentItems, parentComment.id);
        // The count was already raised above, so a reply whose parent is missing still counts but
        // is not shown.
        if (position == -1) {
            return;
        }
        TextComment rootComment = null;
        // Walks back to the nearest plain TextComment, which is the parent itself when the parent
        // is a root.
        for (int i = position; i >= 0; i--) {
            if (currentItems.get(i).getClass() == TextComment.class) {
                rootComment = (TextComment) currentItems.get(i);
                break;
            }
        }
        // Skips the reply rows after the parent and stops at the next plain TextComment or at any
        // row that is neither a TextComment nor a PointedRepliedTextComment. Example: root,
        // pointed reply, CheckMoreData with the root as parent inserts at 2, just above the
        // check-more row.
        int insertPosition = position + 1;
        for (; insertPosition < currentItems.size(); insertPosition++) {
            Object item = currentItems.get(insertPosition);
            if (item.getClass() == TextComment.class || !(item instanceof TextComment || item instanceof PointedRepliedTextComment)) {
                break;
            }
        }
        PointedRepliedTextComment extended = new PointedRepliedTextComment(reply, parentComment.id, rootComment.id);
        currentItems.add(insertPosition, extended);
        adapter.cf(insertPosition);
    }

    private static void showReplyError(Throwable throwable) throws Exception {
        // Only ApiException failures show a toast; other errors stay silent.
        if (throwable instanceof ApiException) {
            ToastUtils.showToast(R.string.reply_fail);
        }
    }

    private void renderComments(List<?> comments, int page) {
        int focusedItemCount = 0;
        // Page one starts from an empty list with the focused rows on top, and focusedItemCount
        // records how many there are.
        if (page == 1) {
            items.clear();
            focusedItemCount = buildFocusedCommentItems();
        }
        // An empty page marks the end of the list; any other page is appended without duplicates,
        // and the cursor is taken from the layout manager.
        if (comments.isEmpty()) {
            items.setHasMore(false);
        } else {
            appendNewItems(comments);
            items.setCursor(layoutManager.px());
        }
        adapter.notifyDataSetChanged();

        // highlight focused comments
        final int lastFocusedIndex = focusedItemCount;
        // Skips the highlight when there are no focused rows, when one has already run, or when
        // comments are already open; any earlier scroll listener is detached either way.
        if (lastFocusedIndex <= 0 || highlightAnimator != null || activity.isCommentOpen()) {
            if (scrollListener2 != null) {
                mRvComments.removeOnScrollListener(scrollListener2);
            }
            return;
        }
        // Waits for the next layout so the focused rows have views and positions.
        mRvComments.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Focused rows start at 0, so with 3 focused rows the last one is at position 2.
                View view = layoutManager.findViewByPosition(lastFocusedIndex - 1);
                if (view != null) {
                    highlightBg.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams params = highlightBg.getLayoutParams();
                    // Stretches the background from the list's top to the bottom of the last
                    // focused row, covering every focused row.
                    params.height = view.getBottom() - mRvComments.getTop();
                    highlightBg.setLayoutParams(params);
                    // Marks comments as open so later loads skip the highlight.
                    activity.setCommentOpen(true);
                    // Fades from opaque to clear over 2000 ms after a 1000 ms delay, speeding up
                    // as it goes.
                    highlightAnimator = ObjectAnimator.ofFloat(highlightBg, View.ALPHA, 1.f, 0.f);
                    highlightAnimator.setDuration(2000);
                    highlightAnimator.setStartDelay(1000);
                    highlightAnimator.setInterpolator(new AccelerateInterpolator());
                    highlightAnimator.start();
                    scrollListener2 = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            if (newState == RecyclerView.SCROLL_STATE_DRAGGING && highlightAnimator != null) {
                                highlightAnimator.end();
                                highlightBg.setVisibility(View.GONE);
                            }
                        }
                    };
                    mRvComments.addOnScrollListener(scrollListener2);
                }
                // The listener removes itself after the first layout, whether or not the row view
                // was found, so each render tries the highlight once; older API levels need the
                // older removal method.
                ViewTreeObserver observer = mRvComments.getViewTreeObserver();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    observer.removeGlobalOnLayoutListener(this);
                } else {
                    observer.removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * Returns the number of rows placed at the top: zero when there is no focused comment or its
     * root was deleted.
     */
    private int buildFocusedCommentItems() {
        if (focusedComment == null || focusedComment.isRepliedRootCommentDeleted()) {
            return 0;
        }
        ShortVideoTextCommentSet commentSet = focusedComment.textCommentSet;
        List<Object> list = new ArrayList<>();
        TextComment rootComment = null;
        if (commentSet.conversation != null) {
            rootComment = commentSet.conversation.rootComment;
            list.add(rootComment);
            if (commentSet.conversation.firstRepliedComment != null) {
                list.add(commentSet.conversation.firstRepliedComment);
            }
            // The focused comment gets its own pointed row when it is a reply and the comment it
            // answers is known.
            if (!commentSet.comment.isRootComment() && commentSet.repliedComment != null) {
                list.add(new PointedRepliedTextComment(commentSet.comment, commentSet.repliedComment.id, rootComment.id));
            }
            // The check-more row here needs more than 2 replies.
            if (rootComment != null && rootComment.repliesCount > 2) {
                list.add(new CheckMoreProvider.CheckMoreData(rootComment, rootComment.repliesCount));
            }
        } else {
            // Without a conversation, the focused comment is wrapped in a new TextComment and
            // shown alone.
            list.add(new TextComment(commentSet.comment));
        }
        items.addAll(list);
        return list.size();
    }

    private void appendNewItems(List<?> comments) {
        for (Object object : comments) {
            // Skips rows already present by equals, so a page-one comment that matches a focused
            // row is not listed twice.
            if (!items.getList().contains(object)) {
                items.add(object);
            }
        }
    }

    private void loadMoreReplies(CheckMoreProvider.CheckMoreData data, TextComment rootComment, String repliedCommentId) {
        String shortVideoId = getShortVideoId();
        if (TextUtils.isEmpty(shortVideoId)) {
            return;
        }
        // Always asks for the first page of replies and is tied to the current page's lifecycle.
        // On failure it clears the loading flag and redraws the check-more row if the row is still
        // in the list.
        mSquareService.getShortVideoRepliedTextComments(shortVideoId, rootComment.id, 1)
                .compose(RxTransformers.bindToLifecycle(activity.getCurrentPage()))
                .map(result -> result.comments)
                .subscribe(comments -> onRepliesLoaded(data, rootComment, repliedCommentId, comments), throwable -> {
                    data.loading = false;
                    int index = items.getList().indexOf(data);
                    if (index != -1) {
                        adapter.ce(index);
                    }
                });
    }

    private void onRepliesLoaded(CheckMoreProvider.CheckMoreData data, TextComment rootComment, String repliedCommentId, List<PointedRepliedTextComment> comments) throws Exception {
        insertReplies(comments, data, rootComment, repliedCommentId);
    }

    private void insertReplies(List<PointedRepliedTextComment> comments, CheckMoreProvider.CheckMoreData checkMore, TextComment rootComment, String repliedCommentId) {
        List<Object> filteredComments = new ArrayList<>();
        for (PointedRepliedTextComment comment : comments) {
            // Drops the reply already shown under the root (repliedCommentId) and any reply
            // already listed, then links each remaining reply to the root.
            if (comment.comment.id.equals(repliedCommentId) || items.getList().contains(comment)) {
                continue;
            }
            comment.rootCommentId = rootComment.id;
            filteredComments.add(comment);
        }
        List<Object> itemList = items.getList();
        int index = itemList.indexOf(checkMore);
        // Does nothing when the check-more row has left the list in the meantime.
        if (index == -1) {
            return;
        }
        // The old list is copied before editing so DiffUtil can compare it with the result. The
        // check-more row is always removed, and any remaining replies take its place.
        List<Object> oldList = new ArrayList<>(itemList);
        itemList.remove(index);
        if (!filteredComments.isEmpty()) {
            itemList.addAll(index, filteredComments);
        }
        dispatchDiff(oldList, itemList);
    }

    public void onCheckMoreClicked(CheckMoreProvider.CheckMoreData data) {
        List<Object> itemList = items.getList();
        int index = itemList.indexOf(data);
        // Ignores a row that is not in the list, or that is at index 0.
        if (index <= 0) {
            return;
        }
        // Example: replyCount 6 opens the conversation in the holder fragment, while replyCount 4
        // loads the replies inline.
        if (data.replyCount > 5) {
            holderFragment.openRootComment(data.rootComment);
        } else {
            // Shows the loading state on the row before the request starts.
            data.loading = true;
            adapter.ce(itemList.indexOf(data));

            // The row right after the root is the reply already shown; its id is passed on so it
            // is not inserted again, and it stays empty when that row is not a RepliedTextComment.
            int rootIndex = itemList.indexOf(data.rootComment);
            Object next = itemList.get(rootIndex + 1);
            String repliedId = "";
            if (next instanceof RepliedTextComment) {
                RepliedTextComment reply = (RepliedTextComment) next;
                repliedId = reply.id;
            }

            loadMoreReplies(data, data.rootComment, repliedId);
        }
    }

    public void setHolderFragment(CommentFragment holderFragment) {
        this.holderFragment = holderFragment;
    }

    private void dispatchDiff(List<Object> oldList, List<Object> itemList) {
        // The diff is computed on the calling thread and the changes are applied straight to the
        // adapter.
        DiffUtil.calculateDiff(new DiffCallback(oldList, itemList))
                .dispatchUpdatesTo(adapter);
    }

    /**
     * Both identity and content are judged by equals, so an item equal to its old version is
     * treated as unchanged and is not redrawn.
     */
    static class DiffCallback extends DiffUtil.Callback {

        private List<Object> oldList;
        private List<Object> newList;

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
     * Returns the first row whose id matches, checking a TextComment's own id or a
     * PointedRepliedTextComment's inner comment id, or -1 when none match; every such row needs a
     * non-null id.
     */
    public static int indexOfComment(List<Object> objects, String id) {
        for (int i = 0; i < objects.size(); i++) {
            Object data = objects.get(i);
            if (data instanceof TextComment && ((TextComment) data).id.equals(id)) {
                return i;
            } else if (data instanceof PointedRepliedTextComment && ((PointedRepliedTextComment) data).comment.id.equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Takes effect on the next page-one load, which rebuilds the focused rows.
     */
    public void setFocusedUserShortVideoComment(@Nullable BaseUserShortVideoComment focusedComment) {
        this.focusedComment = focusedComment;
    }

}
