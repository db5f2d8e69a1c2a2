/*
 * ButterKnife ViewBinder for PushNotifySettingActivity: bind wraps the target, finder and source
 * in a PushNotifySettingActivity_ViewBinding and returns it as the Unbinder.
 */
package com.obnetix.app.ui.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PushNotifySettingActivity_ViewBinder
  implements ViewBinder<PushNotifySettingActivity>
{
  @Override
  public Unbinder bind(Finder finder, PushNotifySettingActivity target, Object source)
  {
    return new PushNotifySettingActivity_ViewBinding<>(target, finder, source);
  }
}
