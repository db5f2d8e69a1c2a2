/*
 * ButterKnife ViewBinder for SettingMainActivity: bind wraps the target and source in a
 * SettingMainActivity_ViewBinding and returns it as the Unbinder.
 */
package com.obnetix.app.ui.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingMainActivity_ViewBinder
  implements ViewBinder<SettingMainActivity>
{
  @Override
  public Unbinder bind(Finder finder, SettingMainActivity target, Object source)
  {
    return new SettingMainActivity_ViewBinding<>(target, finder, source);
  }
}
