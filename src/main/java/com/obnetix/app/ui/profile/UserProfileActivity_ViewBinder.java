/*
 * Implements ButterKnife's ViewBinder for UserProfileActivity. bind returns a new
 * UserProfileActivity_ViewBinding, built from the target, finder and source object, as the
 * Unbinder.
 */
package com.obnetix.app.ui.profile;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserProfileActivity_ViewBinder
  implements ViewBinder<UserProfileActivity>
{
  @Override
  public Unbinder bind(Finder paramFinder, UserProfileActivity paramUserProfileActivity, Object paramObject)
  {
    return new UserProfileActivity_ViewBinding<>(paramUserProfileActivity, paramFinder, paramObject);
  }
}
