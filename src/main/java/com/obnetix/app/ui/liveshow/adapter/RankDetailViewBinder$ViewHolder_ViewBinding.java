/*
 * Binds the eight view fields of a rank row holder by id and releases them. The constructor finds
 * each view in the row layout and checks seven of them against their expected widget class. It
 * throws if any view is missing or mistyped, so the row layout must keep all eight ids. unbind
 * nulls the stored target first, so a repeated call throws IllegalStateException, and then clears
 * every field so the holder no longer references the views.
 */
package com.obnetix.app.ui.liveshow.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class RankDetailViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private RankDetailViewBinder.ViewHolder target;

  @UiThread
  public RankDetailViewBinder$ViewHolder_ViewBinding(RankDetailViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.tvHotValue = Utils.findRequiredViewAsType(source, R.id.tv_hot_value, "field 'tvHotValue'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    // bottomDivider is taken as a plain View with no type check, so a widget of any type with this
    // id fits.
    target.bottomDivider = Utils.findRequiredView(source, R.id.bottom_divider, "field 'bottomDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RankDetailViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flParent = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.ivSex = null;
    target.ivLevel = null;
    target.tvHotValue = null;
    target.tvRank = null;
    target.bottomDivider = null;
  }
}
