/*
 * Binds each view field of TextCommentsView from a source view and sends clicks on six views to
 * its onViewClicked. The two-argument constructor does every lookup; a missing id fails with the
 * quoted field or method description. The binding keeps the six clicked views so unbind can remove
 * their listeners. unbind then nulls every bound field. It can run only once: a second call
 * throws.
 */
package com.obnetix.app.ui.custom.usercomment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.common.EmptyRecyclerView;

public class TextCommentsView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that null as its already-unbound flag.
     */
    private TextCommentsView target;

    /**
     * These six views are kept only so unbind can remove their click listeners.
     */
    private View tvSendView;
    private View commentsSendBarBgView;
    private View flCommentsInputMirrorView;
    private View tvSendMirrorView;
    private View backgroundView;
    private View commentCloseView;

    @Keep
    public TextCommentsView_ViewBinding(TextCommentsView target) {
        // Used when the view itself is the root to search, as in TextCommentsView.init.
        this(target, target);
    }

    @Keep
    public TextCommentsView_ViewBinding(final TextCommentsView target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one step, for fields that need no
        // click listener.
        target.mCommentsParent = Utils.findRequiredViewAsType(source, R.id.fl_comments_parent, "field 'mCommentsParent'", FrameLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvCommentsCount = Utils.findRequiredViewAsType(source, R.id.tv_comments_count, "field 'mTvCommentsCount'", TextView.class);
        target.mTvCommentsPlayTimes = Utils.findRequiredViewAsType(source, R.id.tv_comments_play_times, "field 'mTvCommentsPlayTimes'", TextView.class);
        target.mRvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'mRvComments'", EmptyRecyclerView.class);
        target.mEtInputBar = Utils.findRequiredViewAsType(source, R.id.et_input_bar, "field 'mEtInputBar'", EditText.class);
        
        // Views that need both a field and a click listener are looked up as a plain View, then
        // cast, so the raw View can hold the listener and be kept for unbind.
        View tvSend = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
        this.target.mTvSend = Utils.castView(tvSend, R.id.tv_send, "field 'mTvSend'", TextView.class);
        tvSendView = tvSend;
        // The debouncing listener drops repeated clicks that come in quick succession, so a double
        // tap on send does not reach onViewClicked twice.
        tvSend.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
        target.mInputBarView = Utils.findRequiredViewAsType(source, R.id.fl_comments_send_bar, "field 'mInputBarView'", FrameLayout.class);
        
        View commentsSendBarBg = Utils.findRequiredView(source, R.id.comments_send_bar_bg, "field 'mCommentsSendBarBg' and method 'onViewClicked'");
        // The field's declared type is View, so no cast is needed here.
        target.mCommentsSendBarBg = commentsSendBarBg;
        commentsSendBarBgView = commentsSendBarBg;
        commentsSendBarBg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        
        View flCommentsInputMirror = Utils.findRequiredView(source, R.id.fl_comments_input_mirror, "field 'mFlCommentsInputMirror' and method 'onViewClicked'");
        this.target.mFlCommentsInputMirror = Utils.castView(flCommentsInputMirror, R.id.fl_comments_input_mirror, "field 'mFlCommentsInputMirror'", FrameLayout.class);
        flCommentsInputMirrorView = flCommentsInputMirror;
        flCommentsInputMirror.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        
        target.mTvCommentsMirror = Utils.findRequiredViewAsType(source, R.id.tv_comments_mirror, "field 'mTvCommentsMirror'", TextView.class);
        
        View tvSendMirror = Utils.findRequiredView(source, R.id.tv_send_mirror, "field 'mTvSendMirror' and method 'onViewClicked'");
        this.target.mTvSendMirror = Utils.castView(tvSendMirror, R.id.tv_send_mirror, "field 'mTvSendMirror'", TextView.class);
        tvSendMirrorView = tvSendMirror;
        tvSendMirror.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        
        // highlightBg is bound with no listener, so unbind only nulls it.
        target.highlightBg = Utils.findRequiredView(source, R.id.highlight_bg, "field 'highlightBg'");
        
        View view;
        // The mask and the close icon have no field in the target; only their listener and the
        // stored view exist here.
        view = Utils.findRequiredView(source, R.id.mask, "method 'onViewClicked'");
        backgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        
        view = Utils.findRequiredView(source, R.id.iv_comment_close, "method 'onViewClicked'");
        commentCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // this.target is cleared before the rest of the work, so a repeated call fails at the null
        // check instead of clearing things twice.
        TextCommentsView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the target's references to the inflated views.
        target.mCommentsParent = null;
        target.mTvTitle = null;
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
        target.highlightBg = null;

        // Listeners are removed before each stored view is dropped, so those views can no longer
        // call back into the target.
        tvSendView.setOnClickListener(null);
        tvSendView = null;
        commentsSendBarBgView.setOnClickListener(null);
        commentsSendBarBgView = null;
        flCommentsInputMirrorView.setOnClickListener(null);
        flCommentsInputMirrorView = null;
        tvSendMirrorView.setOnClickListener(null);
        tvSendMirrorView = null;
        backgroundView.setOnClickListener(null);
        backgroundView = null;
        commentCloseView.setOnClickListener(null);
        commentCloseView = null;
    }
}
