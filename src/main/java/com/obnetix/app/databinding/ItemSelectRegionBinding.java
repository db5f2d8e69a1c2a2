/*
 * Binds the item_select_region layout to a data-binding object that exposes its two TextViews as
 * tvHasSelectedRegion and tvProvince. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The bind methods pass an existing view to
 * ViewDataBinding's bind for the same layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the instances handed back come
 * from a concrete subclass such as ItemSelectRegionBindingImpl.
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

public abstract class ItemSelectRegionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHasSelectedRegion;

  @NonNull
  public final TextView tvProvince;

  /**
   * Argument order matters: tvHasSelectedRegion and tvProvince go to the fields of the same
   * names. Both are TextView, so swapping them still compiles but crosses the views.
   */
  public ItemSelectRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHasSelectedRegion, TextView tvProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHasSelectedRegion = tvHasSelectedRegion;
    this.tvProvince = tvProvince;
  }

  @Deprecated
  @NonNull
  public static ItemSelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attach false returns the new view unattached, so the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<ItemSelectRegionBinding>inflateInternal(inflater, R.layout.item_select_region, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectRegionBinding>inflateInternal(inflater, R.layout.item_select_region, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form, which adds the view
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding returned for this layout id is cast to this type, so view is expected to
    // be the root of an inflated item_select_region.
    return (ItemSelectRegionBinding)bind(component, view, R.layout.item_select_region);
  }

  public static ItemSelectRegionBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
