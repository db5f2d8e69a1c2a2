/*
 * Binds the fragment's RecyclerView field from its inflated layout and clears it again on unbind.
 */
package com.obnetix.app.ui.custom.gift;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import com.obnetix.app.R;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

public class GiftPageFragment_ViewBinding implements Unbinder {
  private GiftPageFragment target;

  @UiThread
  public GiftPageFragment_ViewBinding(GiftPageFragment target, View source) {
    this.target = target;

    // Throws if the layout has no R.id.rv_gift view or that view is not a RecyclerView.
    target.mRvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'mRvGift'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftPageFragment target = this.target;
    // A second unbind throws, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGift = null;
  }
}
