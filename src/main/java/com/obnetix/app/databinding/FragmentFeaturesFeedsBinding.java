/*
 * Declares the data-binding class for the fragment_features_feeds layout, exposing six of its
 * views as final fields. The class is abstract: the inflate and bind methods get their instance
 * from the ViewDataBinding helpers, which pick the concrete class for this layout. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads that take one.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnetix.app.R;
import com.obnetix.app.ui.feed.FeedLogRecyclerView;

public abstract class FragmentFeaturesFeedsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyUploadLayout;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final FeedLogRecyclerView rvFeeds;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvEmpty;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its list of observed local
   * fields; the views arrive already found, so this constructor does no lookup.
   */
  public FragmentFeaturesFeedsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout emptyUploadLayout, FrameLayout flParent,
      LinearLayout llEmpty, FeedLogRecyclerView rvFeeds, SwipeRefreshLayout swipe,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyUploadLayout = emptyUploadLayout;
    this.flParent = flParent;
    this.llEmpty = llEmpty;
    this.rvFeeds = rvFeeds;
    this.swipe = swipe;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentFeaturesFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentFeaturesFeedsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeaturesFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return FragmentFeaturesFeedsBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeaturesFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout_ attributes have no parent from
    // which to build layout parameters.
    return ViewDataBinding.<FragmentFeaturesFeedsBinding>inflateInternal(inflater, R.layout.fragment_features_feeds, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFeaturesFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeaturesFeedsBinding>inflateInternal(inflater, R.layout.fragment_features_feeds, parent, attachToParent, component);
  }

  public static FragmentFeaturesFeedsBinding bind(@NonNull View view) {
    return FragmentFeaturesFeedsBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeaturesFeedsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind helper returns a general ViewDataBinding for the layout ID, which this cast
    // narrows to the type of this class.
    return (FragmentFeaturesFeedsBinding)bind(component, view, R.layout.fragment_features_feeds);
  }
}
