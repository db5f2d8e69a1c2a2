package com.obnetix.app.ui.custom;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands ButterKnife a new ImageBrowserActivity_ViewBinding for the given ImageBrowserActivity,
 * returned as the Unbinder that later releases its bindings.
 */
public final class ImageBrowserActivity_ViewBinder implements ViewBinder<ImageBrowserActivity> {
  @Override
  public Unbinder bind(Finder finder, ImageBrowserActivity target, Object source) {
    return new ImageBrowserActivity_ViewBinding<>(target, finder, source);
  }
}
