/*
 * Hands ButterKnife's binding of a HotLivesFragment to a new HotLivesFragment_ViewBinding and
 * returns it as the Unbinder.
 */
package com.obnetix.app.ui.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotLivesFragment_ViewBinder implements ViewBinder<HotLivesFragment> {
  @Override
  public Unbinder bind(Finder finder, HotLivesFragment target, Object source) {
    return new HotLivesFragment_ViewBinding<>(target, finder, source);
  }
}
