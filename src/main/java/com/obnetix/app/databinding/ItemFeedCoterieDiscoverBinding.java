/*
 * Data-binding base type for the coterie discover item layout, with its frame, rounded icon and
 * three text views as fields. The inflate overloads forward to ViewDataBinding.inflateInternal
 * with this layout's id, and the bind overloads forward to ViewDataBinding.bind. When a caller
 * passes no component, both paths fill in DataBindingUtil's default component. Instances come from
 * those library calls, and the type's constructor stores the views in its fields.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemFeedCoterieDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView join;

  @NonNull
  public final TextView name;

  /**
   * The first three arguments go unchanged to ViewDataBinding. The field values are assigned only
   * after that super call returns.
   */
  public ItemFeedCoterieDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flParent, RoundedImageView ivIcon, TextView tvDetail, TextView tvJoin,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field named root receives the flParent argument.
    this.root = flParent;
    this.icon = ivIcon;
    this.detail = tvDetail;
    this.join = tvJoin;
    this.name = tvName;
  }

  @NonNull
  public static ItemFeedCoterieDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and passes a null parent with no attaching, through the
    // deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedCoterieDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and passes root and attachToRoot through unchanged to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedCoterieDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false as the parent and attach flag, so the returned view hierarchy is not
    // attached anywhere.
    return ViewDataBinding.<ItemFeedCoterieDiscoverBinding>inflateInternal(inflater, R.layout.item_feed_coterie_discover, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemFeedCoterieDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.item_feed_coterie_discover, so this type can only be
    // inflated from that layout.
    return ViewDataBinding.<ItemFeedCoterieDiscoverBinding>inflateInternal(inflater, R.layout.item_feed_coterie_discover, root, attachToRoot, component);
  }

  public static ItemFeedCoterieDiscoverBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, so callers without a component of their own can
    // bind an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedCoterieDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns its base type. The cast throws ClassCastException if the
    // binding it produces is not of this type.
    return (ItemFeedCoterieDiscoverBinding)bind(component, view, R.layout.item_feed_coterie_discover);
  }
}
