/*
 * Hands ButterKnife a new ProfileData_ViewBinding for the given ProfileData, returned as the
 * Unbinder for releasing bindings.
 */
package com.obnetix.app.ui.custom;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProfileData_ViewBinder implements ViewBinder<ProfileData> {
  @Override
  public Unbinder bind(Finder finder, ProfileData target, Object source) {
    return new ProfileData_ViewBinding<>(target, finder, source);
  }
}
