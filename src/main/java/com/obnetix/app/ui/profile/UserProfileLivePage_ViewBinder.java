/*
 * Implements ButterKnife's ViewBinder for UserProfileLivePage. bind returns a new
 * UserProfileLivePage_ViewBinding, built from the target, finder and source object, as the
 * Unbinder.
 */
package com.obnetix.app.ui.profile;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserProfileLivePage_ViewBinder
  implements ViewBinder<UserProfileLivePage>
{
  @Override
  public Unbinder bind(Finder paramFinder, UserProfileLivePage paramUserProfileLivePage, Object paramObject)
  {
    return new UserProfileLivePage_ViewBinding<>(paramUserProfileLivePage, paramFinder, paramObject);
  }
}
