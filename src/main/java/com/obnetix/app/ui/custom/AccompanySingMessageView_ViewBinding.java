/*
 * Binds the single message TextView of an AccompanySingMessageView and nulls it on unbind, which
 * may run only once per binding.
 */
package com.obnetix.app.ui.custom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class AccompanySingMessageView_ViewBinding implements Unbinder {
  public AccompanySingMessageView target;

  @UiThread
  public AccompanySingMessageView_ViewBinding(AccompanySingMessageView target) {
    // Uses the view itself as the root for the id lookup.
    this(target, target);
  }

  @UiThread
  public AccompanySingMessageView_ViewBinding(AccompanySingMessageView target, View source) {
    this.target = target;

    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccompanySingMessageView target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMessage = null;
  }
}
