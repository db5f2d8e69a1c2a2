/*
 * Hands ButterKnife a new BalanceItem_ViewBinding for the given BalanceItem, returned as the
 * Unbinder that later clears its views.
 */
package com.obnetix.app.ui.custom;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BalanceItem_ViewBinder implements ViewBinder<BalanceItem> {
  @Override
  public Unbinder bind(Finder finder, BalanceItem target, Object source) {
    return new BalanceItem_ViewBinding<>(target, finder, source);
  }
}
