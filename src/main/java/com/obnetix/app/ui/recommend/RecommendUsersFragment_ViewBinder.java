/*
 * Lets ButterKnife bind a RecommendUsersFragment to its inflated view by creating the
 * RecommendUsersFragment_ViewBinding, which does the lookups and is returned as the Unbinder.
 */
package com.obnetix.app.ui.recommend;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendUsersFragment_ViewBinder implements ViewBinder<RecommendUsersFragment> {
  @Override
  public Unbinder bind(final Finder finder, final RecommendUsersFragment target,
      Object source) {
    return new RecommendUsersFragment_ViewBinding<>(target, finder, source);
  }
}
