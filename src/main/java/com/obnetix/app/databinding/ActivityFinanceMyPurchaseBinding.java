/*
 * Declares the abstract data-binding class for the activity_finance_my_purchase layout. It holds
 * public final fields for twenty-one views and one nested IncludePayButtonBinding, all filled by a
 * subclass through the constructor. The static inflate and bind overloads only pick a binding
 * component, then hand the layout id to ViewDataBinding's internal inflate or bind, which build
 * the binding for that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(); those taking a component are deprecated.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.R;
import com.obnetix.app.ui.liveshow.banner.FullWidthBannerContainer;

public abstract class ActivityFinanceMyPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final FrameLayout flMessageParent;

  @NonNull
  public final FrameLayout flProgressParent;

  @NonNull
  public final FullWidthBannerContainer fullWidthBannerContainer;

  /**
   * A separate binding for the included pay-button layout rather than a plain View, so that
   * layout's own child views are reached through this object.
   */
  @NonNull
  public final IncludePayButtonBinding includePayButton;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llProgressCurrent;

  @NonNull
  public final LinearLayout llPurchaseInfo;

  @NonNull
  public final LinearLayout llPurchaseScrollParent;

  @NonNull
  public final FrameLayout llPurchaseStatus;

  @NonNull
  public final LinearLayout llScrollParent;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final RecyclerView rvPurchase;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvProgressCurrent;

  @NonNull
  public final TextView tvProgressMax;

  @NonNull
  public final TextView tvProgressTips;

  @NonNull
  public final TextView tvPurchaseAgreement;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount, the component and the root go straight to ViewDataBinding. The view
   * arguments are stored one to one in this order, so a subclass must pass them in exactly this
   * sequence.
   */
  public ActivityFinanceMyPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHeader, FrameLayout flMessageParent, FrameLayout flProgressParent,
      FullWidthBannerContainer fullWidthBannerContainer, IncludePayButtonBinding includePayButton,
      LinearLayout llHeader, LinearLayout llProgressCurrent, LinearLayout llPurchaseInfo,
      LinearLayout llPurchaseScrollParent, FrameLayout llPurchaseStatus, LinearLayout llScrollParent,
      LinearLayout llTips, View progress, RecyclerView rvPurchase, NestedScrollView scrollView,
      TextView tvContentNum, TextView tvMessage, TextView tvProgressCurrent, TextView tvProgressMax,
      TextView tvProgressTips, TextView tvPurchaseAgreement, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHeader = flHeader;
    this.flMessageParent = flMessageParent;
    this.flProgressParent = flProgressParent;
    this.fullWidthBannerContainer = fullWidthBannerContainer;
    this.includePayButton = includePayButton;
    this.llHeader = llHeader;
    this.llProgressCurrent = llProgressCurrent;
    this.llPurchaseInfo = llPurchaseInfo;
    this.llPurchaseScrollParent = llPurchaseScrollParent;
    this.llPurchaseStatus = llPurchaseStatus;
    this.llScrollParent = llScrollParent;
    this.llTips = llTips;
    this.progress = progress;
    this.rvPurchase = rvPurchase;
    this.scrollView = scrollView;
    this.tvContentNum = tvContentNum;
    this.tvMessage = tvMessage;
    this.tvProgressCurrent = tvProgressCurrent;
    this.tvProgressMax = tvProgressMax;
    this.tvProgressTips = tvProgressTips;
    this.tvPurchaseAgreement = tvPurchaseAgreement;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityFinanceMyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated two-argument overload with the default component, inflating without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinanceMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout with no parent and returns it typed through the generic
    // parameter, so the layout must map to this binding class.
    return ViewDataBinding.<ActivityFinanceMyPurchaseBinding>inflateInternal(inflater, R.layout.activity_finance_my_purchase, null, false, component);
  }

  @NonNull
  public static ActivityFinanceMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant; root and attachToRoot are forwarded unchanged to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinanceMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching is left to inflateInternal through attachToRoot
    // rather than done by a separate addView.
    return ViewDataBinding.<ActivityFinanceMyPurchaseBinding>inflateInternal(inflater, R.layout.activity_finance_my_purchase, root, attachToRoot, component);
  }

  public static ActivityFinanceMyPurchaseBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinanceMyPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id; the cast assumes the view came from
    // activity_finance_my_purchase.
    return (ActivityFinanceMyPurchaseBinding)bind(component, view, R.layout.activity_finance_my_purchase);
  }
}
