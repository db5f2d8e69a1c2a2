/*
 * Implements ButterKnife's ViewBinder for FollowersActivity. bind returns a new
 * FollowersActivity_ViewBinding, built from the target, finder and source object, as the Unbinder.
 */
package com.obnetix.app.ui.profile;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowersActivity_ViewBinder
  implements ViewBinder<FollowersActivity>
{
  @Override
  public Unbinder bind(Finder paramFinder, FollowersActivity paramFollowersActivity, Object paramObject)
  {
    return new FollowersActivity_ViewBinding<>(paramFollowersActivity, paramFinder, paramObject);
  }
}
