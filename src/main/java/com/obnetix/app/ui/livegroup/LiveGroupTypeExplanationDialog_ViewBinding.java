/*
 * Connects a LiveGroupTypeExplanationDialog to its inflated layout. The constructor stores the
 * required content TextView in the dialog and sends clicks on the mask and the close icon to
 * onViewClicked through debouncing listeners. It keeps both clicked views so that unbind can
 * detach their listeners. Unbind clears the dialog's field and may succeed only once.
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

public class LiveGroupTypeExplanationDialog_ViewBinding implements Unbinder {
  private LiveGroupTypeExplanationDialog target;

  private View view2131755443;

  private View view2131755488;

  @UiThread
  public LiveGroupTypeExplanationDialog_ViewBinding(final LiveGroupTypeExplanationDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws if tv_content is absent from source or is not a TextView.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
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
    LiveGroupTypeExplanationDialog target = this.target;
    // The first successful unbind sets target to null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;

    view2131755443.setOnClickListener(null);
    view2131755443 = null;
    view2131755488.setOnClickListener(null);
    view2131755488 = null;
  }
}
