/*
 * Butter Knife entry point that creates the view binding for a HomeTownPickerFragment from the
 * target, finder and source it receives.
 */
package com.obnetix.app.ui.custom;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeTownPickerFragment_ViewBinder implements ViewBinder<HomeTownPickerFragment> {
  @Override public Unbinder bind(Finder finder,
      HomeTownPickerFragment target, Object source) {
    return new HomeTownPickerFragment_ViewBinding<>(target, finder, source);
  }
}
