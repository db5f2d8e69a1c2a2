/*
 * Gives ButterKnife a factory for SquareWebViewActivity: bind returns a new
 * SquareWebViewActivity_ViewBinding built from the target, finder and source.
 */
package com.obnetix.app.ui.webview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SquareWebViewActivity_ViewBinder implements ViewBinder<SquareWebViewActivity> {
  @Override
  public Unbinder bind(Finder finder, SquareWebViewActivity target, Object source) {
    return new SquareWebViewActivity_ViewBinding<>(target, finder, source);
  }
}
