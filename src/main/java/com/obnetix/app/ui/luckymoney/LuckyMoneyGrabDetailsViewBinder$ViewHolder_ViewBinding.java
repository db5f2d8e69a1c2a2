/*
 * Connects a grabbed-detail row's ViewHolder to its child views. The constructor looks up each
 * view by id in the row and stores it in the matching holder field, and unbind clears those fields
 * again. Each lookup is required, so a missing view or one of the wrong type fails at bind time
 * instead of later.
 */
package com.obnetix.app.ui.luckymoney;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class LuckyMoneyGrabDetailsViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is how unbind detects a second call.
   */
  public LuckyMoneyGrabDetailsViewBinder.ViewHolder holder;

  @UiThread
  public LuckyMoneyGrabDetailsViewBinder$ViewHolder_ViewBinding(
      LuckyMoneyGrabDetailsViewBinder.ViewHolder holder, View source) {
    this.holder = holder;

    holder.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    holder.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    holder.ivCurrency = Utils.findRequiredViewAsType(source, R.id.iv_currency, "field 'ivCurrency'", ImageView.class);
    holder.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    holder.tvMostLucky = Utils.findRequiredViewAsType(source, R.id.tv_most_lucky, "field 'tvMostLucky'", TextView.class);
    holder.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckyMoneyGrabDetailsViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      // A second unbind lands here.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Dropping the view references lets the row's views be collected even while the holder object
    // lives on.
    holder.ivAvatar = null;
    holder.tvName = null;
    holder.tvCount = null;
    holder.ivCurrency = null;
    holder.tvCurrency = null;
    holder.tvMostLucky = null;
    holder.divider = null;
  }
}
