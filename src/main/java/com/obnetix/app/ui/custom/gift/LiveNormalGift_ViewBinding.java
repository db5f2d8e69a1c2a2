/*
 * Connects LiveNormalGift's annotated fields to views found by id, and sends avatar taps through a
 * debouncing listener to its onClick. unbind nulls the fields, detaches that listener, and throws
 * if called a second time.
 */
package com.obnetix.app.ui.custom.gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.StrokedTextView;

public class LiveNormalGift_ViewBinding implements Unbinder {
  private LiveNormalGift target;

  private View avatarView;

  @UiThread
  public LiveNormalGift_ViewBinding(LiveNormalGift target) {
    // The single-argument form searches the target itself, which fits a view that inflates its
    // layout into itself.
    this(target, target);
  }

  @UiThread
  public LiveNormalGift_ViewBinding(final LiveNormalGift target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted field description if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    // The avatar view is kept so unbind can remove its click listener.
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvSenderName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'tvSenderName'", TextView.class);
    target.tvGiftDetail = Utils.findRequiredViewAsType(source, R.id.tv_gift_detail, "field 'tvGiftDetail'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", StrokedTextView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveNormalGift target = this.target;
    // Clearing target first marks the binding as spent, so a repeat call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvSenderName = null;
    target.tvGiftDetail = null;
    target.tvCount = null;
    target.ivGift = null;
    target.llBg = null;
    target.flParent = null;

    avatarView.setOnClickListener(null);
    avatarView = null;
  }
}
