/*
 * Fills the location header holder's single button field from its inflated view and clears it
 * again on unbind. The adapter's holder constructor triggers this through ButterKnife.bind, and
 * then attaches the click listener to the field this fills.
 */
package com.obnetix.app.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class MainNearbyAdapter$LocationHeaderHolder_ViewBinding implements Unbinder {
  private MainNearbyAdapter.LocationHeaderHolder target;

  @UiThread
  public MainNearbyAdapter$LocationHeaderHolder_ViewBinding(
      MainNearbyAdapter.LocationHeaderHolder target, View source) {
    this.target = target;

    target.mBtnGoToSet = Utils.findRequiredViewAsType(source, R.id.btn_go_to_set, "field 'mBtnGoToSet'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNearbyAdapter.LocationHeaderHolder target = this.target;
    // Calling unbind twice fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnGoToSet = null;
  }
}
