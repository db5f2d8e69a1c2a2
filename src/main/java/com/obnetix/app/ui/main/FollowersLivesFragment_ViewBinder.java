/*
 * Hands ButterKnife's binding of a FollowersLivesFragment to a new
 * FollowersLivesFragment_ViewBinding and returns it as the Unbinder.
 */
package com.obnetix.app.ui.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowersLivesFragment_ViewBinder implements ViewBinder<FollowersLivesFragment> {
  @Override
  public Unbinder bind(Finder finder, FollowersLivesFragment target, Object source) {
    return new FollowersLivesFragment_ViewBinding<>(target, finder, source);
  }
}
