/*
 * Connects ImagePopupDialog to its inflated layout. The constructor, created through
 * ButterKnife.bind, looks up each required view, assigns the dialog's fields and installs click
 * listeners that forward to onClick. Each clickable view is also kept here so that unbind can
 * detach its listener and drop every reference.
 */
package com.obnetix.app.ui.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class ImagePopupDialog_ViewBinding implements Unbinder {
  public ImagePopupDialog target;

  public View ivAdView;
  public View flCloseView;
  public View maskView;

  @UiThread
  public ImagePopupDialog_ViewBinding(final ImagePopupDialog target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception naming the field and method if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'mIvAd' and method 'onClick'");
    target.mIvAd = Utils.castView(view, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
    ivAdView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_close, "field 'mFlClose' and method 'onClick'");
    target.mFlClose = Utils.castView(view, R.id.fl_close, "field 'mFlClose'", FrameLayout.class);
    flCloseView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    target.mFlIv = Utils.findRequiredViewAsType(source, R.id.fl_iv, "field 'mFlIv'", FrameLayout.class);
    // The mask has no field on the dialog, so only its listener is installed and the view kept.
    view = Utils.findRequiredView(source, R.id.mask, "method 'onClick'");
    maskView = view;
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
    ImagePopupDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAd = null;
    target.mFlClose = null;
    target.mFlIv = null;

    // The listeners hold the dialog through target, so removing them releases it from the views.
    ivAdView.setOnClickListener(null);
    ivAdView = null;
    flCloseView.setOnClickListener(null);
    flCloseView = null;
    maskView.setOnClickListener(null);
    maskView = null;
  }
}
