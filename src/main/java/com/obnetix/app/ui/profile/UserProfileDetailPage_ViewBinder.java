/*
 * Implements ButterKnife's ViewBinder for UserProfileDetailPage. bind builds a
 * UserProfileDetailPage_ViewBinding from the target, the finder and the source object, and returns
 * it as the Unbinder.
 */
package com.obnetix.app.ui.profile;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserProfileDetailPage_ViewBinder
  implements ViewBinder<UserProfileDetailPage>
{
  @Override
  public Unbinder bind(Finder paramFinder, UserProfileDetailPage paramUserProfileDetailPage, Object paramObject)
  {
    return new UserProfileDetailPage_ViewBinding<>(paramUserProfileDetailPage, paramFinder, paramObject);
  }
}
