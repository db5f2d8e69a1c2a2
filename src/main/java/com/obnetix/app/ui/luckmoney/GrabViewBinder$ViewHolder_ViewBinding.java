/*
 * Looks up each view that a GrabViewBinder.ViewHolder needs from the item's root view and stores
 * it in the holder's fields, and clears those fields again on unbind. The constructor does every
 * lookup at once, so every listed id must exist in the layout with a matching type. An instance
 * can be unbound only once.
 */
package com.obnetix.app.ui.luckmoney;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class GrabViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private GrabViewBinder.ViewHolder target;

  @UiThread
  public GrabViewBinder$ViewHolder_ViewBinding(GrabViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing from source,
    // so a layout mismatch fails here rather than leaving a null field.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivDiamond = Utils.findRequiredViewAsType(source, R.id.iv_diamond, "field 'ivDiamond'", ImageView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.ivMostLucky = Utils.findRequiredViewAsType(source, R.id.iv_most_lucky, "field 'ivMostLucky'", ImageView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GrabViewBinder.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the holder's references to its views.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvCount = null;
    target.ivDiamond = null;
    target.tvIncome = null;
    target.ivMostLucky = null;
    target.divider = null;
  }
}
