/*
 * Lets ButterKnife bind a RecommendUsersActivity by creating a RecommendUsersActivity_ViewBinding,
 * which does the view lookups and click wiring and is returned as the Unbinder.
 */
package com.obnetix.app.ui.recommend;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendUsersActivity_ViewBinder implements ViewBinder<RecommendUsersActivity> {
  @Override
  public Unbinder bind(final Finder finder, final RecommendUsersActivity target, Object source) {
    return new RecommendUsersActivity_ViewBinding<>(target, finder, source);
  }
}
