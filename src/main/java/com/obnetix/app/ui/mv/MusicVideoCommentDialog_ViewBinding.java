/*
 * Wires the views of a MusicVideoCommentDialog from a source view tree and releases them later.
 * The constructor looks up each required view by id and assigns it to a dialog field. It also
 * attaches click listeners to the send button, clickable_view and the close icon, and all three
 * forward to the dialog's single onViewClicked. unbind clears those fields and listeners and may
 * run only once, because it throws when target is already null.
 */
package com.obnetix.app.ui.mv;

import android.view.View;
import android.view.ViewStub;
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

public class MusicVideoCommentDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its "already cleared" marker.
   */
  private MusicVideoCommentDialog target;

  /**
   * Listener views are kept so unbind can detach their listeners; clickableView and closeView have
   * no matching dialog field at all.
   */
  private View sendView;

  private View clickableView;

  private View closeView;

  @Keep
  public MusicVideoCommentDialog_ViewBinding(final MusicVideoCommentDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and the description string names the field in that error.
    target.mCommentsParent = Utils.findRequiredViewAsType(source, R.id.fl_comments_parent, "field 'mCommentsParent'", FrameLayout.class);
    target.mTvCommentsCount = Utils.findRequiredViewAsType(source, R.id.tv_comments_count, "field 'mTvCommentsCount'", TextView.class);
    target.mTvCommentsPlayTimes = Utils.findRequiredViewAsType(source, R.id.tv_comments_play_times, "field 'mTvCommentsPlayTimes'", TextView.class);
    target.mRvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'mRvComments'", EmptyRecyclerView.class);
    target.mCommentBarHolder = Utils.findRequiredViewAsType(source, R.id.fl_comment_bar, "field 'mCommentBarHolder'", FrameLayout.class);
    target.mEtInputBar = Utils.findRequiredViewAsType(source, R.id.et_input_bar, "field 'mEtInputBar'", EditText.class);
    // tv_send is both a field and a click target, so it is looked up once untyped, then cast for
    // the field and also kept as a listener view.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    sendView = view;
    // onViewClicked receives the clicked view, so the dialog must tell the three targets apart by
    // view id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onViewClicked(view);
      }
    });
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'mViewStub'", ViewStub.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    // clickable_view and iv_comment_close only get listeners and are not stored on the dialog.
    view = Utils.findRequiredView(source, R.id.clickable_view, "method 'onViewClicked'");
    clickableView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicVideoCommentDialog target = this.target;
    // A second unbind call fails here instead of touching the already nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentsParent = null;
    target.mTvCommentsCount = null;
    target.mTvCommentsPlayTimes = null;
    target.mRvComments = null;
    target.mCommentBarHolder = null;
    target.mEtInputBar = null;
    target.mTvSend = null;
    target.mViewStub = null;
    target.mLlContent = null;

    // Removing the listeners drops the anonymous classes, which capture target, so the views no
    // longer reference the dialog.
    sendView.setOnClickListener(null);
    sendView = null;
    clickableView.setOnClickListener(null);
    clickableView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
