/*
 * Wires the seven views of a live-show recommendation card into a
 * FollowRecommendLiveShowViewBinder.ViewHolder, and clears them again. The constructor looks up
 * each view by id inside the source view and stores it on the holder. unbind drops its own holder
 * reference first and then nulls every view field, so the holder stops holding the views.
 */
package com.obnetix.app.ui.main.page.follow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class FollowRecommendLiveShowViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public FollowRecommendLiveShowViewBinder.ViewHolder target;

  @UiThread
  public FollowRecommendLiveShowViewBinder$ViewHolder_ViewBinding(
      FollowRecommendLiveShowViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another class, stops binding with an
    // exception that names the field.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_live_show_parent, "field 'llParent'", LinearLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.mTvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_users_count, "field 'mTvUserCount'", TextView.class);
    target.mIvTimingRedEnvelope = Utils.findRequiredViewAsType(source, R.id.iv_timing_red_envelope, "field 'mIvTimingRedEnvelope'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowRecommendLiveShowViewBinder.ViewHolder target = this.target;
    // The reference is cleared before the fields, so a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvName = null;
    target.tvTag = null;
    target.llParent = null;
    target.tvCity = null;
    target.mTvUserCount = null;
    target.mIvTimingRedEnvelope = null;
  }
}
