/*
 * Gives ButterKnife a binder for IncomeSummaryActivity: bind wraps target, finder and source in a
 * new IncomeSummaryActivity_ViewBinding and returns it as the Unbinder.
 */
package com.obnetix.app.ui.finance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IncomeSummaryActivity_ViewBinder implements ViewBinder<IncomeSummaryActivity> {
  @Override
  public Unbinder bind(Finder finder, IncomeSummaryActivity target, Object source) {
    return new IncomeSummaryActivity_ViewBinding<>(target, finder, source);
  }
}
