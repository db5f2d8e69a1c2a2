/*
 * Hands ButterKnife's binding of a BindPhoneActivity to a new BindPhoneActivity_ViewBinding and
 * returns that object as the Unbinder that later releases the views.
 */
package com.obnetix.app.ui.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindPhoneActivity_ViewBinder implements ViewBinder<BindPhoneActivity> {
  @Override
  public Unbinder bind(Finder finder, BindPhoneActivity target, Object source) {
    return new BindPhoneActivity_ViewBinding<>(target, finder, source);
  }
}
