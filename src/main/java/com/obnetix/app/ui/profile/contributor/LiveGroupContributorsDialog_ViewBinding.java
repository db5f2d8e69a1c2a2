/*
 * Butter Knife binding for LiveGroupContributorsDialog. The constructor finds the income text view
 * and wires the close button to onViewClicked through a debounced listener, and unbind reverses
 * both steps. Both lookups are required, so a layout that lacks either id makes the constructor
 * throw.
 */
package com.obnetix.app.ui.profile.contributor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LiveGroupContributorsDialog_ViewBinding implements Unbinder {
  public LiveGroupContributorsDialog target;

  public View viewIvClose;

  @UiThread
  public LiveGroupContributorsDialog_ViewBinding(final LiveGroupContributorsDialog target,
      View source) {
    this.target = target;

    View view;
    target.mTvToadyIncome = Utils.findRequiredViewAsType(source, R.id.tv_today_income, "field 'mTvToadyIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    // A debounced listener, so rapid repeated taps on close do not each call onViewClicked.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupContributorsDialog target = this.target;
    // Unbinding a second time throws, because target has already been cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvToadyIncome = null;

    // Removing the listener lets the view stop holding a reference to the dialog after unbind.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
