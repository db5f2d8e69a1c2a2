/*
 * Fills the six view fields of FollowRecommendLiveShowViewBinder.ViewHolder from an item layout,
 * each through a required lookup with a type check. unbind nulls every field and can succeed only
 * once. No click listeners are attached here; the holder attaches its own after binding.
 */
package com.obnetix.app.ui.main.follow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class FollowRecommendLiveShowViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private FollowRecommendLiveShowViewBinder.ViewHolder target;

  @UiThread
  public FollowRecommendLiveShowViewBinder$ViewHolder_ViewBinding(FollowRecommendLiveShowViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view has another type.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_live_show_parent, "field 'llParent'", LinearLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.mTvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_users_count, "field 'mTvUserCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowRecommendLiveShowViewBinder.ViewHolder target = this.target;
    // target is set to null right after this check, so a repeated unbind fails here rather than
    // silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvName = null;
    target.tvTag = null;
    target.llParent = null;
    target.tvCity = null;
    target.mTvUserCount = null;
  }
}
