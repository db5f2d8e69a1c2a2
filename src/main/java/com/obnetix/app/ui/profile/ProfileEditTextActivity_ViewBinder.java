/*
 * Implements ButterKnife's ViewBinder for ProfileEditTextActivity. bind builds a
 * ProfileEditTextActivity_ViewBinding from the target, the finder and the source object, and
 * returns it as the Unbinder.
 */
package com.obnetix.app.ui.profile;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProfileEditTextActivity_ViewBinder
  implements ViewBinder<ProfileEditTextActivity>
{
  @Override
  public Unbinder bind(Finder paramFinder, ProfileEditTextActivity paramProfileEditTextActivity, Object paramObject)
  {
    return new ProfileEditTextActivity_ViewBinding<>(paramProfileEditTextActivity, paramFinder, paramObject);
  }
}
