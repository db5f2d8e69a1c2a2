/*
 * Gives ButterKnife a binder for ShareDialogFragment: bind wraps target, finder and source in a
 * new ShareDialogFragment_ViewBinding, returned as the Unbinder.
 */
package com.obnetix.app.ui.custom.share;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShareDialogFragment_ViewBinder implements ViewBinder<ShareDialogFragment> {
  @Override
  public Unbinder bind(Finder finder, ShareDialogFragment target, Object source) {
    return new ShareDialogFragment_ViewBinding<>(target, finder, source);
  }
}
