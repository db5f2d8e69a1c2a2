/*
 * Implements ButterKnife's ViewBinder for FollowingActivity. bind returns a new
 * FollowingActivity_ViewBinding, built from the target, finder and source object, as the Unbinder.
 */
package com.obnetix.app.ui.profile;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowingActivity_ViewBinder
  implements ViewBinder<FollowingActivity>
{
  @Override
  public Unbinder bind(Finder paramFinder, FollowingActivity paramFollowingActivity, Object paramObject)
  {
    return new FollowingActivity_ViewBinding<>(paramFollowingActivity, paramFinder, paramObject);
  }
}
