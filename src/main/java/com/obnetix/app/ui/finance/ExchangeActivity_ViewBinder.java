/*
 * Gives ButterKnife a binder for ExchangeActivity: bind wraps target, finder and source in a new
 * ExchangeActivity_ViewBinding and returns it as the Unbinder.
 */
package com.obnetix.app.ui.finance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExchangeActivity_ViewBinder implements ViewBinder<ExchangeActivity> {
  @Override
  public Unbinder bind(Finder finder, ExchangeActivity target, Object source) {
    return new ExchangeActivity_ViewBinding<>(target, finder, source);
  }
}
