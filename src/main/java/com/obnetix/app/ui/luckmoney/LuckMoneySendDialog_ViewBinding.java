/*
 * Binds the send dialog's views: the constructor looks up each required view by id, stores it in
 * the dialog's fields, and routes clicks on five views to onViewClicked through debouncing
 * listeners. unbind reverses this by nulling the fields and detaching the listeners. The
 * constructor must run before the dialog reads its views, and unbind may run only once per
 * binding.
 */
package com.obnetix.app.ui.luckmoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LuckMoneySendDialog_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a second unbind is detected.
   */
  private LuckMoneySendDialog target;

  /**
   * These view references exist only so that unbind can remove their click listeners.
   */
  private View viewLeftTop;

  private View viewQuestion;

  private View viewFlCount;

  private View viewFlAmount;

  private View viewBtnSend;

  @UiThread
  public LuckMoneySendDialog_ViewBinding(LuckMoneySendDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_left_top, "field 'mTvLeftTop' and method 'onViewClicked'");
    target.mTvLeftTop = Utils.castView(view, R.id.tv_left_top, "field 'mTvLeftTop'", TextView.class);
    viewLeftTop = view;
    // A debouncing listener ignores clicks that fire in quick succession, so a double tap on send
    // does not trigger two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_question, "field 'mIvQuestion' and method 'onViewClicked'");
    target.mIvQuestion = Utils.castView(view, R.id.iv_question, "field 'mIvQuestion'", ImageView.class);
    viewQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The count text is display-only; taps are caught by the surrounding fl_count frame.
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_count, "field 'mFlCount' and method 'onViewClicked'");
    target.mFlCount = Utils.castView(view, R.id.fl_count, "field 'mFlCount'", FrameLayout.class);
    viewFlCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // Likewise, the amount text only displays the value, and fl_amount takes the taps.
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_amount, "field 'mFlAmount' and method 'onViewClicked'");
    target.mFlAmount = Utils.castView(view, R.id.fl_amount, "field 'mFlAmount'", FrameLayout.class);
    viewFlAmount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'mBtnSend' and method 'onViewClicked'");
    target.mBtnSend = Utils.castView(view, R.id.btn_send, "field 'mBtnSend'", Button.class);
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    // The field name mRvRas is kept as the dialog declares it, though the view id is rv_qas.
    target.mRvRas = Utils.findRequiredViewAsType(source, R.id.rv_qas, "field 'mRvRas'", RecyclerView.class);
    target.mLlLuckMoneySend = Utils.findRequiredViewAsType(source, R.id.ll_luck_money_send, "field 'mLlLuckMoneySend'", LinearLayout.class);
    target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckMoneySendDialog target = this.target;
    // A second call throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The marker is cleared first, so a failure later in this method still prevents a repeat
    // unbind.
    this.target = null;

    target.mTvLeftTop = null;
    target.mIvQuestion = null;
    target.mTvCount = null;
    target.mFlCount = null;
    target.mTvAmount = null;
    target.mFlAmount = null;
    target.mEtRemark = null;
    target.mBtnSend = null;
    target.mTvBalance = null;
    target.mRvRas = null;
    target.mLlLuckMoneySend = null;
    target.mLlParent = null;

    // Detaching the listeners drops their references to the dialog, which the nulled fields alone
    // would not.
    viewLeftTop.setOnClickListener(null);
    viewLeftTop = null;

    viewQuestion.setOnClickListener(null);
    viewQuestion = null;

    viewFlCount.setOnClickListener(null);
    viewFlCount = null;

    viewFlAmount.setOnClickListener(null);
    viewFlAmount = null;

    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;

  }
}
