/*
 * Declares the view fields of a data-binding layout with a beauty-level panel, a tab indicator and
 * a ViewPager2, along with the static factories that create concrete instances. The class is
 * abstract. inflate goes through ViewDataBinding.inflateInternal and bind goes through
 * ViewDataBinding.bind, each with this layout's id, and the data binding library creates the
 * concrete subclass mapped to that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so they behave like the deprecated overloads given that
 * default.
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
import androidx.viewpager2.widget.ViewPager2;

import com.obnetix.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DialogByteDanceBeautyBinding extends ViewDataBinding {
  @NonNull
  public final View beautyLevelBg;

  @NonNull
  public final FrameLayout flBeautyLevel;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llContentParent;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Subclasses pass in views they have already located; the component, root and local field count
   * go unchanged to ViewDataBinding.
   */
  public DialogByteDanceBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View beautyLevelBg, FrameLayout flBeautyLevel, FrameLayout flParent, MagicIndicator indicator,
      LinearLayout llContentParent, LinearLayout llLevel, TextView tvReset,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyLevelBg = beautyLevelBg;
    this.flBeautyLevel = flBeautyLevel;
    this.flParent = flParent;
    this.indicator = indicator;
    this.llContentParent = llContentParent;
    this.llLevel = llLevel;
    this.tvReset = tvReset;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogByteDanceBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogByteDanceBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<DialogByteDanceBeautyBinding>inflateInternal(inflater, R.layout.dialog_byte_dance_beauty, null, false, component);
  }

  @NonNull
  public static DialogByteDanceBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogByteDanceBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflater adds the tree to root; otherwise root, if given, only
    // supplies layout params.
    return ViewDataBinding.<DialogByteDanceBeautyBinding>inflateInternal(inflater, R.layout.dialog_byte_dance_beauty, root, attachToRoot, component);
  }

  public static DialogByteDanceBeautyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogByteDanceBeautyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this class.
    return (DialogByteDanceBeautyBinding)bind(component, view, R.layout.dialog_byte_dance_beauty);
  }
}
