/*
 * Gives ButterKnife a binder for KtvResultAdapter.ViewHolder: bind wraps target, finder and source
 * in a new KtvResultAdapter$ViewHolder_ViewBinding, returned as the Unbinder.
 */
package com.obnetix.app.ui.ktv;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KtvResultAdapter$ViewHolder_ViewBinder implements ViewBinder<KtvResultAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, KtvResultAdapter.ViewHolder target, Object source) {
    return new KtvResultAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
