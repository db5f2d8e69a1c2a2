/*
 * Binding for the volume-circle layout that exposes its two views, circle1 and circle2, as final
 * fields set once in the constructor. The static inflate overloads create the views and the
 * binding together. The bind overloads attach a binding to views that already exist. Overloads
 * without a component argument fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public abstract class CustomLiveGroupVolumeCircleBinding extends ViewDataBinding {
  @NonNull
  public final View circle1;

  @NonNull
  public final View circle2;

  public CustomLiveGroupVolumeCircleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View circle1, View circle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle1 = circle1;
    this.circle2 = circle2;
  }

  @Deprecated
  @NonNull
  public static CustomLiveGroupVolumeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy itself.
    return ViewDataBinding.<CustomLiveGroupVolumeCircleBinding>inflateInternal(inflater, R.layout.custom_live_group_volume_circle, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CustomLiveGroupVolumeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomLiveGroupVolumeCircleBinding>inflateInternal(inflater, R.layout.custom_live_group_volume_circle, root, attachToRoot, component);
  }

  @NonNull
  public static CustomLiveGroupVolumeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomLiveGroupVolumeCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, so the result is likewise detached from
    // any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomLiveGroupVolumeCircleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was laid out from this same layout id, because the result of
    // ViewDataBinding.bind is returned as this type.
    return (CustomLiveGroupVolumeCircleBinding)bind(component, view, R.layout.custom_live_group_volume_circle);
  }

  public static CustomLiveGroupVolumeCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
