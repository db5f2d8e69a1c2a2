/*
 * Declares the data-binding class for the item_select layout and exposes its RadioItem as
 * itemSelect. Each inflate and bind overload routes to ViewDataBinding's inflateInternal or bind
 * with the item_select layout ID. Overloads without a component use DataBindingUtil's default.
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
import com.obnetix.app.ui.custom.RadioItem;

public abstract class ItemSelectBinding extends ViewDataBinding {
  @NonNull
  public final RadioItem itemSelect;

  /**
   * The generated subclass passes the root RadioItem itself as itemSelect and 0 as the local field
   * count.
   */
  public ItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioItem itemSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSelect = itemSelect;
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<ItemSelectBinding>inflateInternal(inflater, R.layout.item_select, null, false, component);
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given.
    return ViewDataBinding.<ItemSelectBinding>inflateInternal(inflater, R.layout.item_select, root, attachToRoot, component);
  }

  public static ItemSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type whatever binding the library creates for the view and layout ID.
    return (ItemSelectBinding)bind(component, view, R.layout.item_select);
  }
}
