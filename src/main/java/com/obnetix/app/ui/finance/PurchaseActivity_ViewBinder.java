/*
 * Gives ButterKnife a binder for PurchaseActivity: bind wraps target, finder and source in a new
 * PurchaseActivity_ViewBinding and returns it as the Unbinder.
 */
package com.obnetix.app.ui.finance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PurchaseActivity_ViewBinder implements ViewBinder<PurchaseActivity> {
  @Override
  public Unbinder bind(Finder finder, PurchaseActivity target, Object source) {
    return new PurchaseActivity_ViewBinding<>(target, finder, source);
  }
}
