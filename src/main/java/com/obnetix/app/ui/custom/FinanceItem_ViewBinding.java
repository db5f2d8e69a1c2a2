/*
 * Fills FinanceItem's title and number TextView fields by view id and nulls them on unbind.
 */
package com.obnetix.app.ui.custom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class FinanceItem_ViewBinding implements Unbinder {
  public FinanceItem target;

  @UiThread
  public FinanceItem_ViewBinding(FinanceItem target) {
    // The target itself is the root view searched for the ids.
    this(target, target);
  }

  @UiThread
  public FinanceItem_ViewBinding(FinanceItem target, View source) {
    this.target = target;

    // Throws if either id is missing from the inflated layout or is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContentNum = Utils.findRequiredViewAsType(source, R.id.tv_content_num, "field 'mTvContentNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceItem target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContentNum = null;
  }
}
