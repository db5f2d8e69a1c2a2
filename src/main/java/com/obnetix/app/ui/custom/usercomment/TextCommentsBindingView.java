/*
 * A comment panel that lists a feed item's text comments, pages them in as the list scrolls, and
 * sends replies, likes, dislikes and deletes through SquareService. Subclasses supply the data
 * side: the feed id, the count, page loading, submitting, and how the list changes after a reply
 * or delete. Construction inflates the layout, binds views, injects the service and wires the
 * list, in that order. Results come back on the callbacks that RxTransformers.applySchedulers sets
 * up. After a reply or delete, the panel posts an EventBus event keyed by the feed id.
 */
package com.obnetix.app.ui.custom.usercomment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drakeet.multitype.MultiTypeAdapter;
import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.common.OnLoadMoreListener;
import com.obnetix.app.model.data.comment.text.RepliedTextComment;
import com.obnetix.app.model.data.comment.text.TextComment;
import com.obnetix.app.model.data.comment.text.TextCommentContentReplyRequest;
import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.FeedCommentDeleteEvent;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ErrorReporter;
import com.pelmebex.bidding.FeedInsideId;
import com.pelmebex.bidding.FooterList;
import com.pelmebex.bidding.SwipeRefreshHelper;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.TextCommentController;
import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Holds the view wiring and network calls shared by every subclass; subclasses must not call view
 * methods before a constructor's initView has run.
 */
public abstract class TextCommentsBindingView extends FrameLayout implements TextCommentController {

    public interface RefreshListener {
        void onRefresh();
    }

    /**
     * Null until setupViews runs, so resetLoadMore and reloadComments must not be called before
     * construction ends.
     */
    public LinearLayoutManager layoutManager;

    public OnLoadMoreListener loadMoreListener;

    public FooterList<Object> loadMoreItems = new FooterList<>();

    /**
     * Field initializers run before any constructor body, so both loadMoreItems and this adapter
     * exist by the time initView calls setupViews.
     */
    public MultiTypeAdapter adapter = new MultiTypeAdapter(loadMoreItems.getItems());

    /**
     * Filled by the inject call in initView, after view binding; every network method below relies
     * on it.
     */
    @Inject
    public SquareService squareService;

    @BindView(R.id.tv_title)
    protected TextView mTvTitle;

    @BindView(R.id.tv_comments_count)
    protected TextView mTvCommentsCount;

    @BindView(R.id.tv_comments_play_times)
    TextView mTvCommentsPlayTimes;

    @BindView(R.id.rv_comments)
    public EmptyRecyclerView mRvComments;

    @BindView(R.id.tv_empty)
    protected TextView mTvEmpty;

    @BindView(R.id.highlight_bg)
    protected View highlightBg;

    @BindView(R.id.ll_content)
    protected LinearLayout mLlContent;

    @BindView(R.id.fl_title)
    protected FrameLayout mFlTitle;

    @BindView(R.id.comments_send_bar_bg)
    View mCommentsSendBarBg;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.replay_bar)
    public TextCommentReplyBar mReplyBar;

    /**
     * Optional; refresh checks for null before calling it.
     */
    @Nullable
    public TextCommentsBindingView.RefreshListener refreshListener;

    public TextCommentsBindingView(@NonNull Context context) {
        super(context);
        initView();
    }

    @Nullable
    public abstract String getFeedInsideId();

    public abstract int getCommentsCount();

    /**
     * Pages are numbered from 1: reloadComments asks for page 1, and the scroll listener passes
     * its own page counter.
     */
    public abstract void loadComments(int page);

    public abstract void submitContent(String content);

    public abstract void onReplyAdded(TextComment textComment, RepliedTextComment replyComment);

    /** Takes the comment (and a root's replies) off the list; returns how many went. */
    public abstract int removeComment(TextComment textComment);

    /**
     * Targets the reply input field, whereas closeKeyboard hides the keyboard through this whole
     * view.
     */
    public void hideKeyboard() {
        CommonUtils.hideSoftKeyboard(mReplyBar.etInputBar);
    }

    /**
     * Runs the subclass hook first, then restarts paging at page 1 before the view becomes
     * visible, so the list never shows stale pages from an earlier showing.
     */
    public void show() {
        onShow();
        reloadComments();
        setCommentsCount(getCommentsCount());
        setVisibility(VISIBLE);
        closeKeyboard();
    }

    public void showKeyboard() {
        CommonUtils.requestShowSoftKeyboard(mReplyBar.etInputBar);
    }

    /**
     * Clears the scroll listener's page state so the next load-more starts counting again.
     */
    public void resetLoadMore() {
        loadMoreListener.resetState();
    }

    public void reloadComments() {
        resetLoadMore();
        loadComments(1);
    }

    public void onShow() {

    }

    public void onHide() {

    }

    public void showSendBar(int keyboardSize) {
        mCommentsSendBarBg.setVisibility(VISIBLE);
        mReplyBar.showInputBar(keyboardSize);
    }

    public void hideSendBar() {
        mCommentsSendBarBg.setVisibility(GONE);
        mReplyBar.hideInputBar();
    }

    /**
     * Returns true only when the panel was visible and has now been hidden, so a caller can tell
     * whether the call consumed the event.
     */
    public boolean hideIfShowing() {
        if (getVisibility() == VISIBLE) {
            hide();
            return true;
        }
        return false;
    }

    public TextCommentsBindingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TextCommentsBindingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The order matters: binding must fill the view fields before setupViews touches them, and
     * injection must come before any network call.
     */
    private void initView() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.custom_user_comments, this, true));
        AppComponentHolder.getAppComponent().inject(this);
        setupViews();
    }

    /**
     * Notifies the external listener before reloading, so the listener sees the refresh start.
     */
    public final void refresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
        reloadComments();
    }

    public final void setupViews() {
        mReplyBar.setSubmitContentListener(this::onSubmitContent);
        layoutManager = new LinearLayoutManager(getContext());
        // Requests another page only while the footer list's noMoreState reports loading, so
        // scrolling past the end does nothing once that state changes.
        loadMoreListener = new OnLoadMoreListener(layoutManager) {
            @Override
            public void onLoadMore(final int page, int totalItemsCount, RecyclerView view) {
                if (loadMoreItems.noMoreState.isLoading()) {
                    loadComments(page);
                }
            }
        };
        mRvComments.setLayoutManager(layoutManager);
        mRvComments.addOnScrollListener(loadMoreListener);
        mRvComments.setEmptyView(mTvEmpty);

        ((SimpleItemAnimator) mRvComments.getItemAnimator()).setSupportsChangeAnimations(false);

        SwipeRefreshHelper.setup(mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this::refresh);
        // Swipe-to-refresh is wired to refresh but starts disabled; enabling it on
        // mSwipeRefreshLayout is all a caller needs to do.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setPadding(0, 0, 0, CommonUtils.dpToPxInt(54.0F));

        setHint(CommonUtils.getString(R.string.say_something3));
    }

    public void hideTitle() {
        mFlTitle.setVisibility(GONE);
    }

    public void hide() {
        setVisibility(GONE);
        closeKeyboard();
        onHide();
    }

    /**
     * Posts the feed id only when the subclass returns one; a null id sends nothing.
     */
    public void notifyClosed() {
        final String feedInsideId = getFeedInsideId();
        if (feedInsideId != null) {
            EventBus.getDefault().post(new FeedInsideId(feedInsideId));
        }
    }

    /**
     * The cast needs mLlContent's layout params to be FrameLayout params, as the inflated layout
     * gives it; any other type throws ClassCastException.
     */
    public void expandContent() {
        LayoutParams layoutParams = (LayoutParams) mLlContent.getLayoutParams();
        layoutParams.height = LayoutParams.MATCH_PARENT;
        mLlContent.setLayoutParams(layoutParams);
    }

    /**
     * On success, onReplyPosted adds the reply and then posts the feed id; on failure,
     * handleReplyError shows the reply-failed message.
     */
    public void replyToComment(final TextComment repliedComment, String commentContent) {
        squareService.postCommentReply(repliedComment.id, new TextCommentContentReplyRequest(commentContent))
                .compose(RxTransformers.applySchedulers(getContext()))
                .subscribe(textComment -> onReplyPosted(repliedComment, textComment), TextCommentsBindingView::handleReplyError);
    }

    /**
     * The response is ignored on success; only errors are reported.
     */
    @Override
    public void dislikeComment(TextComment textComment) {
        squareService.postDislikeComment(textComment.id)
                .compose(RxTransformers.applySchedulers(getContext()))
                .subscribe(o -> { }, TextCommentsBindingView::handleDeleteError);
    }

    @Override
    public void likeComment(TextComment textComment) {
        squareService.postLikeComment(textComment.id)
                .compose(RxTransformers.applySchedulers(getContext()))
                .subscribe(o -> { }, TextCommentsBindingView::handleDeleteError);
    }

    /**
     * The list changes only after the server confirms the delete, through onCommentDeleted.
     */
    @Override
    public void deleteComment(TextComment textComment) {
        squareService.deleteComment(textComment.id)
                .compose(RxTransformers.applySchedulers(getContext()))
                .subscribe(o -> onCommentDeleted(textComment, o), TextCommentsBindingView::handleDeleteError);
    }

    public final void closeKeyboard() {
        CommonUtils.hideSoftKeyboard(this);
    }

    public FooterList<Object> getLoadMoreList() {
        return loadMoreItems;
    }

    /**
     * A tap on the send bar background only closes the keyboard, while the close icon and the mask
     * hide the whole panel.
     */
    @OnClick({R.id.comments_send_bar_bg, R.id.iv_comment_close, R.id.mask})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comments_send_bar_bg:
                closeKeyboard();
                break;
            case R.id.iv_comment_close:
            case R.id.mask:
                hide();
                break;
        }
    }

    /**
     * A negative count is clamped, so -3 displays as a formatted 0 inside parentheses.
     */
    public void setCommentsCount(int count) {
        if (count < 0) {
            count = 0;
        }
        mTvCommentsCount.setText(CommonUtils.getFormattedString(R.string.str_with_parentheses, CommonUtils.formatCount(count)));
    }

    public void setHint(String hint) {
        mReplyBar.setHint(hint);
    }

    public void setOnRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    /**
     * The play-count view becomes visible on first use.
     */
    public void setPlaysCount(int count) {
        mTvCommentsPlayTimes.setVisibility(VISIBLE);
        mTvCommentsPlayTimes.setText(CommonUtils.getFormattedString(R.string.play_time_with_space, count));
    }

    public static void handleReplyError(Throwable throwable) throws Exception {
        ErrorReporter.handleErrorWithMessage(throwable, CommonUtils.getString(R.string.reply_fail), 403);
    }

    public final void onSubmitContent(String commentContent) {
        submitContent(commentContent);
    }

    /**
     * Posts how many comments removeComment took off the list, so listeners can adjust their
     * counts; nothing is posted when the feed id is null.
     */
    public final void onCommentDeleted(TextComment textComment, Object o) throws Exception {
        int result = removeComment(textComment);
        String insideId = getFeedInsideId();
        if (insideId != null) {
            EventBus.getDefault().post(new FeedCommentDeleteEvent(insideId, textComment.id, result));
        }
    }

    public static void handleDeleteError(Throwable throwable) throws Exception {
        ErrorReporter.handleError(throwable, 403);
    }

    /**
     * Updates the list through the subclass first, then posts the feed-id event.
     */
    public final void onReplyPosted(TextComment textComment, RepliedTextComment repliedTextComment) throws Exception {
        onReplyAdded(textComment, repliedTextComment);
        notifyClosed();
    }
}
