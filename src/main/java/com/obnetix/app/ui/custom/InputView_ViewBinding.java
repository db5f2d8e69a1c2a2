/*
 * Binds InputView's two required children, the EditText and the counter TextView, into its fields,
 * and unbind clears them. The one-argument constructor uses the view itself as the search root.
 */
package com.obnetix.app.ui.custom;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class InputView_ViewBinding implements Unbinder {
  public InputView target;

  @UiThread
  public InputView_ViewBinding(InputView target) {
    this(target, target);
  }

  @UiThread
  public InputView_ViewBinding(InputView target, View source) {
    this.target = target;

    // Both lookups are required, so a layout missing either id stops the binding.
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.input_bar, "field 'mEtInput'", EditText.class);
    target.mTvNumStat = Utils.findRequiredViewAsType(source, R.id.num_stat, "field 'mTvNumStat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputView target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInput = null;
    target.mTvNumStat = null;
  }
}
