/*
 * Gives ButterKnife a binder for LiveSummaryView: bind wraps target, finder and source in a new
 * LiveSummaryView_ViewBinding and returns it as the Unbinder.
 */
package com.obnetix.app.ui.custom.live;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveSummaryView_ViewBinder implements ViewBinder<LiveSummaryView> {
  @Override
  public Unbinder bind(Finder finder, LiveSummaryView target, Object source) {
    return new LiveSummaryView_ViewBinding<>(target, finder, source);
  }
}
