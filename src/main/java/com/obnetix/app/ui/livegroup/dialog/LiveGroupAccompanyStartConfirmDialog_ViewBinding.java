/*
 * Binds the confirm dialog's views for ButterKnife. The constructor looks up five required views
 * by id and stores them in the dialog's fields. It then gives both buttons debounced listeners
 * that forward to onViewClicked. unbind reverses this by nulling the fields and detaching the
 * listeners.
 */
package com.obnetix.app.ui.livegroup.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.ProgressRing;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LiveGroupAccompanyStartConfirmDialog_ViewBinding implements Unbinder {
  public LiveGroupAccompanyStartConfirmDialog target;

  public View acceptButton;

  public View denyButton;

  @UiThread
  public LiveGroupAccompanyStartConfirmDialog_ViewBinding(final LiveGroupAccompanyStartConfirmDialog target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and it names
    // the field in the message.
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mProgressRing = Utils.findRequiredViewAsType(source, R.id.progress_ring, "field 'mProgressRing'", ProgressRing.class);
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_accept, "method 'onViewClicked'");
    acceptButton = view;
    // Both buttons share one handler, which picks the action from the clicked view's id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_deny, "method 'onViewClicked'");
    denyButton = view;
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
    LiveGroupAccompanyStartConfirmDialog target = this.target;
    // A second unbind throws instead of doing nothing, which works because target is cleared right
    // after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlParent = null;
    target.mIvAvatar = null;
    target.mProgressRing = null;
    target.mTvTimer = null;
    target.mTvSubtitle = null;

    // Removing the listeners stops the kept buttons from calling back into a dialog whose view
    // fields are now null.
    acceptButton.setOnClickListener(null);
    acceptButton = null;
    denyButton.setOnClickListener(null);
    denyButton = null;
  }
}
