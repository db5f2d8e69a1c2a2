/*
 * Hands ButterKnife a new UserProfile_ViewBinding for the given UserProfile, returned as the
 * Unbinder for releasing bindings.
 */
package com.obnetix.app.ui.custom;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserProfile_ViewBinder implements ViewBinder<UserProfile> {
  @Override
  public Unbinder bind(Finder finder, UserProfile target, Object source) {
    return new UserProfile_ViewBinding<>(target, finder, source);
  }
}
