package com.obnetix.app.ui.finance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.FinanceItem;

public class ExchangeActivity_ViewBinding<T extends ExchangeActivity> implements Unbinder {
  protected T target;

  public ExchangeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mFinanceItem = Utils.findRequiredViewAsType(source, R.id.finance_item, "field 'mFinanceItem'", FinanceItem.class);
    target.mRvExchange = Utils.findRequiredViewAsType(source, R.id.rv_exchange, "field 'mRvExchange'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFinanceItem = null;
    target.mRvExchange = null;

    this.target = null;
  }
}
