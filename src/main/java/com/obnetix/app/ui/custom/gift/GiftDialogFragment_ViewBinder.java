/*
 * ButterKnife entry point for GiftDialogFragment: bind passes the target, finder and source to a
 * new GiftDialogFragment_ViewBinding, which it returns.
 */
package com.obnetix.app.ui.custom.gift;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GiftDialogFragment_ViewBinder implements ViewBinder<GiftDialogFragment> {
  @Override
  public Unbinder bind(Finder finder, final GiftDialogFragment target, Object source) {
    return new GiftDialogFragment_ViewBinding<>(target, finder, source);
  }
}
