/*
 * Declares the data-binding contract for the purchase-promotion dialog: the views callers touch
 * directly, the bindable promotion model, and the factory methods. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass the layout id to ViewDataBinding for inflation or binding. setPromotion is
 * left abstract, and DialogPurchasePromotionBindingImpl supplies it by storing the model and
 * scheduling view updates.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;
import com.obnetix.app.model.data.finance.PurchasePromotion;

public abstract class DialogPurchasePromotionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * Holds the model last passed to setPromotion. It is null until then, and getPromotion returns
   * it unchanged.
   */
  @Bindable
  public PurchasePromotion mPromotion;

  public DialogPurchasePromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPurchase, ImageView ivClose, TextView tvOriginalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchase = btnPurchase;
    this.ivClose = ivClose;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  /**
   * In DialogPurchasePromotionBindingImpl this stores the model and requests a rebind, so the text
   * views change when bindings execute, not during this call.
   */
  public abstract void setPromotion(@Nullable PurchasePromotion promotion);

  @Nullable
  public PurchasePromotion getPromotion() {
    return mPromotion;
  }

  @NonNull
  public static DialogPurchasePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPurchasePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPurchasePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding go through ViewDataBinding for the fixed dialog_purchase_promotion
    // layout, with the given root and attach flag passed on unchanged.
    return ViewDataBinding.<DialogPurchasePromotionBinding>inflateInternal(inflater, R.layout.dialog_purchase_promotion, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPurchasePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPurchasePromotionBinding>inflateInternal(inflater, R.layout.dialog_purchase_promotion, null, false, component);
  }

  public static DialogPurchasePromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPurchasePromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_purchase_promotion. Unlike inflate, the
    // result carries no non-null annotation.
    return (DialogPurchasePromotionBinding)ViewDataBinding.bind(component, view, R.layout.dialog_purchase_promotion);
  }
}
