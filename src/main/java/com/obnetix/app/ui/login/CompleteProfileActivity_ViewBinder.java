/*
 * Hands ButterKnife's binding of a CompleteProfileActivity to a new
 * CompleteProfileActivity_ViewBinding and returns it as the Unbinder.
 */
package com.obnetix.app.ui.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompleteProfileActivity_ViewBinder implements ViewBinder<CompleteProfileActivity> {
  @Override
  public Unbinder bind(Finder finder, CompleteProfileActivity target, Object source) {
    return new CompleteProfileActivity_ViewBinding<>(target, finder, source);
  }
}
