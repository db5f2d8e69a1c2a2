package com.obnetix.app.ui.main.follow;

import android.view.View;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import com.pelmebex.bidding.ViewFinder2;

/**
 * Sets the holder's top spacer view from the row root and nulls it on unbind.
 */
public class MainLiveEmptyViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private MainLiveEmptyViewProvider.ViewHolder target;

  @Keep
  public MainLiveEmptyViewProvider$ViewHolder_ViewBinding(MainLiveEmptyViewProvider.ViewHolder target, View source) {
    this.target = target;

    target.topMargin = ViewFinder2.findRequiredView(source, R.id.top_margin, "field 'topMargin'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainLiveEmptyViewProvider.ViewHolder target = this.target;
    // Unbinding twice throws. The target is cleared first so the binding drops its reference.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.topMargin = null;
  }
}
