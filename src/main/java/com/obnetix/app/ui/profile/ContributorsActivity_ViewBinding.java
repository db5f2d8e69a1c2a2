/*
 * Binds the contributors screen's fragment container into the activity's field, using the window's
 * decor view as the root when no view is given, and clears it on unbind.
 */
package com.obnetix.app.ui.profile;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class ContributorsActivity_ViewBinding implements Unbinder {
  public ContributorsActivity target;

  @UiThread
  public ContributorsActivity_ViewBinding(ContributorsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContributorsActivity_ViewBinding(ContributorsActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a FrameLayout.
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributorsActivity target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentContainer = null;
  }
}
