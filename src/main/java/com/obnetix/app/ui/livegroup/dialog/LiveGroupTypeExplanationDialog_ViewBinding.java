/*
 * Binds a LiveGroupTypeExplanationDialog to its layout. The constructor writes the content
 * TextView into the dialog and sends clicks on the mask and the close icon to onViewClicked.
 * unbind clears the field and both listeners, and may run only once.
 */
package com.obnetix.app.ui.livegroup.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LiveGroupTypeExplanationDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks this to detect a second call.
   */
  public LiveGroupTypeExplanationDialog target;
  public View maskView;
  public View closeView;

  @UiThread
  public LiveGroupTypeExplanationDialog_ViewBinding(LiveGroupTypeExplanationDialog target,
      View source) {
    this.target = target;
    View view;

    // Throws with the field name in its message if tv_content is absent or not a TextView.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mask, "method 'onViewClicked'");
    this.maskView = view;
    // Each listener's onClicked hands the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    this.closeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    LiveGroupTypeExplanationDialog target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;

    // Clearing the listeners drops the views' references to the dialog.
    this.maskView.setOnClickListener(null);
    this.maskView = null;
    this.closeView.setOnClickListener(null);
    this.closeView = null;
  }
}
