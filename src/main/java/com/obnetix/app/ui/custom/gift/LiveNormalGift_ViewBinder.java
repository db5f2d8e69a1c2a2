/*
 * ButterKnife entry point for LiveNormalGift: bind creates a LiveNormalGift_ViewBinding for the
 * target and source and returns it as the Unbinder.
 */
package com.obnetix.app.ui.custom.gift;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveNormalGift_ViewBinder implements ViewBinder<LiveNormalGift> {
  @Override
  public Unbinder bind(Finder finder, final LiveNormalGift target, Object source) {
    return new LiveNormalGift_ViewBinding<>(target, finder, source);
  }
}
