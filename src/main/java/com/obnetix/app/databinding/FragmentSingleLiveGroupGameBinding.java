/*
 * Declares the data-binding holder for the single live group game layout, exposing its root
 * FrameLayout and two inner containers as final fields. Each inflate and bind overload without a
 * component forwards to its deprecated twin with DataBindingUtil's default component. Those twins
 * reach ViewDataBinding, which creates the concrete subclass for fragment_single_live_group_game.
 * Because the class is abstract, instances come only through those factory paths.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public abstract class FragmentSingleLiveGroupGameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final FrameLayout flScrollChallenge;

  @NonNull
  public final LinearLayout llMain;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the three views
   * arrive already resolved and are stored unchanged.
   */
  public FragmentSingleLiveGroupGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flParent, FrameLayout flScrollChallenge,
      LinearLayout llMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
    this.flScrollChallenge = flScrollChallenge;
    this.llMain = llMain;
  }

  @NonNull
  public static FragmentSingleLiveGroupGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentSingleLiveGroupGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag leave the result detached, with no layout params taken
    // from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_single_live_group_game, null, false, component);
  }

  @NonNull
  public static FragmentSingleLiveGroupGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentSingleLiveGroupGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_single_live_group_game, root, attachToRoot, component);
  }

  public static FragmentSingleLiveGroupGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSingleLiveGroupGameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, hence the cast; the layout id tells
    // the library which binding class to create for view.
    return (FragmentSingleLiveGroupGameBinding)bind(component, view, R.layout.fragment_single_live_group_game);
  }
}
