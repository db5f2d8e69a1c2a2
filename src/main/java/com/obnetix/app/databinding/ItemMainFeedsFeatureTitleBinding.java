/*
 * Abstract data-binding type for the item_main_feeds_feature_title layout, exposing its title
 * TextView. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so an app-wide default component, if one was set, applies
 * without callers passing it.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public abstract class ItemMainFeedsFeatureTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its tracking of observed
   * fields from it; the title view is already resolved when this runs.
   */
  public ItemMainFeedsFeatureTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemMainFeedsFeatureTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainFeedsFeatureTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainFeedsFeatureTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainFeedsFeatureTitleBinding>inflateInternal(inflater, R.layout.item_main_feeds_feature_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMainFeedsFeatureTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainFeedsFeatureTitleBinding>inflateInternal(inflater, R.layout.item_main_feeds_feature_title, null, false, component);
  }

  public static ItemMainFeedsFeatureTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainFeedsFeatureTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this type.
    return (ItemMainFeedsFeatureTitleBinding)bind(component, view, R.layout.item_main_feeds_feature_title);
  }
}
