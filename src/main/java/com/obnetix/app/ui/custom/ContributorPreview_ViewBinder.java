/*
 * Hands ButterKnife a new ContributorPreview_ViewBinding for the given ContributorPreview,
 * returned as the Unbinder for releasing its bindings.
 */
package com.obnetix.app.ui.custom;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ContributorPreview_ViewBinder implements ViewBinder<ContributorPreview> {
  @Override
  public Unbinder bind(Finder finder, ContributorPreview target, Object source) {
    return new ContributorPreview_ViewBinding<>(target, finder, source);
  }
}
