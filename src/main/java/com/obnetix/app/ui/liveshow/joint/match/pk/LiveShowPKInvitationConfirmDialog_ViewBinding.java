/*
 * Connects the PK invitation dialog's fields to the views of its inflated layout and routes avatar
 * clicks to onViewClicked. The constructor looks up each required view by id, failing with the
 * quoted field name when one is missing or of the wrong type. It also keeps the avatar view so
 * that its listener can be removed later. unbind clears the dialog's view fields and that
 * listener, and may be called only once.
 */
package com.obnetix.app.ui.liveshow.joint.match.pk;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.ProgressRing;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LiveShowPKInvitationConfirmDialog_ViewBinding implements Unbinder {
  public LiveShowPKInvitationConfirmDialog target;

  public View avatarView;

  @UiThread
  public LiveShowPKInvitationConfirmDialog_ViewBinding(
      final LiveShowPKInvitationConfirmDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    // Kept only so that unbind can detach the click listener.
    avatarView = view;
    // The avatar listener is a DebouncedClickListener, whose onClicked is the hook that forwards
    // the click to the dialog.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.mProgressRing = Utils.findRequiredViewAsType(source, R.id.progress_ring, "field 'mProgressRing'", ProgressRing.class);
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mBtnNextTime = Utils.findRequiredViewAsType(source, R.id.btn_next_time, "field 'mBtnNextTime'", Button.class);
    target.mBtnAccept = Utils.findRequiredViewAsType(source, R.id.btn_accept, "field 'mBtnAccept'", Button.class);
    target.mTvStartTimer = Utils.findRequiredViewAsType(source, R.id.tv_start_timer, "field 'mTvStartTimer'", TextView.class);
    target.mLlBottomButtons = Utils.findRequiredViewAsType(source, R.id.ll_bottom_buttons, "field 'mLlBottomButtons'", LinearLayout.class);
  }

  /**
   * 解绑对象
   */
  @Override
  @CallSuper
  public void unbind() {
    LiveShowPKInvitationConfirmDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding no longer holds the dialog.
    this.target = null;

    target.mIvAvatar = null;
    target.mTvMessage = null;
    target.mProgressRing = null;
    target.mTvTimer = null;
    target.mFlParent = null;
    target.mBtnNextTime = null;
    target.mBtnAccept = null;
    target.mTvStartTimer = null;
    target.mLlBottomButtons = null;

    avatarView.setOnClickListener(null);
    avatarView = null;
  }
}
