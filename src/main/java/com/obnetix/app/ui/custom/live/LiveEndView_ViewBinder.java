/*
 * Butter Knife entry point returning a LiveEndView_ViewBinding for the given LiveEndView, using
 * the finder and source it is handed.
 */
package com.obnetix.app.ui.custom.live;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveEndView_ViewBinder implements ViewBinder<LiveEndView> {
  @Override public Unbinder bind(Finder finder, LiveEndView target,
      Object source) {
    return new LiveEndView_ViewBinding<LiveEndView>(target, finder, source);
  }
}
