/*
 * Fills PurchaseActivity's view fields from its layout and routes taps on four areas to its
 * onClick. A view that is both a field and a click target is looked up once, cast and stored on
 * the activity. It is also kept here so unbind can remove its listener. unbind nulls every field
 * the constructor set, clears all four listeners, and may run only once.
 */
package com.obnetix.app.ui.finance;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import com.obnetix.app.R;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.FinanceItem;

public class PurchaseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind uses null as the sign that the bindings are already cleared.
   */
  private PurchaseActivity target;

  private View payNowView;

  private View payIssueView;

  private View tipsView;

  private View payChannelView;

  @UiThread
  public PurchaseActivity_ViewBinding(PurchaseActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseActivity_ViewBinding(PurchaseActivity target, View source) {
    this.target = target;

    // mProgress stays a plain View. The other lookups also check the view's type and throw, naming
    // the field, if the layout holds a different widget under that id.
    target.mProgress = Utils.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mProgressBgParent = Utils.findRequiredViewAsType(source, R.id.fl_progress_parent, "field 'mProgressBgParent'", FrameLayout.class);
    target.mTvProgressMin = Utils.findRequiredViewAsType(source, R.id.tv_progress_min, "field 'mTvProgressMin'", TextView.class);
    target.mTvProgressCurrent = Utils.findRequiredViewAsType(source, R.id.tv_progress_current, "field 'mTvProgressCurrent'", TextView.class);
    target.mTvProgressMax = Utils.findRequiredViewAsType(source, R.id.tv_progress_max, "field 'mTvProgressMax'", TextView.class);
    target.mTvProgressTips = Utils.findRequiredViewAsType(source, R.id.tv_progress_tips, "field 'mTvProgressTips'", TextView.class);
    View view;
    // One lookup serves both the field and the click listener; the description names both so a
    // missing view is reported for each use.
    view = Utils.findRequiredView(source, R.id.btn_pay_now, "field 'mBtnPayNow' and method 'onClick'");
    // castView checks the type of the view already found instead of searching again.
    target.mBtnPayNow = Utils.castView(view, R.id.btn_pay_now, "field 'mBtnPayNow'", Button.class);
    payNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_issue, "field 'mTvPayIssue' and method 'onClick'");
    target.mTvPayIssue = Utils.castView(view, R.id.tv_pay_issue, "field 'mTvPayIssue'", TextView.class);
    payIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFinanceItem = Utils.findRequiredViewAsType(source, R.id.finance_item, "field 'mFinanceItem'", FinanceItem.class);
    target.mRvPurchase = Utils.findRequiredViewAsType(source, R.id.rv_purchase, "field 'mRvPurchase'", RecyclerView.class);
    target.mFlMessageParent = Utils.findRequiredViewAsType(source, R.id.fl_message_parent, "field 'mFlMessageParent'", FrameLayout.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.mIvPayChannel = Utils.findRequiredViewAsType(source, R.id.iv_pay_channel, "field 'mIvPayChannel'", ImageView.class);
    target.mTvPayChannel = Utils.findRequiredViewAsType(source, R.id.tv_pay_channel, "field 'mTvPayChannel'", TextView.class);
    // ll_tips and fl_pay_channel are only click targets. No activity field holds them, so only the
    // local references below keep them for unbind.
    view = Utils.findRequiredView(source, R.id.ll_tips, "method 'onClick'");
    tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_pay_channel, "method 'onClick'");
    payChannelView = view;
    // All four click areas share target.onClick, which tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the field be cleared at once while the activity's fields are still
    // nulled through the copy.
    PurchaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field in the same set the constructor assigned, so the activity holds no view
    // references after unbind.
    target.mProgress = null;
    target.mProgressBgParent = null;
    target.mTvProgressMin = null;
    target.mTvProgressCurrent = null;
    target.mTvProgressMax = null;
    target.mTvProgressTips = null;
    target.mBtnPayNow = null;
    target.mTvPayIssue = null;
    target.mFinanceItem = null;
    target.mRvPurchase = null;
    target.mFlMessageParent = null;
    target.mTvMessage = null;
    target.mIvPayChannel = null;
    target.mTvPayChannel = null;

    // Listeners are removed through the locally kept views, because two of the four click areas
    // are not stored on the activity.
    payNowView.setOnClickListener(null);
    payNowView = null;
    payIssueView.setOnClickListener(null);
    payIssueView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;
    payChannelView.setOnClickListener(null);
    payChannelView = null;
  }
}
