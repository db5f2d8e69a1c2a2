/*
 * Binds the input bar's EditText and send TextView from a source view into the target's fields,
 * and unbind nulls them and drops the target. Unbinding a second time throws
 * IllegalStateException.
 */
package com.obnetix.app.ui.shortvideo.upload.views;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class ShortVideoInputBarView_ViewBinding implements Unbinder {
  public ShortVideoInputBarView target;

  @UiThread
  public ShortVideoInputBarView_ViewBinding(ShortVideoInputBarView target) {
    // Uses the target itself as the view searched for the children.
    this(target, target);
  }

  @UiThread
  public ShortVideoInputBarView_ViewBinding(ShortVideoInputBarView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the requested
    // type, naming the field in the message.
    target.mEtInputBar = Utils.findRequiredViewAsType(source, R.id.et_input_bar, "field 'mEtInputBar'", EditText.class);
    target.mTvSendText = Utils.findRequiredViewAsType(source, R.id.tv_send_text, "field 'mTvSendText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoInputBarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail with the check above.
    this.target = null;

    target.mEtInputBar = null;
    target.mTvSendText = null;
  }
}
