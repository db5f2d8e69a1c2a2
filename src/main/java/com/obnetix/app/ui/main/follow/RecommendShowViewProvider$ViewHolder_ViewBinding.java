/*
 * Connects the five view fields of a RecommendShowViewProvider.ViewHolder to views found by id in
 * the inflated item layout, and releases them again. Each lookup must succeed, and unbind() may
 * run only once per binding.
 */
package com.obnetix.app.ui.main.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class RecommendShowViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private RecommendShowViewProvider.ViewHolder target;

  @UiThread
  public RecommendShowViewProvider$ViewHolder_ViewBinding(RecommendShowViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // The container field llParent is looked up under ll_recommend_live_show_parent, the id used
    // by this row layout.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_recommend_live_show_parent, "field 'llParent'", LinearLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendShowViewProvider.ViewHolder target = this.target;
    // A repeated unbind() throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call is rejected while the local copy still drives the nulling
    // below.
    this.target = null;

    target.ivCover = null;
    target.tvName = null;
    target.tvTag = null;
    target.llParent = null;
    target.tvCity = null;
  }
}
