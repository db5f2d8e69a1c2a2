/*
 * Abstract data-binding type for the item_main_feeds_feature_title_simple layout, whose one
 * exposed view is the title TextView. Each inflate overload routes to
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload routes to
 * ViewDataBinding.bind with it. The overloads that take no component fill in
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

public abstract class ItemMainFeedsFeatureTitleSimpleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * The field count is passed unchanged to ViewDataBinding for its observed-field bookkeeping;
   * title must already be resolved by the caller.
   */
  public ItemMainFeedsFeatureTitleSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemMainFeedsFeatureTitleSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainFeedsFeatureTitleSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainFeedsFeatureTitleSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainFeedsFeatureTitleSimpleBinding>inflateInternal(inflater, R.layout.item_main_feeds_feature_title_simple, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMainFeedsFeatureTitleSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding's root is detached and must be
    // added to a container by the caller.
    return ViewDataBinding.<ItemMainFeedsFeatureTitleSimpleBinding>inflateInternal(inflater, R.layout.item_main_feeds_feature_title_simple, null, false, component);
  }

  public static ItemMainFeedsFeatureTitleSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainFeedsFeatureTitleSimpleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates for view; the cast to this type
    // follows.
    return (ItemMainFeedsFeatureTitleSimpleBinding)bind(component, view, R.layout.item_main_feeds_feature_title_simple);
  }
}
