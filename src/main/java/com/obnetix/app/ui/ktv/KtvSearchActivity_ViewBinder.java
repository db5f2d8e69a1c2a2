package com.obnetix.app.ui.ktv;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KtvSearchActivity_ViewBinder implements ViewBinder<KtvSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, KtvSearchActivity target, Object source) {
    return new KtvSearchActivity_ViewBinding<>(target, finder, source);
  }
}
