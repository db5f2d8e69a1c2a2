/*
 * Implements ButterKnife's ViewBinder for ContributorsActivity. bind builds a
 * ContributorsActivity_ViewBinding from the target, the finder and the source object, and returns
 * it as the Unbinder.
 */
package com.obnetix.app.ui.profile;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ContributorsActivity_ViewBinder
  implements ViewBinder<ContributorsActivity>
{
  @Override
  public Unbinder bind(Finder paramFinder, ContributorsActivity paramContributorsActivity, Object paramObject)
  {
    return new ContributorsActivity_ViewBinding<>(paramContributorsActivity, paramFinder, paramObject);
  }
}
