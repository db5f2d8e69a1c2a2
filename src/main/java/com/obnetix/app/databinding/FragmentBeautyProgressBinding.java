/*
 * Abstract data-binding base for the beauty progress panel: a scroll host wrapping the beauty
 * list, a seek-bar frame with its seek bar, and a reset text button. Constructor parameters arrive
 * in a different order than the fields are declared, and the concrete subclass fills them from the
 * mapped bindings array by index. All static inflate and bind overloads end in the library's
 * inflateInternal or bind with this layout resource. Callers that give no component get the
 * default binding component.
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

import com.obnetix.app.R;
import com.obnetix.app.common.NestedScrollableHost;
import com.obnetix.app.ui.custom.SquarePointSeekBar;

public abstract class FragmentBeautyProgressBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollableHost beautyListContainer;

  @NonNull
  public final RecyclerView beautyList;

  @NonNull
  public final SquarePointSeekBar seekBar;

  @NonNull
  public final FrameLayout seekParent;

  @NonNull
  public final TextView resetButton;

  /**
   * The parameter order (scroll host, seek frame, list, seek bar, reset) must match the order in
   * which the subclass passes bindings[4], [1], [5], [2] and [3].
   */
  public FragmentBeautyProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollableHost flRvBeauty, FrameLayout flSeekParent,
      RecyclerView rvBeauty, SquarePointSeekBar seekBar, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyListContainer = flRvBeauty;
    this.seekParent = flSeekParent;
    this.beautyList = rvBeauty;
    this.seekBar = seekBar;
    this.resetButton = tvReset;
  }

  @NonNull
  public static FragmentBeautyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBeautyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeautyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBeautyProgressBinding>inflateInternal(inflater, R.layout.fragment_beauty_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBeautyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBeautyProgressBinding>inflateInternal(inflater, R.layout.fragment_beauty_progress, null, false, component);
  }

  public static FragmentBeautyProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeautyProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the beauty progress layout.
    return (FragmentBeautyProgressBinding)bind(component, view, R.layout.fragment_beauty_progress);
  }
}
