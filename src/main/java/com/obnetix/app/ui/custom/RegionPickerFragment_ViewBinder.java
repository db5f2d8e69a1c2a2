/*
 * Hands ButterKnife a new RegionPickerFragment_ViewBinding for the given RegionPickerFragment,
 * returned as the Unbinder that later releases its bindings.
 */
package com.obnetix.app.ui.custom;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegionPickerFragment_ViewBinder implements ViewBinder<RegionPickerFragment> {
  @Override
  public Unbinder bind(Finder finder, RegionPickerFragment target, Object source) {
    return new RegionPickerFragment_ViewBinding<>(target, finder, source);
  }
}
