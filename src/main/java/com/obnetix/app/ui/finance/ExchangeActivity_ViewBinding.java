package com.obnetix.app.ui.finance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.ViewFinder2;
import com.obnetix.app.ui.custom.FinanceItem;

public class ExchangeActivity_ViewBinding<T extends ExchangeActivity> implements Unbinder {
  protected T target;

  public ExchangeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mFinanceItem = ViewFinder2.findRequiredViewAsType(source, R.id.finance_item, "field 'mFinanceItem'", FinanceItem.class);
    target.mRvExchange = ViewFinder2.findRequiredViewAsType(source, R.id.rv_exchange, "field 'mRvExchange'", RecyclerView.class);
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
