/*
 * Hands ButterKnife's binding of a MainBannerFragment to a new MainBannerFragment_ViewBinding and
 * returns it as the Unbinder.
 */
package com.obnetix.app.ui.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainBannerFragment_ViewBinder implements ViewBinder<MainBannerFragment> {
  @Override
  public Unbinder bind(Finder finder, MainBannerFragment target, Object source) {
    return new MainBannerFragment_ViewBinding<>(target, finder, source);
  }
}
