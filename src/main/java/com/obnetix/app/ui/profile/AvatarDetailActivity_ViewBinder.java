/*
 * Implements ButterKnife's ViewBinder for AvatarDetailActivity. bind builds an
 * AvatarDetailActivity_ViewBinding from the target, the finder and the source object, and returns
 * it as the Unbinder.
 */
package com.obnetix.app.ui.profile;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AvatarDetailActivity_ViewBinder
  implements ViewBinder<AvatarDetailActivity>
{
  @Override
  public Unbinder bind(Finder paramFinder, AvatarDetailActivity paramAvatarDetailActivity, Object paramObject)
  {
    return new AvatarDetailActivity_ViewBinding<>(paramAvatarDetailActivity, paramFinder, paramObject);
  }
}
