/*
 * Looks up the activity's views by id and wires its clicks. The constructor stores tv_location,
 * tv_explanation and btn_submit in the target's fields, failing through findRequiredView if a
 * required view is absent. Clicks on btn_submit and tv_retry go through DebouncedClickListener to
 * onViewClicked. The two clickable views are kept in fields so that unbind can drop their
 * listeners and clear the target's fields. A second unbind throws.
 */
package com.obnetix.app.ui.edit;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LiveGroupLocationEditActivity_ViewBinding implements Unbinder {
  public LiveGroupLocationEditActivity target;

  public View view2131362204;

  public View view2131366293;

  @UiThread
  public LiveGroupLocationEditActivity_ViewBinding(LiveGroupLocationEditActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveGroupLocationEditActivity_ViewBinding(final LiveGroupLocationEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvExplanation = Utils.findRequiredViewAsType(source, R.id.tv_explanation, "field 'mTvExplanation'", TextView.class);
    // Looked up once and used both as the mBtnSubmit field and as the click source.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    // Held only so unbind can remove this listener later.
    view2131362204 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_retry has no field in the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.tv_retry, "method 'onViewClicked'");
    view2131366293 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupLocationEditActivity target = this.target;
    // Nulling target first makes a repeated unbind fail here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLocation = null;
    target.mTvExplanation = null;
    target.mBtnSubmit = null;

    view2131362204.setOnClickListener(null);
    view2131362204 = null;
    view2131366293.setOnClickListener(null);
    view2131366293 = null;
  }
}
