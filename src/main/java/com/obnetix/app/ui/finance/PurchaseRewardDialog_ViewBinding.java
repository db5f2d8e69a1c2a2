/*
 * Binds PurchaseRewardDialog's two ViewStub fields to their stubs in the source layout and clears
 * them again in unbind. No click handling is involved, and both stubs must be present or the
 * constructor throws.
 */
package com.obnetix.app.ui.finance;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import com.obnetix.app.R;
import butterknife.internal.Utils;
import androidx.annotation.UiThread;

public class PurchaseRewardDialog_ViewBinding implements Unbinder {
  private PurchaseRewardDialog target;

  @UiThread
  public PurchaseRewardDialog_ViewBinding(PurchaseRewardDialog target, View source) {
    this.target = target;

    // The type check needs the views to still be ViewStubs. Binding must therefore happen before
    // either stub is inflated, because an inflated stub leaves the hierarchy.
    target.mViewStubReward = Utils.findRequiredViewAsType(source, R.id.view_stub_reward, "field 'mViewStubReward'", ViewStub.class);
    target.mViewStubRewardOpen = Utils.findRequiredViewAsType(source, R.id.view_stub_reward_open, "field 'mViewStubRewardOpen'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseRewardDialog target = this.target;
    // A second unbind throws rather than clearing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStubReward = null;
    target.mViewStubRewardOpen = null;
  }
}
