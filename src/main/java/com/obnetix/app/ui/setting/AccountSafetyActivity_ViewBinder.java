/*
 * ButterKnife ViewBinder for AccountSafetyActivity: bind wraps the target and source in an
 * AccountSafetyActivity_ViewBinding and returns it as the Unbinder.
 */
package com.obnetix.app.ui.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountSafetyActivity_ViewBinder
  implements ViewBinder<AccountSafetyActivity>
{
  @Override
  public Unbinder bind(Finder finder, AccountSafetyActivity target, Object source)
  {
    return new AccountSafetyActivity_ViewBinding<>(target, finder, source);
  }
}
