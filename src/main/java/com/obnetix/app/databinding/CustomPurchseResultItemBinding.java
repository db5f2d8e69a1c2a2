/*
 * Declares the data-binding holder for the custom_purchse_result_item layout, exposing its value
 * container and key text. Every inflate and bind factory ends in ViewDataBinding, which supplies
 * the concrete binding for this layout id. Overloads without a component pass DataBindingUtil's
 * default. No bindable variables are declared here.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public abstract class CustomPurchseResultItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout valueContainer;

  @NonNull
  public final TextView key;

  /**
   * _localFieldCount is passed to the base class as the number of observed fields; the two views
   * come from the subclass that located them.
   */
  public CustomPurchseResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llValue, TextView tvKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueContainer = llValue;
    this.key = tvKey;
  }

  @NonNull
  public static CustomPurchseResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomPurchseResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPurchseResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root as attachToRoot says and returns its binding;
    // the type argument fixes the return type.
    return ViewDataBinding.<CustomPurchseResultItemBinding>inflateInternal(inflater, R.layout.custom_purchse_result_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomPurchseResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomPurchseResultItemBinding>inflateInternal(inflater, R.layout.custom_purchse_result_item, null, false, component);
  }

  public static CustomPurchseResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPurchseResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since the binding is chosen by the
    // layout id passed here.
    return (CustomPurchseResultItemBinding)ViewDataBinding.bind(component, view, R.layout.custom_purchse_result_item);
  }
}
