/*
 * ButterKnife ViewBinder for FeedbackActivity: bind returns a new FeedbackActivity_ViewBinding,
 * which serves as the Unbinder.
 */
package com.obnetix.app.ui.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FeedbackActivity_ViewBinder
  implements ViewBinder<FeedbackActivity>
{
  @Override
  public Unbinder bind(Finder finder, FeedbackActivity target, Object source)
  {
    return new FeedbackActivity_ViewBinding<>(target, finder, source);
  }
}
