/*
 * Abstract FrameLayout panel that shows a paged list of user comments above an input bar for
 * writing new ones. Subclasses supply the data by implementing the loading, counting and sending
 * hooks, and push results back through onCommentsLoaded, addComment, onCommentRemoved and
 * clearComments. Each constructor inflates the layout, binds the views and wires the RecyclerView,
 * adapter and scroll listener before any other call can run. show runs onPrepareShow and
 * onLoadData and then reveals the panel, and scrolling asks the subclass for more through
 * onLoadMore. A mirror bar repeats the draft text and, when tapped, brings up the editable input
 * bar and the keyboard.
 */
package com.obnetix.app.ui.custom.usercomment;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.obnetix.app.common.OnLoadMoreListener;
import com.pelmebex.bidding.NoMoreState;
import com.obnetix.app.CommentList;
import com.obnetix.app.CommentListener;
import com.obnetix.app.ViewUtils;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.common.multitypes.LoadMoreViewProvider;
import com.obnetix.app.CommentAdapter;
import com.obnetix.app.model.data.comment.UserComment;

import java.util.ArrayList;
import java.util.List;

public abstract class UserCommentsView extends FrameLayout implements CommentListener {

    @BindView(R.id.fl_comments_parent)
    FrameLayout mCommentsParent;
    @BindView(R.id.tv_comments_count)
    TextView mTvCommentsCount;
    @BindView(R.id.tv_comments_play_times)
    TextView mTvCommentsPlayTimes;
    @BindView(R.id.rv_comments)
    EmptyRecyclerView mRvComments;
    @BindView(R.id.et_input_bar)
    EditText mEtInputBar;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.fl_comments_send_bar)
    FrameLayout mInputBarView;
    @BindView(R.id.comments_send_bar_bg)
    View mCommentsSendBarBg;
    @BindView(R.id.fl_comments_input_mirror)
    FrameLayout mFlCommentsInputMirror;
    @BindView(R.id.tv_comments_mirror)
    TextView mTvCommentsMirror;
    @BindView(R.id.tv_send_mirror)
    TextView mTvSendMirror;

    /**
     * Created in initViews over commentList.getList(), and subclasses can reach it; every method
     * here that changes commentList calls one of its notify methods afterward.
     */
    protected CommentAdapter adapter;

    private LinearLayoutManager layoutManager;
    private OnLoadMoreListener scrollListener;

    /**
     * Field initializers run before the constructor body, so this list already exists when init()
     * hands it to the adapter.
     */
    private CommentList<UserComment> commentList = new CommentList<>();

    public UserCommentsView(@NonNull Context context) {
        super(context);
        init();
    }

    public UserCommentsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserCommentsView(@NonNull Context context, @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Swaps the mirror bar for the editable input bar, shows the backdrop behind it, and lifts the
     * bar by bottomMargin pixels; the cast needs the bar's parent to give it margin-capable layout
     * params.
     */
    public void showInputBar(int bottomMargin) {
        mInputBarView.setVisibility(View.VISIBLE);
        mFlCommentsInputMirror.setVisibility(View.GONE);
        mCommentsSendBarBg.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mInputBarView.getLayoutParams();
        layoutParams.bottomMargin = bottomMargin;
        mInputBarView.setLayoutParams(layoutParams);
    }

    /**
     * Reverses showInputBar: the mirror comes back, the backdrop goes, and the margin returns to 0
     * so the bar sits at the bottom the next time it is shown.
     */
    public void hideInputBar() {
        mInputBarView.setVisibility(View.GONE);
        mFlCommentsInputMirror.setVisibility(View.VISIBLE);
        mCommentsSendBarBg.setVisibility(View.GONE);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mInputBarView.getLayoutParams();
        layoutParams.bottomMargin = 0;
        mInputBarView.setLayoutParams(layoutParams);
    }

    @OnClick({
            R.id.back,
            R.id.iv_comment_close,
            R.id.tv_send,
            R.id.tv_send_mirror,
            R.id.comments_send_bar_bg,
            R.id.fl_comments_input_mirror
    })
    public void onViewClicked(View view) {
        // Close and back both hide the panel, and a tap on the backdrop only drops the keyboard. A
        // tap on the mirror shows the input bar view and asks for the keyboard without calling
        // showInputBar, so the mirror and backdrop visibility stay unchanged on that path.
        switch (view.getId()) {
            case R.id.iv_comment_close:
            case R.id.back:
                hide();
                break;
            case R.id.comments_send_bar_bg:
                dismissKeyboard();
                break;
            case R.id.fl_comments_input_mirror:
                mInputBarView.setVisibility(View.VISIBLE);
                mEtInputBar.requestFocus();
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(mEtInputBar, InputMethodManager.SHOW_IMPLICIT);
                break;
            case R.id.tv_send:
            case R.id.tv_send_mirror:
                sendComment();
                break;
            default:
                break;
        }
    }
    /**
     * The order is onPrepareShow, onLoadData, the count label from getCommentsCount, and then
     * visibility; the keyboard is closed last so the panel opens without it.
     */
    public void show() {
        onPrepareShow();
        onLoadData();
        setCommentsCountUI(getCommentsCount());
        setVisibility(VISIBLE);
        dismissKeyboard();
    }

    public void hide() {
        setVisibility(GONE);
        dismissKeyboard();
    }

    /**
     * Returns true when the back press was used to close a visible panel, and false so the caller
     * handles it otherwise.
     */
    public boolean handleBackPressed() {
        if (getVisibility() == VISIBLE) {
            hide();
            return true;
        }
        return false;
    }

    @Override
    public void onCommentRemoved(String id) {
        // The label is set to getCommentsCount() minus one before the lookup, and
        // setCommentsCountUI raises any result below 0 to 0.
        setCommentsCountUI(getCommentsCount() - 1);
        // Collects the ids of UserComment entries in list order, then removes the entry at the
        // index where the id first appears; an unknown id leaves the list unchanged.
        List<String> ids = new ArrayList<>();
        for (Object item : commentList.getList()) {
            if (item instanceof UserComment) {
                ids.add(((UserComment) item).id);
            }
        }
        int targetIndex = ids.indexOf(id);
        if (targetIndex != -1) {
            commentList.remove(targetIndex);
            // When the list becomes empty a full refresh is issued; otherwise only the removed
            // position is notified, so it animates out.
            if (commentList.size() == 0) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemRemoved(targetIndex);
            }
        }
    }

    private void init() {
        // Inflates the layout into this view and binds the annotated fields; initViews must run
        // after this because it uses those fields.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(
                R.layout.custom_user_comments, this, true));
        initViews();
    }

    private void dismissKeyboard() {
        ViewUtils.hideSoftInput(this, getContext());
    }

    public CommentList<UserComment> getCommentList() {
        return commentList;
    }

    private void initViews() {
        mEtInputBar.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Only truly empty text gets the first color, so whitespace colors the send
                // buttons as non-empty even though sendComment rejects it after trimming. The
                // draft is copied into the mirror text so the collapsed bar shows it.
                if (TextUtils.isEmpty(s.toString())) {
                    mTvSend.setTextColor(0xFF999999);
                    mTvSendMirror.setTextColor(0xFF999999);
                } else {
                    mTvSend.setTextColor(0xFFFF3B57);
                    mTvSendMirror.setTextColor(0xFFFF3B57);
                }
                mTvCommentsMirror.setText(s);
            }
        });
        mEtInputBar.setOnEditorActionListener(
                (v, actionId, event) -> {
                    // The keyboard's send action submits and consumes the event; other actions
                    // return false so default handling continues.
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        sendComment();
                        return true;
                    }
                    return false;
                });
        adapter = new CommentAdapter(commentList.getList());
        // Items of type NoMoreState are drawn by LoadMoreViewProvider.
        adapter.register(NoMoreState.class, new LoadMoreViewProvider());
        layoutManager = new LinearLayoutManager(getContext());
        scrollListener = new OnLoadMoreListener(layoutManager) {
            @Override
            public void onScrolled(int lastVisibleItem, int totalItemCount, RecyclerView view) {
                // Posts the request to the view's message queue, so onLoadMore runs after the
                // current scroll callback returns rather than inside it.
                view.post(() -> requestLoadMore(lastVisibleItem));
            }

            private void requestLoadMore(int lastItem) {
                onLoadMore(lastItem);
            }
        };
        mRvComments.setLayoutManager(layoutManager);
        mRvComments.setAdapter(adapter);
        mRvComments.addOnScrollListener(scrollListener);
        mRvComments.setEmptyView(mTvEmpty);
    }

    private void sendComment() {
        // Input is trimmed before the checks, so "  hi  " becomes "hi" (length 2) and passes. Text
        // that is empty after trimming, or longer than 100 characters, shows a toast and sends
        // nothing, which means exactly 100 is still allowed.
        String content = mEtInputBar.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(R.string.notice_content_not_empty);
            return;
        }
        if (content.length() > 100) {
            ToastUtils.showToast(R.string.comment_max_length_100);
            return;
        }
        // The field and the mirror are cleared and the keyboard closed right after onSendComment
        // returns.
        onSendComment(content);
        mEtInputBar.setText("");
        mTvCommentsMirror.setText("");
        ViewUtils.hideSoftInput(mEtInputBar, getContext());
    }

    public void setCommentsCountUI(int count) {
        // Negative counts show as 0, so -1 becomes 0; the value goes through ViewUtils.formatCount
        // and is wrapped in the str_with_parentheses resource.
        if (count < 0) {
            count = 0;
        }
        mTvCommentsCount
                .setText(ViewUtils.getString(R.string.str_with_parentheses, ViewUtils.formatCount(count)));
    }

    protected void setPlaysCount(int count) {
        // The play-count label becomes visible only when a subclass calls this.
        mTvCommentsPlayTimes.setVisibility(VISIBLE);
        mTvCommentsPlayTimes.setText(ViewUtils.getString(R.string.play_time_with_space, count));
    }

    /**
     * show calls onPrepareShow and onLoadData in that order, scrolling calls onLoadMore with the
     * last visible position, getCommentsCount feeds the count label, and onSendComment receives
     * trimmed text of 1 to 100 characters.
     */
    protected abstract void onPrepareShow();

    protected abstract void onLoadData();

    protected abstract void onLoadMore(int lastVisibleItem);

    protected abstract int getCommentsCount();

    protected abstract void onSendComment(String content);

    public void addComment(UserComment newComment) {
        // Places the comment at position 0 and scrolls there so the newest entry is in view.
        commentList.addFirst(newComment);
        adapter.notifyItemInserted(0);
        mRvComments.scrollToPosition(0);
    }

    public void onCommentsLoaded(List<UserComment> comments, int page) {
        // Page 1 replaces the list instead of appending to it. An empty batch calls
        // setHasMore(false) and appends nothing; otherwise the new entries are added and
        // layoutManager.px() is stored through setLastPosition. The adapter gets a full refresh in
        // every case.
        if (page == 1) {
            commentList.clear();
        }
        if (comments.isEmpty()) {
            commentList.setHasMore(false);
        } else {
            appendNewComments(comments);
            commentList.setLastPosition(layoutManager.px());
        }
        adapter.notifyDataSetChanged();
    }

    public void clearComments() {
        commentList.clear();
        adapter.notifyDataSetChanged();
    }

    protected void resetLoadMore() {
        scrollListener.resetState();
    }

    private void appendNewComments(List<UserComment> comments) {
        // Drops incoming comments whose id is already in the list. With existing ids a and b and a
        // batch of b and c, only c is appended, and batch order is kept.
        List<String> ids = new ArrayList<>();
        for (Object item : commentList.getList()) {
            if (item instanceof UserComment) {
                ids.add(((UserComment) item).id);
            }
        }
        List<UserComment> newComments = new ArrayList<>();
        for (UserComment comment : comments) {
            if (!ids.contains(comment.id)) {
                newComments.add(comment);
            }
        }
        commentList.addAll(newComments);
    }
}
