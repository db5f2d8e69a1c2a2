/*
 * Wires a LiveDanmakuView to its child views: the constructor looks up seven required views under
 * the source view, stores them in the target's fields and gives the name text, message text and
 * avatar click listeners that forward to the target's onClick. Those three clickable views are
 * also kept here so unbind can detach their listeners after clearing the target's references.
 * unbind may run only once per binding.
 */
package com.obnetix.app.ui.custom.live.danmaku;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.RectMedalGroup;
import com.obnetix.app.ui.liveshow.LiveGradientBorderLayout;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LiveDanmakuView_ViewBinding implements Unbinder {
  public LiveDanmakuView target;

  public View tvNameView;

  public View tvTextView;

  public View avatarView;

  @UiThread
  public LiveDanmakuView_ViewBinding(LiveDanmakuView target) {
    // The target itself is the root that is searched, so its layout must already be inflated as
    // its children.
    this(target, target);
  }

  @UiThread
  public LiveDanmakuView_ViewBinding(final LiveDanmakuView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description in its message when the id is absent, so the
    // layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onClick'");
    target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    tvNameView = view;
    // The clicked view p0 is passed on unchanged, so the target's single onClick receives tv_name,
    // tv_text or iv_avatar.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_text, "field 'mTvText' and method 'onClick'");
    target.mTvText = Utils.castView(view, R.id.tv_text, "field 'mTvText'", TextView.class);
    tvTextView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    target.mFlBorderContent = Utils.findRequiredViewAsType(source, R.id.fl_border_content, "field 'mFlBorderContent'", LiveGradientBorderLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onClick'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'mIvBorder'", ImageView.class);
    target.mIvDecoration = Utils.findRequiredViewAsType(source, R.id.iv_decoration, "field 'mIvDecoration'", ImageView.class);
    target.rectMedalGroup = Utils.findRequiredViewAsType(source, R.id.rect_medal_group, "field 'rectMedalGroup'", RectMedalGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDanmakuView target = this.target;
    // A second call throws here because the first one nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvText = null;
    target.mFlBorderContent = null;
    target.mIvAvatar = null;
    target.mIvBorder = null;
    target.mIvDecoration = null;
    target.rectMedalGroup = null;

    // The listeners are removed through the kept view references because the target's fields were
    // already nulled above.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvTextView.setOnClickListener(null);
    tvTextView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
  }
}
