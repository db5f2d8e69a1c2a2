/*
 * Binds NormalGiftView's fields to views found by id under a source view, and routes avatar clicks
 * through a DebouncedClickListener to target.onClick. ButterKnife.bind locates this class by the
 * target's class name. unbind reverses every field assignment and detaches the listener, and it
 * may run only once.
 */
package com.obnetix.app.ui.custom.gift;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.StrokedTextView;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class NormalGiftView_ViewBinding implements Unbinder {
  public NormalGiftView target;

  /**
   * Kept so unbind can detach the avatar's click listener.
   */
  public View clickListenerView;

  @UiThread
  public NormalGiftView_ViewBinding(NormalGiftView target) {
    // With no separate source, the target view itself is searched.
    this(target, target);
  }

  @UiThread
  public NormalGiftView_ViewBinding(final NormalGiftView target, View source) {
    this.target = target;

    View clickListenerView;
    // findRequiredView throws when the id is absent, so the layout must contain every bound view;
    // the description string appears in that error.
    clickListenerView = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(clickListenerView, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    this.clickListenerView = clickListenerView;
    // Clicks pass through DebouncedClickListener's onClicked hook before reaching the view's
    // onClick.
    clickListenerView.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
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
    NormalGiftView target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvSenderName = null;
    target.tvGiftDetail = null;
    target.tvCount = null;
    target.ivGift = null;
    target.llBg = null;
    target.flParent = null;

    // Detaching the listener drops its reference to the view, which captured target.
    clickListenerView.setOnClickListener(null);
    clickListenerView = null;
  }
}
