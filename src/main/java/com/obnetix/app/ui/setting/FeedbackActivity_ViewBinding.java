/*
 * Binds FeedbackActivity's five view fields by id under a root view and sends clicks on the submit
 * button and the contact title to the activity's onClick. Both click listeners are
 * DebouncedClickListener instances, so taps reach onClick through onClicked. The two clickable
 * views are kept in fields so unbind can detach their listeners after clearing the activity's
 * fields.
 */
package com.obnetix.app.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity target;

  public View submitView;
  public View contractTitleView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mEtContactInfo = Utils.findRequiredViewAsType(source, R.id.et_contract_info, "field 'mEtContactInfo'", EditText.class);
    View view;
    // The submit button is looked up once and stored as both the activity's field and submitView
    // before it gets the click listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvNumStat = Utils.findRequiredViewAsType(source, R.id.tv_num_stat, "field 'mTvNumStat'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    // The contact title has no activity field; it is kept only in contractTitleView so that unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_contract_title, "method 'onClick'");
    contractTitleView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mEtContactInfo = null;
    target.mBtnSubmit = null;
    target.mTvNumStat = null;
    target.mScrollView = null;

    // Removing the listeners stops these views from calling onClick on the released activity.
    submitView.setOnClickListener(null);
    submitView = null;
    contractTitleView.setOnClickListener(null);
    contractTitleView = null;
  }
}
