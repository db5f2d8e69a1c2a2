/*
 * Declares the typed view fields for the coterie bottom-confirm layout on top of the data binding
 * base class, leaving binding logic to a concrete subclass. Every inflate overload ends in
 * inflateInternal with this layout's id and either the given component or the default one from
 * DataBindingUtil. bind goes through the base class's static bind, which picks the binding class
 * registered for the layout id. The overloads that take an explicit component are deprecated, and
 * the other overloads delegate to them.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.R;

public abstract class DialogCoterieBottomConfirmBinding extends ViewDataBinding {
  /**
   * Holds the flParent constructor argument, which the subclass takes from slot 0 of its bindings
   * array, the layout's root frame.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the
   * concrete subclass passes 0.
   */
  public DialogCoterieBottomConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flParent, ImageView ivIcon, LinearLayout llContent,
      RecyclerView rvItems, TextView tvCancel, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = flParent;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.rvItems = rvItems;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
  }

  @NonNull
  public static DialogCoterieBottomConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCoterieBottomConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCoterieBottomConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root stays unattached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<DialogCoterieBottomConfirmBinding>inflateInternal(inflater, R.layout.dialog_coterie_bottom_confirm, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogCoterieBottomConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogCoterieBottomConfirmBinding>inflateInternal(inflater, R.layout.dialog_coterie_bottom_confirm, parent, attachToParent, component);
  }

  public static DialogCoterieBottomConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoterieBottomConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding registered for this layout id is this class or a subclass
    // of it.
    return (DialogCoterieBottomConfirmBinding)bind(component, view, R.layout.dialog_coterie_bottom_confirm);
  }
}
