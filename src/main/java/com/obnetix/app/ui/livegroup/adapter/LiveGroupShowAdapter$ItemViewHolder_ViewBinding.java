/*
 * Fills each view field of a show row holder from the row's inflated view and clears them later.
 * The constructor runs once per holder, looking up every id in the source view and assigning it to
 * the matching field. Unbind then nulls the stored target and every field the constructor set, so
 * the two run in that order and unbind runs only once.
 */
package com.obnetix.app.ui.livegroup.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.LiveWaveView;
import butterknife.internal.Utils;

public class LiveGroupShowAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public LiveGroupShowAdapter.ItemViewHolder target;

  @UiThread
  public LiveGroupShowAdapter$ItemViewHolder_ViewBinding(LiveGroupShowAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and to match the given class; the quoted
    // field name is what the failure message reports.
    target.llNameParent = Utils.findRequiredViewAsType(source, R.id.ll_name_parent, "field 'llNameParent'", LinearLayout.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.liveWave = Utils.findRequiredViewAsType(source, R.id.live_wave, "field 'liveWave'", LiveWaveView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.ivPublishBorder = Utils.findRequiredViewAsType(source, R.id.iv_publish_border, "field 'ivPublishBorder'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llIncome = Utils.findRequiredViewAsType(source, R.id.ll_income, "field 'llIncome'", LinearLayout.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    // The divider field is a plain View, so this lookup skips the type check used for the others.
    target.bottomDivider = Utils.findRequiredView(source, R.id.bottom_divider, "field 'bottomDivider'");
    target.llSubName = Utils.findRequiredViewAsType(source, R.id.ll_sub_name, "field 'llSubName'", LinearLayout.class);
    target.tvSubName = Utils.findRequiredViewAsType(source, R.id.tv_sub_name, "field 'tvSubName'", TextView.class);
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.tvSticked = Utils.findRequiredViewAsType(source, R.id.tv_sticked, "field 'tvSticked'", TextView.class);
    target.tvControl = Utils.findRequiredViewAsType(source, R.id.tv_control, "field 'tvControl'", TextView.class);
    target.tvRightOption = Utils.findRequiredViewAsType(source, R.id.tv_right_option, "field 'tvRightOption'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupShowAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a later unbind call fails at the check above instead
    // of running twice.
    this.target = null;

    // The fields nulled here mirror the constructor's assignments one for one, so adding a bound
    // view needs a line in both places.
    target.llNameParent = null;
    target.tvIndex = null;
    target.liveWave = null;
    target.ivAvatar = null;
    target.ivPublishBorder = null;
    target.tvName = null;
    target.llIncome = null;
    target.tvIncome = null;
    target.bottomDivider = null;
    target.llSubName = null;
    target.tvSubName = null;
    target.flParent = null;
    target.tvSticked = null;
    target.tvControl = null;
    target.tvRightOption = null;
  }
}
