/*
 * Declares the typed view fields of the coteries feed layout and the static ways to obtain them.
 * Each overload that lacks a component fills in DataBindingUtil's default component and forwards
 * to the deprecated overload. That overload hands R.layout.fragment_feed_coteries to
 * inflateInternal, or to ViewDataBinding.bind for a view that is already inflated. The constructor
 * only stores the references that a subclass passes in, so the fields are fixed once the binding
 * exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnetix.app.R;

public abstract class FragmentFeedCoteriesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCoterieEmpty;

  @NonNull
  public final FrameLayout flCoterieError;

  @NonNull
  public final RecyclerView rvCoterie;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvGoToDiscover;

  @NonNull
  public final TextView tvReload;

  /**
   * The local field count is passed unchanged to ViewDataBinding. The two FrameLayouts share a
   * type, and so do the two TextViews, so a caller that swaps either pair still compiles, and the
   * fields would then point at the wrong views.
   */
  public FragmentFeedCoteriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCoterieEmpty, FrameLayout flCoterieError, RecyclerView rvCoterie,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvGoToDiscover, TextView tvReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCoterieEmpty = flCoterieEmpty;
    this.flCoterieError = flCoterieError;
    this.rvCoterie = rvCoterie;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvGoToDiscover = tvGoToDiscover;
    this.tvReload = tvReload;
  }

  @NonNull
  public static FragmentFeedCoteriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is read on each call, not cached, so a component set later through
    // DataBindingUtil is used by later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedCoteriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedCoteriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates by layout id and returns the binding that ViewDataBinding builds for that layout,
    // typed through the explicit type argument.
    return ViewDataBinding.<FragmentFeedCoteriesBinding>inflateInternal(inflater, R.layout.fragment_feed_coteries, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentFeedCoteriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false give back a detached view, and no parent layout params are applied
    // to its root.
    return ViewDataBinding.<FragmentFeedCoteriesBinding>inflateInternal(inflater, R.layout.fragment_feed_coteries, null, false, bindingComponent);
  }

  /**
   * Wraps a view inflated elsewhere, using the default component.
   */
  public static FragmentFeedCoteriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedCoteriesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id, not the view, chooses what binding is built, so the view should come from
    // fragment_feed_coteries.
    return (FragmentFeedCoteriesBinding)bind(bindingComponent, view, R.layout.fragment_feed_coteries);
  }
}
