/*
 * Looks up the eight views of one search result row and stores them in the holder's fields. Each
 * lookup checks that the view exists and has the expected type, including the custom FollowButton.
 * No click listeners are set here, because the adapter attaches them when it binds a row. unbind
 * nulls every field and throws if it is called twice.
 */
package com.obnetix.app.ui.search.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.FollowButton;

public class UserSearchAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private UserSearchAdapter.ItemViewHolder target;

  /**
   * This runs from ButterKnife.bind in the holder's constructor. A row layout that lacks any of
   * these ids therefore fails as soon as the holder is created.
   */
  @Keep
  public UserSearchAdapter$ItemViewHolder_ViewBinding(UserSearchAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.flUserBg = Utils.findRequiredViewAsType(source, R.id.fl_user_bg, "field 'flUserBg'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", FollowButton.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.ivMetal = Utils.findRequiredViewAsType(source, R.id.iv_metal, "field 'ivMetal'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSearchAdapter.ItemViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // After the target is nulled, a repeat unbind hits the guard and throws.
    this.target = null;

    target.ivAvatar = null;
    target.flUserBg = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvSignature = null;
    target.tvFollow = null;
    target.ivLevel = null;
    target.ivMetal = null;
  }
}
