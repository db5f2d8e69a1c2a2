/*
 * ButterKnife ViewBinder for RecommendAdapter.ItemViewHolder: bind hands the target, finder and
 * source to a new binding object, and that object is also the returned Unbinder.
 */
package com.obnetix.app.ui.recommend.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendAdapter$ItemViewHolder_ViewBinder
  implements ViewBinder<RecommendAdapter.ItemViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, RecommendAdapter.ItemViewHolder target, Object source)
  {
    return new RecommendAdapter$ItemViewHolder_ViewBinding<>(target, finder, source);
  }
}
