/*
 * Gives ButterKnife a binder for LiveWidgetsView: bind wraps target, finder and source in a new
 * LiveWidgetsView_ViewBinding and returns it as the Unbinder.
 */
package com.obnetix.app.ui.custom.live;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveWidgetsView_ViewBinder implements ViewBinder<LiveWidgetsView> {
  @Override
  public Unbinder bind(Finder finder, LiveWidgetsView target, Object source) {
    return new LiveWidgetsView_ViewBinding<>(target, finder, source);
  }
}
