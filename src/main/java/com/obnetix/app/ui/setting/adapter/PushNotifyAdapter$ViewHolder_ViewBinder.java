/*
 * Gives ButterKnife a factory for PushNotifyAdapter.ViewHolder: bind wraps the target, finder and
 * source in a new binding, and that binding fills the holder's view fields.
 */
package com.obnetix.app.ui.setting.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PushNotifyAdapter$ViewHolder_ViewBinder implements ViewBinder<PushNotifyAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PushNotifyAdapter.ViewHolder target, Object source) {
    return new PushNotifyAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
