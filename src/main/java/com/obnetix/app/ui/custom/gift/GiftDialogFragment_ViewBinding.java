/*
 * Wires GiftDialogFragment's views: the constructor finds each required view in source, assigns
 * the six annotated fields and attaches debouncing click listeners that forward to target.onClick
 * for the three click ids. The clicked views are kept in fields so that unbind can detach their
 * listeners. unbind clears every field on the target and on this object and works only once; a
 * second call throws.
 */
package com.obnetix.app.ui.custom.gift;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.PagerIndicator;

public class GiftDialogFragment_ViewBinding<T extends GiftDialogFragment> implements Unbinder {
  protected T target;

  private View sendTextView;

  private View purchaseView;

  private View comboView;

  public GiftDialogFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTvPurchase = finder.findRequiredViewAsType(source, R.id.tv_purchase, "field 'mTvPurchase'", TextView.class);
    View view;
    // The send text view is both a field and a click source, so it is found once and then cast,
    // rather than being looked up twice.
    view = finder.findRequiredView(source, R.id.tv_send_text, "field 'mTvSendText' and method 'onClick'");
    target.mTvSendText = finder.castView(view, R.id.tv_send_text, "field 'mTvSendText'", TextView.class);
    sendTextView = view;
    // Each listener forwards the clicked view itself, so onClick can tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = finder.findRequiredViewAsType(source, R.id.pager_indicator, "field 'mIndicator'", PagerIndicator.class);
    target.mFlSendComboGift = finder.findRequiredViewAsType(source, R.id.fl_send_combo, "field 'mFlSendComboGift'", FrameLayout.class);
    target.mTvComboCount = finder.findRequiredViewAsType(source, R.id.tv_combo_count, "field 'mTvComboCount'", TextView.class);
    // These two views have no field on the target, only the click handler, so only their View
    // reference is kept here.
    view = finder.findRequiredView(source, 2131689809, "method 'onClick'");
    purchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, 2131689812, "method 'onClick'");
    comboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvPurchase = null;
    target.mTvSendText = null;
    target.mViewPager = null;
    target.mIndicator = null;
    target.mFlSendComboGift = null;
    target.mTvComboCount = null;

    sendTextView.setOnClickListener(null);
    sendTextView = null;
    purchaseView.setOnClickListener(null);
    purchaseView = null;
    comboView.setOnClickListener(null);
    comboView = null;

    this.target = null;
  }
}
