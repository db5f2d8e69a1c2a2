/*
 * ButterKnife ViewBinder for BlackListActivity: bind returns a new BlackListActivity_ViewBinding,
 * which serves as the Unbinder.
 */
package com.obnetix.app.ui.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BlackListActivity_ViewBinder
  implements ViewBinder<BlackListActivity>
{
  @Override
  public Unbinder bind(Finder finder, BlackListActivity target, Object source)
  {
    return new BlackListActivity_ViewBinding<>(target, finder, source);
  }
}
