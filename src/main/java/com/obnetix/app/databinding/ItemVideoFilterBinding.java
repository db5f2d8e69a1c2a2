/*
 * Declares the typed view fields for the item_video_filter data-binding layout and the static
 * entry points that create or attach an instance. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, using DataBindingUtil's default component
 * when none is given. Each bind overload ends in ViewDataBinding.bind. The three fields are set
 * once, in the constructor.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public abstract class ItemVideoFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterPreview;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final TextView filterName;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass shown
   * passes 0.
   */
  public ItemVideoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView filterPreview, ImageView selected, TextView filterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterPreview = filterPreview;
    this.selected = selected;
    this.filterName = filterName;
  }

  @NonNull
  public static ItemVideoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoFilterBinding>inflateInternal(inflater, R.layout.item_video_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVideoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemVideoFilterBinding>inflateInternal(inflater, R.layout.item_video_filter, null, false, component);
  }

  public static ItemVideoFilterBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build; the cast assumes the view
    // came from item_video_filter.
    return (ItemVideoFilterBinding)bind(component, view, R.layout.item_video_filter);
  }
}
