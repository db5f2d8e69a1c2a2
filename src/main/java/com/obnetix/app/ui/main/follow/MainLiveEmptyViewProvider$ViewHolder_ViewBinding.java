/*
 * Binds the top margin view of MainLiveEmptyViewProvider's ViewHolder from its item root and
 * releases it on unbind.
 */
package com.obnetix.app.ui.main.follow;

import android.view.View;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class MainLiveEmptyViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private MainLiveEmptyViewProvider.ViewHolder target;

  @Keep
  public MainLiveEmptyViewProvider$ViewHolder_ViewBinding(MainLiveEmptyViewProvider.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView returns a plain View, so only the id's presence is checked, not its class.
    target.topMargin = Utils.findRequiredView(source, R.id.top_margin, "field 'topMargin'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainLiveEmptyViewProvider.ViewHolder target = this.target;
    // Calling unbind twice throws, because target was nulled by the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.topMargin = null;
  }
}
