/*
 * Connects UserCommentsView to its inflated views; ButterKnife.bind in the view's init() builds
 * this class. The constructor looks up each required view by id, stores it in the target's fields,
 * and gives the clickable ones listeners that forward to target.onViewClicked. unbind later clears
 * those fields and detaches the listeners, and it throws if called a second time.
 */
package com.obnetix.app.ui.custom.usercomment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.common.EmptyRecyclerView;

public class UserCommentsView_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which checks it to reject a repeated call.
     */
    private UserCommentsView target;

    /**
     * Views that received click listeners, kept so unbind can detach them.
     */
    private View tvSendView;
    private View sendBarBgView;
    private View inputMirrorView;
    private View sendMirrorView;
    private View backView;
    private View closeCommentView;

    @Keep
    public UserCommentsView_ViewBinding(UserCommentsView target) {
        // The view itself is the lookup root, since init() inflates the layout into the view.
        this(target, target);
    }

    @Keep
    public UserCommentsView_ViewBinding(UserCommentsView target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has a
        // different type, so a layout mismatch shows up when binding.
        target.mCommentsParent = Utils.findRequiredViewAsType(source, R.id.fl_comments_parent, "field 'mCommentsParent'", FrameLayout.class);
        target.mTvCommentsCount = Utils.findRequiredViewAsType(source, R.id.tv_comments_count, "field 'mTvCommentsCount'", TextView.class);
        target.mTvCommentsPlayTimes = Utils.findRequiredViewAsType(source, R.id.tv_comments_play_times, "field 'mTvCommentsPlayTimes'", TextView.class);
        target.mRvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'mRvComments'", EmptyRecyclerView.class);
        target.mEtInputBar = Utils.findRequiredViewAsType(source, R.id.et_input_bar, "field 'mEtInputBar'", EditText.class);
        View view;
        // Each clickable view is looked up once, cast into the target's field, and given a
        // DebouncedClickListener whose onClicked forwards to target.onViewClicked, which then
        // switches on the view's id.
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
        target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
        tvSendView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
        target.mInputBarView = Utils.findRequiredViewAsType(source, R.id.fl_comments_send_bar, "field 'mInputBarView'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.comments_send_bar_bg, "field 'mCommentsSendBarBg' and method 'onViewClicked'");
        // The backdrop field is a plain View, so it is assigned without a cast.
        target.mCommentsSendBarBg = view;
        sendBarBgView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_comments_input_mirror, "field 'mFlCommentsInputMirror' and method 'onViewClicked'");
        target.mFlCommentsInputMirror = Utils.castView(view, R.id.fl_comments_input_mirror, "field 'mFlCommentsInputMirror'", FrameLayout.class);
        inputMirrorView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvCommentsMirror = Utils.findRequiredViewAsType(source, R.id.tv_comments_mirror, "field 'mTvCommentsMirror'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_send_mirror, "field 'mTvSendMirror' and method 'onViewClicked'");
        target.mTvSendMirror = Utils.castView(view, R.id.tv_send_mirror, "field 'mTvSendMirror'", TextView.class);
        sendMirrorView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // back and iv_comment_close have no fields on the target, only listeners, so the
        // references to them are kept only here.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_comment_close, "method 'onViewClicked'");
        closeCommentView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        UserCommentsView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else so that a repeated call fails the check above.
        this.target = null;

        // Drops the target's references to the bound views.
        target.mCommentsParent = null;
        target.mTvCommentsCount = null;
        target.mTvCommentsPlayTimes = null;
        target.mRvComments = null;
        target.mEtInputBar = null;
        target.mTvSend = null;
        target.mTvEmpty = null;
        target.mLlContent = null;
        target.mInputBarView = null;
        target.mCommentsSendBarBg = null;
        target.mFlCommentsInputMirror = null;
        target.mTvCommentsMirror = null;
        target.mTvSendMirror = null;

        // Each listener is detached before its view reference is dropped, which removes the link
        // from that view back to the target captured by the listener.
        tvSendView.setOnClickListener(null);
        tvSendView = null;
        sendBarBgView.setOnClickListener(null);
        sendBarBgView = null;
        inputMirrorView.setOnClickListener(null);
        inputMirrorView = null;
        sendMirrorView.setOnClickListener(null);
        sendMirrorView = null;
        backView.setOnClickListener(null);
        backView = null;
        closeCommentView.setOnClickListener(null);
        closeCommentView = null;
    }
}
