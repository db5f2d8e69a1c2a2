package com.obnetix.app.ui.finance;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.FinanceItem;

public class ExchangeActivity_ViewBinding<T extends ExchangeActivity> implements Unbinder {
  protected T target;

  public ExchangeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mFinanceItem = finder.findRequiredViewAsType(source, R.id.finance_item, "field 'mFinanceItem'", FinanceItem.class);
    target.mRvExchange = finder.findRequiredViewAsType(source, R.id.rv_exchange, "field 'mRvExchange'", RecyclerView.class);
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
