/*
 * Connects a LiveGroupTypeDialog to its inflated layout. The constructor looks up two required
 * TextViews for the rule text and stores them in the dialog. Clicks on the mask and on the close
 * icon both go to the dialog's onViewClicked through debouncing listeners. Both clicked views are
 * kept in fields so that unbind can later remove their listeners and drop every reference, and
 * unbind may succeed only once per binding.
 */
package com.obnetix.app.ui.livegroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveGroupTypeDialog_ViewBinding implements Unbinder {
  private LiveGroupTypeDialog target;

  private View view2131755443;

  private View view2131755488;

  @UiThread
  public LiveGroupTypeDialog_ViewBinding(final LiveGroupTypeDialog target, View source) {
    this.target = target;

    View view;
    // A missing id in source or a view of another type makes this lookup throw, so a layout change
    // that breaks the binding fails here rather than at first use.
    target.mTvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'mTvRule'", TextView.class);
    target.mTvRule2 = Utils.findRequiredViewAsType(source, R.id.tv_rule2, "field 'mTvRule2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mask, "method 'onViewClicked'");
    view2131755443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131755488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupTypeDialog target = this.target;
    // The first call set target to null, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRule = null;
    target.mTvRule2 = null;

    view2131755443.setOnClickListener(null);
    view2131755443 = null;
    view2131755488.setOnClickListener(null);
    view2131755488 = null;
  }
}
