/*
 * Binds PurchaseRulesDialog's title, features container and tips views to its fields and sends
 * taps on the close and btn_known views to its onClick. Both taps share that one handler, which
 * receives the tapped view to tell them apart. unbind nulls the three fields and removes the two
 * listeners, and may run only once.
 */
package com.obnetix.app.ui.finance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import com.obnetix.app.R;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PurchaseRulesDialog_ViewBinding implements Unbinder {
  private PurchaseRulesDialog target;

  private View closeView;

  private View knownView;

  @UiThread
  public PurchaseRulesDialog_ViewBinding(PurchaseRulesDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or holds a view of another type, so the dialog
    // layout must match these three field types.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mFeaturesContainer = Utils.findRequiredViewAsType(source, R.id.ll_features_container, "field 'mFeaturesContainer'", LinearLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    // The lookup is limited to this dialog's source view. Other layouts with a view of the same id
    // do not clash with it.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_known, "method 'onClick'");
    knownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the target's fields can still be nulled after the field itself is cleared
    // to mark the bindings as released.
    PurchaseRulesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mFeaturesContainer = null;
    target.mTvTips = null;

    // Detaching the listeners stops the close and btn_known views from keeping the dialog
    // reachable after unbind.
    closeView.setOnClickListener(null);
    closeView = null;
    knownView.setOnClickListener(null);
    knownView = null;
  }
}
