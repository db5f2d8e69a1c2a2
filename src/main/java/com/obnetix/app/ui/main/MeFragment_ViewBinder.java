/*
 * Hands ButterKnife's binding of a MeFragment to a new MeFragment_ViewBinding and returns it as
 * the Unbinder.
 */
package com.obnetix.app.ui.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeFragment_ViewBinder implements ViewBinder<MeFragment> {
  @Override
  public Unbinder bind(Finder finder, MeFragment target, Object source) {
    return new MeFragment_ViewBinding<>(target, finder, source);
  }
}
