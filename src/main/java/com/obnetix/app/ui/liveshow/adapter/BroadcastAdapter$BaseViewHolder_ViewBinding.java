/*
 * Binds the five views shared by every broadcast row holder shown here and later clears them. The
 * constructor stores the holder and fills its fields by id from the inflated row view. unbind
 * takes the stored holder, nulls the stored reference, then nulls each field. The subclasses in
 * this package call this constructor first and end their own unbind by calling this one, so the
 * base views are bound first and cleared last.
 */
package com.obnetix.app.ui.liveshow.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.RectMedalGroup;
import com.obnetix.app.ui.liveshow.LiveGradientBorderLayout;
import butterknife.internal.Utils;

public class BroadcastAdapter$BaseViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, so it also serves as the already-cleared
   * flag checked in unbind.
   */
  public BroadcastAdapter.BaseViewHolder target;

  @UiThread
  public BroadcastAdapter$BaseViewHolder_ViewBinding(BroadcastAdapter.BaseViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is missing under source or
    // the view is of another type, so every row layout bound through this class must contain all
    // five ids.
    target.flBorderContent = Utils.findRequiredViewAsType(source, R.id.fl_border_content, "field 'flBorderContent'", LiveGradientBorderLayout.class);
    target.flContentParent = Utils.findRequiredViewAsType(source, R.id.fl_content_parent, "field 'flContentParent'", FrameLayout.class);
    target.tvBroadcast = Utils.findRequiredViewAsType(source, R.id.tv_broadcast, "field 'tvBroadcast'", TextView.class);
    target.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
    target.rectMedalGroup = Utils.findRequiredViewAsType(source, R.id.rect_medal_group, "field 'rectMedalGroup'", RectMedalGroup.class);
  }

  /**
   * Subclasses that override this must still call it, since only this method clears the five
   * shared fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    BroadcastAdapter.BaseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBorderContent = null;
    target.flContentParent = null;
    target.tvBroadcast = null;
    target.ivMedal = null;
    target.rectMedalGroup = null;
  }
}
