/*
 * Connects the seven views of a recommended-group card holder to their ids and clears them on
 * release. Each lookup under the root view writes a typed view into the holder, with iv_cover as
 * the custom SquareImageView. unbind first drops the stored holder so that a repeat call can be
 * detected, then sets every view field to null.
 */
package com.obnetix.app.ui.livegroup.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.SquareImageView;

public class RecommendLiveGroupViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private RecommendLiveGroupViewBinder.ViewHolder target;

  @UiThread
  public RecommendLiveGroupViewBinder$ViewHolder_ViewBinding(RecommendLiveGroupViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup fail, so the shared
    // item_live_group layout must keep all seven ids.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SquareImageView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_live_group_parent, "field 'rlParent'", RelativeLayout.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mIvLiveGroup = Utils.findRequiredViewAsType(source, R.id.iv_live_group, "field 'mIvLiveGroup'", ImageView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendLiveGroupViewBinder.ViewHolder target = this.target;
    // Calling unbind twice throws here instead of clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvDescription = null;
    target.tvName = null;
    target.rlParent = null;
    target.mTvCity = null;
    target.mIvLiveGroup = null;
    target.mTvLevel = null;
  }
}
