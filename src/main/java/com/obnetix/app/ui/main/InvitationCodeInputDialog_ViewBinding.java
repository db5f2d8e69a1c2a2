/*
 * Connects InvitationCodeInputDialog's view fields and its onViewClicked method to a given view
 * tree. The constructor looks up each view by id, casts it into the dialog's field, and gives the
 * open button, close icon and background a debounced listener that forwards to onViewClicked.
 * unbind reverses this once: it nulls the fields and detaches the three listeners.
 */
package com.obnetix.app.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InvitationCodeInputDialog_ViewBinding implements Unbinder {
  /**
   * A null value marks the bindings as released; unbind relies on that.
   */
  private InvitationCodeInputDialog target;

  /**
   * The three clickable views are kept only so unbind can detach their listeners.
   */
  private View viewBtnOpen;

  private View viewClose;

  private View viewBackground;

  @Keep
  public InvitationCodeInputDialog_ViewBinding(InvitationCodeInputDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails on a missing id, so the layout must contain every bound view.
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'mBtnOpen' and method 'onViewClicked'");
    target.mBtnOpen = Utils.castView(view, R.id.btn_open, "field 'mBtnOpen'", Button.class);
    viewBtnOpen = view;
    // The debounced listener drops a click that follows another too closely, so a quick double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mTvSpec'", TextView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.v_background, "method 'onViewClicked'");
    viewBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationCodeInputDialog target = this.target;
    // Reading and clearing target first makes a second call throw instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInput = null;
    target.mBtnOpen = null;
    target.mTvSpec = null;
    target.mFlContent = null;
    target.mFlParent = null;

    viewBtnOpen.setOnClickListener(null);
    viewBtnOpen = null;
    viewBackground.setOnClickListener(null);
    viewBackground = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
