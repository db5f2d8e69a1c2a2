/*
 * Abstract data-binding base for the show control layout, holding eleven view fields that a
 * generated subclass fills in. Every static inflate and bind overload funnels to one of two
 * ViewDataBinding entry points and passes this layout's ID. The library then chooses the concrete
 * binding class for that ID. Overloads without a component argument substitute DataBindingUtil's
 * default component.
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

import com.obnetix.app.R;

public abstract class CustomLiveGroupShowControlBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final LinearLayout llGuideParent;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final View progressBar;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvControlSub;

  @NonNull
  public final TextView tvControlWaiting;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvGuideNum;

  @NonNull
  public final TextView tvSubGuide;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observable local fields it
   * tracks. The implementation class passes 0.
   */
  public CustomLiveGroupShowControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flProgress, LinearLayout llGuideParent, LinearLayout llLeft, View progressBar,
      TextView tvControl, TextView tvControlSub, TextView tvControlWaiting, TextView tvGuide,
      TextView tvGuideNum, TextView tvSubGuide, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProgress = flProgress;
    this.llGuideParent = llGuideParent;
    this.llLeft = llLeft;
    this.progressBar = progressBar;
    this.tvControl = tvControl;
    this.tvControlSub = tvControlSub;
    this.tvControlWaiting = tvControlWaiting;
    this.tvGuide = tvGuide;
    this.tvGuideNum = tvGuideNum;
    this.tvSubGuide = tvSubGuide;
    this.tvTime = tvTime;
  }

  @NonNull
  public static CustomLiveGroupShowControlBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates to the component overload, which in turn uses a null parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomLiveGroupShowControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static CustomLiveGroupShowControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomLiveGroupShowControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to this layout
    // ID, optionally attaching the result to root.
    return ViewDataBinding.<CustomLiveGroupShowControlBinding>inflateInternal(inflater, R.layout.custom_live_group_show_control, root, attachToRoot, component);
  }

  /**
   * bind wraps an already inflated view of this layout without inflating anything, using the
   * default component.
   */
  public static CustomLiveGroupShowControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomLiveGroupShowControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library's mapper returning this class's implementation for this
    // layout ID.
    return (CustomLiveGroupShowControlBinding)bind(component, view, R.layout.custom_live_group_show_control);
  }
}
