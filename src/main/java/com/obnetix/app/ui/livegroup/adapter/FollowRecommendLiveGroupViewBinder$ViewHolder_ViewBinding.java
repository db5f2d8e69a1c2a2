/*
 * Connects the seven view fields of a FollowRecommendLiveGroupViewBinder.ViewHolder to the views
 * in its item layout, and clears them again. The constructor looks up each id under source and
 * assigns it with the expected type, including the custom SquareImageView used for the cover.
 * unbind nulls its own reference before the fields, so it can succeed only once.
 */
package com.obnetix.app.ui.livegroup.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SquareImageView;
import butterknife.internal.Utils;

public class FollowRecommendLiveGroupViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public FollowRecommendLiveGroupViewBinder.ViewHolder target;

  @UiThread
  public FollowRecommendLiveGroupViewBinder$ViewHolder_ViewBinding(
      FollowRecommendLiveGroupViewBinder.ViewHolder target, View source) {
    this.target = target;

    // The cover must be a SquareImageView in the layout, not a plain ImageView, or this lookup
    // throws.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SquareImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The field name and the id differ here: rlParent is bound to rl_live_group_parent.
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_live_group_parent, "field 'rlParent'", RelativeLayout.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mIvLiveGroup = Utils.findRequiredViewAsType(source, R.id.iv_live_group, "field 'mIvLiveGroup'", ImageView.class);
    target.mTvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_users_count, "field 'mTvUserCount'", TextView.class);
    target.mIvTimingRedEnvelope = Utils.findRequiredViewAsType(source, R.id.iv_timing_red_envelope, "field 'mIvTimingRedEnvelope'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowRecommendLiveGroupViewBinder.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the holder must not touch its views after unbind.
    target.ivCover = null;
    target.tvName = null;
    target.rlParent = null;
    target.mTvCity = null;
    target.mIvLiveGroup = null;
    target.mTvUserCount = null;
    target.mIvTimingRedEnvelope = null;
  }
}
