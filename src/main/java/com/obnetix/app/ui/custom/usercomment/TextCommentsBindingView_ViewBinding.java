/*
 * Connects a TextCommentsBindingView to its inflated layout. The constructor looks up each
 * required view by id and stores it in the target's fields. It also attaches debounced click
 * listeners that forward taps on the send bar background, the mask and the close icon to
 * onViewClicked. unbind reverses this: it clears the target's fields, detaches the three listeners
 * and drops the target.
 */
package com.obnetix.app.ui.custom.usercomment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class TextCommentsBindingView_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a second unbind sees null and throws.
     */
    public TextCommentsBindingView target;

    public View sendBarBgView;

    public View maskView;

    public View closeView;

    @UiThread
    public TextCommentsBindingView_ViewBinding(TextCommentsBindingView target) {
        // Uses the target view itself as the root to search, which matches how initView binds the
        // layout inflated into the panel.
        this(target, target);
    }

    @UiThread
    public TextCommentsBindingView_ViewBinding(final TextCommentsBindingView target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvCommentsCount = Utils.findRequiredViewAsType(source, R.id.tv_comments_count, "field 'mTvCommentsCount'", TextView.class);
        target.mTvCommentsPlayTimes = Utils.findRequiredViewAsType(source, R.id.tv_comments_play_times, "field 'mTvCommentsPlayTimes'", TextView.class);
        target.mRvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'mRvComments'", EmptyRecyclerView.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
        target.highlightBg = Utils.findRequiredView(source, R.id.highlight_bg, "field 'highlightBg'");
        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
        target.mFlTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'mFlTitle'", FrameLayout.class);
        // This view serves as both a bound field and a click target, so it is stored in the target
        // and kept here so unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.comments_send_bar_bg, "field 'mCommentsSendBarBg' and method 'onViewClicked'");
        target.mCommentsSendBarBg = view;
        sendBarBgView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mReplyBar = Utils.findRequiredViewAsType(source, R.id.replay_bar, "field 'mReplyBar'", TextCommentReplyBar.class);
        // The mask and close icon are only click targets, not fields, so only this class keeps
        // them.
        view = Utils.findRequiredView(source, R.id.mask, "method 'onViewClicked'");
        maskView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_comment_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TextCommentsBindingView target = this.target;
        // Guards against double unbinding, since the fields below would already be cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvTitle = null;
        target.mTvCommentsCount = null;
        target.mTvCommentsPlayTimes = null;
        target.mRvComments = null;
        target.mTvEmpty = null;
        target.highlightBg = null;
        target.mLlContent = null;
        target.mFlTitle = null;
        target.mCommentsSendBarBg = null;
        target.mSwipeRefreshLayout = null;
        target.mReplyBar = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into a released target.
        sendBarBgView.setOnClickListener(null);
        sendBarBgView = null;
        maskView.setOnClickListener(null);
        maskView = null;
        closeView.setOnClickListener(null);
        closeView = null;

        this.target = null;
    }
}
