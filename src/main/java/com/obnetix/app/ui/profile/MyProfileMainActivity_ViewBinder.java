/*
 * Implements ButterKnife's ViewBinder for MyProfileMainActivity. bind builds a
 * MyProfileMainActivity_ViewBinding from the target, the finder and the source object, and returns
 * it as the Unbinder.
 */
package com.obnetix.app.ui.profile;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyProfileMainActivity_ViewBinder
  implements ViewBinder<MyProfileMainActivity>
{
  @Override
  public Unbinder bind(Finder paramFinder, MyProfileMainActivity paramMyProfileMainActivity, Object paramObject)
  {
    return new MyProfileMainActivity_ViewBinding<>(paramMyProfileMainActivity, paramFinder, paramObject);
  }
}
