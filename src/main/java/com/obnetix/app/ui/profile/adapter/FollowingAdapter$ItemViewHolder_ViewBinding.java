/*
 * Connects the seven view fields of a following-list user row holder to views looked up by id in
 * the row, and later clears them. The constructor resolves each field with ButterKnife's
 * Utils.findRequiredViewAsType, which fails when an id is absent or its view is of another type,
 * so the row layout must contain every id used here. unbind sets the same fields back to null and
 * may run only once per binding.
 */
package com.obnetix.app.ui.profile.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.FollowButton;
import com.obnetix.app.ui.custom.RectSexAgeView;
import com.obnetix.app.ui.profile.SquareBorderIconView;
import butterknife.internal.Utils;

public class FollowingAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it becomes null once unbind has run, and that null is what marks the
   * binding as used up.
   */
  public FollowingAdapter.ItemViewHolder target;

  @UiThread
  public FollowingAdapter$ItemViewHolder_ViewBinding(FollowingAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.squareBorderIconView = Utils.findRequiredViewAsType(source, R.id.square_border_icon_view, "field 'squareBorderIconView'", SquareBorderIconView.class);
    target.flUserBg = Utils.findRequiredViewAsType(source, R.id.fl_user_bg, "field 'flUserBg'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rectSexAgeView = Utils.findRequiredViewAsType(source, R.id.rect_sex_age_view, "field 'rectSexAgeView'", RectSexAgeView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", FollowButton.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowingAdapter.ItemViewHolder target = this.target;
    // A second unbind call throws here because the first call nulled this.target. The local copy
    // keeps the holder reachable so its fields can still be cleared after the reference is
    // dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.squareBorderIconView = null;
    target.flUserBg = null;
    target.tvName = null;
    target.rectSexAgeView = null;
    target.tvSignature = null;
    target.tvFollow = null;
    target.ivLevel = null;
  }
}
