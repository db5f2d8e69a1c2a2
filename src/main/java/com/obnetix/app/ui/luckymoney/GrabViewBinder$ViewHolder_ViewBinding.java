/*
 * Connects the views of one grabbed-detail row to its holder's fields and later releases them. The
 * constructor finds each view by id under the row root and assigns it to the holder, and unbind
 * nulls those same seven fields. A binding can be cleared only once.
 */
package com.obnetix.app.ui.luckymoney;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.Utils;

public class GrabViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private GrabViewBinder.ViewHolder holder;

  /**
   * This constructor is kept through shrinking because ButterKnife.bind reaches it by reflection,
   * looking it up by the holder's class name plus _ViewBinding.
   */
  @Keep
  public GrabViewBinder$ViewHolder_ViewBinding(GrabViewBinder.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws at once if the id is missing from the row layout or the view is not of
    // the stated type.
    holder.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    holder.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    holder.ivDiamond = Utils.findRequiredViewAsType(source, R.id.iv_diamond, "field 'ivDiamond'", ImageView.class);
    holder.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    holder.ivMostLucky = Utils.findRequiredViewAsType(source, R.id.iv_most_lucky, "field 'ivMostLucky'", ImageView.class);
    holder.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GrabViewBinder.ViewHolder holder = this.holder;
    // The reference is cleared before the fields, so a second unbind fails here instead of running
    // again.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.ivAvatar = null;
    holder.tvName = null;
    holder.tvCount = null;
    holder.ivDiamond = null;
    holder.tvIncome = null;
    holder.ivMostLucky = null;
    holder.divider = null;
  }
}
