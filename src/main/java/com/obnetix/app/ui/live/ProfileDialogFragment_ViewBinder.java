/*
 * Connects ButterKnife to ProfileDialogFragment: bind creates the
 * ProfileDialogFragment_ViewBinding that wires the views and later unbinds them.
 */
package com.obnetix.app.ui.live;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProfileDialogFragment_ViewBinder implements ViewBinder<ProfileDialogFragment> {
  @Override
  public Unbinder bind(Finder finder, ProfileDialogFragment target, Object source) {
    return new ProfileDialogFragment_ViewBinding<>(target, finder, source);
  }
}
