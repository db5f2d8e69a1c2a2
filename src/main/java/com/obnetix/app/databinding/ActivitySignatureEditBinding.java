/*
 * Declares the typed view fields of the signature edit screen on top of the data binding base
 * class and offers static inflate and bind entry points for it. The class is abstract: every path
 * goes through ViewDataBinding, which resolves the layout id to a concrete binding whose
 * constructor fills these fields. The overloads without a component forward to the
 * component-taking versions using DataBindingUtil's default component, so all four inflate forms
 * reach inflateInternal with the same layout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.LimitInputTextLayout;

public abstract class ActivitySignatureEditBinding extends ViewDataBinding {
  @NonNull
  public final LimitInputTextLayout editSignature;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView createMomentBioIcon;

  @NonNull
  public final LinearLayout createMomentBioLayout;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView remainCountText;

  public ActivitySignatureEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LimitInputTextLayout editSignature, ImageView closeIcon, ImageView createMomentBioIcon,
      LinearLayout createMomentBioLayout, TextView completeText, TextView remainCountText) {
    // The local field count goes to the base class, which uses it for tracking observable fields;
    // the subclass in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSignature = editSignature;
    this.closeIcon = closeIcon;
    this.createMomentBioIcon = createMomentBioIcon;
    this.createMomentBioLayout = createMomentBioLayout;
    this.completeText = completeText;
    this.remainCountText = remainCountText;
  }

  @NonNull
  public static ActivitySignatureEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignatureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignatureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignatureEditBinding>inflateInternal(inflater, R.layout.activity_signature_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySignatureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the root is created without
    // container layout params.
    return ViewDataBinding.<ActivitySignatureEditBinding>inflateInternal(inflater, R.layout.activity_signature_edit, null, false, component);
  }

  public static ActivitySignatureEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignatureEditBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind hands the view and layout id to DataBindingUtil, which returns the
    // binding registered for that layout; the cast relies on that binding being a subclass of this
    // type.
    return (ActivitySignatureEditBinding)bind(component, view, R.layout.activity_signature_edit);
  }
}
