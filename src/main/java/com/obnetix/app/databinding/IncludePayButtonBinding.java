/*
 * Wraps the pay-button layout, whose root is a LinearLayout, and exposes a pay button, two
 * purchase-channel buttons, two text views and the root again under a second name. inflate creates
 * the views detached, may add them to a parent, and hands the new root to bind. bind looks up each
 * required child in a fixed order and either builds the binding or throws, naming the first id it
 * could not find.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.finance.custom.PurchaseChannelButton;

public final class IncludePayButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final PurchaseChannelButton channelButtonAlipay;

  @NonNull
  public final PurchaseChannelButton channelButtonWechat;

  @NonNull
  public final LinearLayout flPayBottom;

  @NonNull
  public final TextView tvPayButtonTag;

  @NonNull
  public final TextView tvPayIssue;

  public IncludePayButtonBinding(@NonNull LinearLayout rootView, @NonNull Button btnPayNow,
      @NonNull PurchaseChannelButton channelButtonAlipay,
      @NonNull PurchaseChannelButton channelButtonWechat, @NonNull LinearLayout flPayBottom,
      @NonNull TextView tvPayButtonTag, @NonNull TextView tvPayIssue) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.channelButtonAlipay = channelButtonAlipay;
    this.channelButtonWechat = channelButtonWechat;
    this.flPayBottom = flPayBottom;
    this.tvPayButtonTag = tvPayButtonTag;
    this.tvPayIssue = tvPayIssue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the views, since attaching is done by hand
    // just below. When attachToParent is true the parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.include_pay_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePayButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id on the missing
    // view. The order here decides which id is reported when several are absent.
    missingId: {
      id = R.id.btn_pay_now;
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.channel_button_alipay;
      PurchaseChannelButton channelButtonAlipay = ViewBindings.findChildViewById(rootView, id);
      if (channelButtonAlipay == null) {
        break missingId;
      }

      id = R.id.channel_button_wechat;
      PurchaseChannelButton channelButtonWechat = ViewBindings.findChildViewById(rootView, id);
      if (channelButtonWechat == null) {
        break missingId;
      }

      // flPayBottom is the root view itself, so it is cast rather than searched for, because
      // findChildViewById searches only below rootView. A root that is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout flPayBottom = (LinearLayout) rootView;

      id = R.id.tv_pay_button_tag;
      TextView tvPayButtonTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPayButtonTag == null) {
        break missingId;
      }

      id = R.id.tv_pay_issue;
      TextView tvPayIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayIssue == null) {
        break missingId;
      }

      return new IncludePayButtonBinding((LinearLayout) rootView, btnPayNow, channelButtonAlipay,
          channelButtonWechat, flPayBottom, tvPayButtonTag, tvPayIssue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
