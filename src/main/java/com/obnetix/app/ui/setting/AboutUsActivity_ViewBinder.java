/*
 * ButterKnife ViewBinder for AboutUsActivity: bind returns a new AboutUsActivity_ViewBinding,
 * which serves as the Unbinder.
 */
package com.obnetix.app.ui.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutUsActivity_ViewBinder
  implements ViewBinder<AboutUsActivity>
{
  @Override
  public Unbinder bind(Finder finder, AboutUsActivity target, Object source)
  {
    return new AboutUsActivity_ViewBinding<>(target, finder, source);
  }
}
