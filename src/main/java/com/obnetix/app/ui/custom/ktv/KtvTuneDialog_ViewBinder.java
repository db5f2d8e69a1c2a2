/*
 * Lets ButterKnife bind a KtvTuneDialog by creating a KtvTuneDialog_ViewBinding over the given
 * source.
 */
package com.obnetix.app.ui.custom.ktv;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KtvTuneDialog_ViewBinder implements ViewBinder<KtvTuneDialog> {
  @Override
  public Unbinder bind(Finder finder, KtvTuneDialog target, Object source) {
    return new KtvTuneDialog_ViewBinding<>(target, finder, source);
  }
}
