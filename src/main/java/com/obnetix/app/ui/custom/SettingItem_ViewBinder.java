/*
 * Hands ButterKnife a new SettingItem_ViewBinding for the given SettingItem, returned as the
 * Unbinder for releasing bindings.
 */
package com.obnetix.app.ui.custom;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingItem_ViewBinder implements ViewBinder<SettingItem> {
  @Override
  public Unbinder bind(Finder finder, SettingItem target, Object source) {
    return new SettingItem_ViewBinding<>(target, finder, source);
  }
}
