/*
 * Connects the four views of an exchange list row to the ViewHolder's fields and later clears
 * them. The constructor looks up each view by id in the row's root and assigns it. unbind drops
 * the holder reference and nulls the same fields, so it can succeed only once per binding.
 */
package com.obnetix.app.ui.finance.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class ExchangeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ExchangeAdapter.ViewHolder holder;

  @UiThread
  public ExchangeAdapter$ViewHolder_ViewBinding(ExchangeAdapter.ViewHolder target, View source) {
    this.holder = target;

    // findRequiredViewAsType fails with an error naming the field if the id is absent from the row
    // layout or if the view has another type.
    target.tvDiamondNum = Utils.findRequiredViewAsType(source, R.id.tv_diamond_num, "field 'tvDiamondNum'", TextView.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      // A second unbind call ends here, because the first call set holder to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvDiamondNum = null;
    holder.tvExchange = null;
    holder.tvRemark = null;
    holder.mFlParent = null;
  }
}
