/*
 * Implements ButterKnife's ViewBinder for FollowerAdapter.ItemViewHolder. bind returns a
 * FollowerAdapter$ItemViewHolder_ViewBinding, built from the holder, the finder and the source
 * object, as the Unbinder.
 */
package com.obnetix.app.ui.profile.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowerAdapter$ItemViewHolder_ViewBinder
  implements ViewBinder<FollowerAdapter.ItemViewHolder>
{
  @Override
  public Unbinder bind(Finder paramFinder, FollowerAdapter.ItemViewHolder paramItemViewHolder, Object paramObject)
  {
    return new FollowerAdapter$ItemViewHolder_ViewBinding<>(paramItemViewHolder, paramFinder, paramObject);
  }
}
