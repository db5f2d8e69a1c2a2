/*
 * Inflates a comments layout into itself, binds its child views, and leaves loading, sending and
 * counting comments to subclasses through abstract hooks. show() runs onShow, then
 * requestComments, then a count refresh, and only then makes the panel visible; hide() makes it
 * gone and then calls onHide. Text typed in the real input bar is copied into a read-only mirror
 * label, and showInputBar/showMirrorInput choose which of the two is visible. The keyboard's send
 * action and both send labels all go through submitComment, which checks the trimmed text before
 * calling sendComment. When the load-more listener fires, onCommentsScrolled is called on a later
 * UI pass.
 */
package com.obnetix.app.ui.custom.usercomment;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.common.OnLoadMoreListener;
import com.obnetix.app.CommentsHost;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.common.EmptyRecyclerView;

/**
 * Subclasses supply the four abstract hooks; the bound fields below are null until the bind call
 * in init has run.
 */
public abstract class TextCommentsView extends FrameLayout implements CommentsHost {

    @BindView(R.id.fl_comments_parent)
    FrameLayout mCommentsParent;

    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    @BindView(R.id.tv_comments_count)
    public TextView mTvCommentsCount;

    @BindView(R.id.tv_comments_play_times)
    TextView mTvCommentsPlayTimes;

    @BindView(R.id.rv_comments)
    public EmptyRecyclerView mRvComments;

    @BindView(R.id.et_input_bar)
    public EditText mEtInputBar;

    @BindView(R.id.tv_send)
    TextView mTvSend;

    @BindView(R.id.tv_empty)
    public TextView mTvEmpty;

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

    @BindView(R.id.highlight_bg)
    public View highlightBg;

    /**
     * Created in initViews and shared by the RecyclerView and the load-more listener, so both see
     * the same scroll positions.
     */
    public LinearLayoutManager layoutManager;

    /**
     * Set in initViews; resetLoadMore dereferences it without a null check.
     */
    private OnLoadMoreListener scrollListener;

    /**
     * Every constructor calls init, so views are bound and listeners attached before any other
     * method of this view can run.
     */
    public TextCommentsView(@NonNull Context context) {
        super(context);
        init();
    }

    public TextCommentsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextCommentsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The editable bar is shown with the given bottom margin, and the mirror is hidden; the
     * send-bar background becomes visible so a tap on it can hide the keyboard. The cast assumes
     * the bar's layout params are MarginLayoutParams, and setLayoutParams is needed for the new
     * margin to take effect.
     */
    public void showInputBar(int bottomMargin) {
        mInputBarView.setVisibility(VISIBLE);
        mFlCommentsInputMirror.setVisibility(GONE);
        mCommentsSendBarBg.setVisibility(VISIBLE);
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) mInputBarView.getLayoutParams();
        marginLayoutParams.bottomMargin = bottomMargin;
        mInputBarView.setLayoutParams(marginLayoutParams);
    }

    /**
     * Reverse of showInputBar: the margin goes back to 0, so a later showInputBar call always
     * starts from a fresh value.
     */
    public void showMirrorInput() {
        mInputBarView.setVisibility(GONE);
        mFlCommentsInputMirror.setVisibility(VISIBLE);
        mCommentsSendBarBg.setVisibility(GONE);
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) mInputBarView.getLayoutParams();
        marginLayoutParams.bottomMargin = 0;
        mInputBarView.setLayoutParams(marginLayoutParams);
    }

    /**
     * requestComments runs before getCommentsCount, so the count shown is whatever the subclass
     * holds right after that request.
     */
    public void show() {
        onShow();
        requestComments();
        setCommentsCountUI(getCommentsCount());
        setVisibility(VISIBLE);
        hideKeyboard();
    }

    public void hide() {
        setVisibility(GONE);
        hideKeyboard();
        // onHide runs last, after the panel is already gone.
        onHide();
    }

    /**
     * 处理返回事件
     *
     * @return true代表已经拦截了事件，false表示没有处理该事件
     */
    public boolean handleBackPress() {
        // A hidden panel returns false so the caller can go on with its own back handling.
        if (getVisibility() == VISIBLE) {
            hide();

            return true;
        }

        return false;
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the layout's root becomes a child of this FrameLayout, and the
        // bind looks up ids inside it.
        ButterKnife.bind(this, inflater.inflate(R.layout.custom_user_comments, this, true));

        initViews();
    }

    private void hideKeyboard() {
        ViewUtils.hideKeyboard(this, getContext());
    }

    /**
     * Clears the load-more listener's paging state, for example after a subclass reloads the list
     * from the start.
     */
    protected void resetLoadMore() {
        scrollListener.resetState();
    }

    private void initViews() {
        mEtInputBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both send labels switch together between two fixed colors: one while the box is
                // empty, the other once it holds any text.
                if (TextUtils.isEmpty(s.toString())) {
                    mTvSend.setTextColor(-6710887);
                    mTvSendMirror.setTextColor(-6710887);
                } else {
                    mTvSend.setTextColor(-50345);
                    mTvSendMirror.setTextColor(-50345);
                }
                // The mirror holds the same text, so it still shows the draft while the real bar
                // is hidden.
                mTvCommentsMirror.setText(s);
            }
        });

        mEtInputBar.setOnEditorActionListener(this::onEditorAction);

        layoutManager = new LinearLayoutManager(getContext());

        // onLoadMore passes totalItemsCount, not currentPage, so onCommentsScrolled receives an
        // item count. Posting runs the hook after the current scroll callback returns, not inside
        // it.
        scrollListener = new OnLoadMoreListener(layoutManager) {
            private void dispatchScrolled(final int page) {
                onCommentsScrolled(page);
            }

            @Override
            public void onLoadMore(final int totalItemsCount, final int currentPage, final RecyclerView recyclerView) {
                recyclerView.post(() -> dispatchScrolled(totalItemsCount));
            }
        };
        mRvComments.setLayoutManager(layoutManager);
        mRvComments.addOnScrollListener(scrollListener);
        // mTvEmpty is registered as the list's empty view.
        mRvComments.setEmptyView(mTvEmpty);
    }

    private boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
        // Only the send action is consumed; any other action returns false so the editor handles
        // it.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // 点键盘上的发送按钮
            submitComment();

            return true;
        }

        return false;
    }

    private void submitComment() {
        // Trimming makes a whitespace-only entry such as "   " empty, so it gets the not-empty
        // toast and is not sent.
        String text = mEtInputBar.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show(R.string.notice_content_not_empty);
            return;
        }
        // The limit counts chars of the trimmed text: 100 passes, 101 is rejected, and the input
        // stays as typed.
        if (text.length() > 100) {
            ToastUtils.show(R.string.comment_max_length_100);
            return;
        }

        // The input is cleared only after sendComment returns; rejected text stays in the box for
        // editing.
        sendComment(text);

        // 清空输入内容
        mEtInputBar.setText("");
        mTvCommentsMirror.setText("");
        ViewUtils.hideKeyboard(mEtInputBar, getContext());
    }

    public void setCommentsCountUI(int count) {
        // Negative counts are clamped, so -3 shows as 0 once formatted and wrapped in the
        // parentheses string.
        count = count < 0 ? 0 : count;
        mTvCommentsCount.setText(ViewUtils.getString(R.string.str_with_parentheses, ViewUtils.formatCount(count)));
    }

    protected void setPlaysCount(int count) {
        // Each call makes the play-count label visible; nothing in this class hides it again.
        mTvCommentsPlayTimes.setVisibility(VISIBLE);
        mTvCommentsPlayTimes.setText(ViewUtils.getString(R.string.play_time_with_space, count));
    }

    protected void setHint(String hint) {
        // The hint is set on both the real bar and the mirror so they look the same.
        mEtInputBar.setHint(hint);
        mTvCommentsMirror.setHint(hint);
    }

    // 评论显示的时候调用
    protected void onShow() {
    }

    // 评论关闭的时候调用
    protected void onHide() {
    }

    /**
     * Called on every show(), before the count is read.
     */
    protected abstract void requestComments();

    protected abstract void sendComment(String comment);

    /**
     * Read by show() right after requestComments; setCommentsCountUI clamps negative results to 0.
     */
    protected abstract int getCommentsCount();

    /**
     * Receives totalItemsCount from the load-more listener, on a posted UI pass.
     */
    protected abstract void onCommentsScrolled(int totalItemsCount);

    @OnClick({R.id.mask, R.id.comments_send_bar_bg, R.id.tv_send, R.id.tv_send_mirror, R.id.fl_comments_input_mirror, R.id.iv_comment_close})
    public void onViewClicked(View view) {
        // The mask and the close icon both hide the panel. A tap on the background only hides the
        // keyboard, and a tap on the mirror opens the soft keyboard on the real bar. Both send
        // labels submit.
        switch (view.getId()) {
            case R.id.mask:
                hide();
                break;
            case R.id.fl_comments_input_mirror:
                ViewUtils.showSoftInput(mEtInputBar);
                break;
            case R.id.iv_comment_close:
                hide();
                break;
            case R.id.comments_send_bar_bg:
                hideKeyboard();
                break;
            case R.id.tv_send:
                submitComment();
                break;
            case R.id.tv_send_mirror:
                submitComment();
                break;
        }
    }
}
