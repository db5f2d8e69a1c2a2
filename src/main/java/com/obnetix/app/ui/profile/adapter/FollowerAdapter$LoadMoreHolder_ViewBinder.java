/*
 * Implements ButterKnife's ViewBinder for FollowerAdapter.LoadMoreHolder. bind returns a
 * FollowerAdapter$LoadMoreHolder_ViewBinding, built from the holder, the finder and the source
 * object, as the Unbinder.
 */
package com.obnetix.app.ui.profile.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowerAdapter$LoadMoreHolder_ViewBinder
  implements ViewBinder<FollowerAdapter.LoadMoreHolder>
{
  @Override
  public Unbinder bind(Finder paramFinder, FollowerAdapter.LoadMoreHolder paramLoadMoreHolder, Object paramObject)
  {
    return new FollowerAdapter$LoadMoreHolder_ViewBinding<>(paramLoadMoreHolder, paramFinder, paramObject);
  }
}
