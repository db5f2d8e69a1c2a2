/*
 * Links EditFragment's view fields to views found by id under a given root, and sends submit
 * button clicks to onSaveBtnClick. unbind reverses this by clearing those fields and the click
 * listener.
 */
package com.obnetix.app.ui.edit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private EditFragment target;

  private View submitView;

  @UiThread
  public EditFragment_ViewBinding(final EditFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has the wrong type; the description string goes into that
    // error message.
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mTvNumStat = Utils.findRequiredViewAsType(source, R.id.num_stat, "field 'mTvNumStat'", TextView.class);
    target.mFlInputHolder = Utils.findRequiredViewAsType(source, R.id.fl_input_holder, "field 'mFlInputHolder'", FrameLayout.class);
    target.mTvExplanation = Utils.findRequiredViewAsType(source, R.id.tv_explanation, "field 'mTvExplanation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onSaveBtnClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    // Kept so unbind can detach the click listener later.
    submitView = view;
    // The debouncing listener drops clicks that arrive in quick succession, which prevents
    // repeated submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveBtnClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    EditFragment target = this.target;
    // A second unbind fails here rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInput = null;
    target.mTvNumStat = null;
    target.mFlInputHolder = null;
    target.mTvExplanation = null;
    target.mBtnSubmit = null;

    // Detaches the listener so the button no longer holds a reference to the fragment.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
