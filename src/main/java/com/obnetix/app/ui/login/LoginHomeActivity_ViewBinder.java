/*
 * Hands ButterKnife's binding of a LoginHomeActivity to a new LoginHomeActivity_ViewBinding and
 * returns it as the Unbinder.
 */
package com.obnetix.app.ui.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginHomeActivity_ViewBinder implements ViewBinder<LoginHomeActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginHomeActivity target, Object source) {
    return new LoginHomeActivity_ViewBinding<>(target, finder, source);
  }
}
