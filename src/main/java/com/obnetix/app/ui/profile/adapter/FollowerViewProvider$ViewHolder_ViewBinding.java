/*
 * Connects the views of an inflated follower row to the fields of a
 * FollowerViewProvider.ViewHolder and later disconnects them. The constructor looks up each id in
 * the source view, checks its type and stores it on the holder. Unbind clears the same fields and
 * the target reference, and it may be called only once.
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

public class FollowerViewProvider$ViewHolder_ViewBinding implements Unbinder {
  public FollowerViewProvider.ViewHolder target;

  @UiThread
  public FollowerViewProvider$ViewHolder_ViewBinding(FollowerViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // class, so a layout change breaks row creation at once.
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
    FollowerViewProvider.ViewHolder target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the holder drop its references to the row's views.
    target.squareBorderIconView = null;
    target.flUserBg = null;
    target.tvName = null;
    target.rectSexAgeView = null;
    target.tvSignature = null;
    target.tvFollow = null;
    target.ivLevel = null;
  }
}
