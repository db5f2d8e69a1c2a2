/*
 * ButterKnife entry point for GiftPageFragment: bind delegates to a new
 * GiftPageFragment_ViewBinding for the given target and source and returns it.
 */
package com.obnetix.app.ui.custom.gift;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GiftPageFragment_ViewBinder implements ViewBinder<GiftPageFragment> {
  @Override
  public Unbinder bind(Finder finder, final GiftPageFragment target, Object source) {
    return new GiftPageFragment_ViewBinding<>(target, finder, source);
  }
}
