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

import com.obnetix.app.R;

public abstract class ActivityLoginHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loginButtons;

  @NonNull
  public final FrameLayout loginPhone;

  @NonNull
  public final FrameLayout loginWx;

  @NonNull
  public final ImageView agreeChecked;

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final LinearLayout functionViews;

  @NonNull
  public final LinearLayout switchToLoginPhone;

  @NonNull
  public final TextView loginTermsDes;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView terms;

  public ActivityLoginHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLoginButtons, FrameLayout flLoginPhone, FrameLayout flLoginWx, ImageView ivAgreeChecked, ImageView ivSplash, LinearLayout llLoginParent, LinearLayout llSwitchToLoginPhone, TextView tvLoginTermsDes1, TextView tvPrivacy, TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButtons = flLoginButtons;
    this.loginPhone = flLoginPhone;
    this.loginWx = flLoginWx;
    this.agreeChecked = ivAgreeChecked;
    this.splashLogo = ivSplash;
    this.functionViews = llLoginParent;
    this.switchToLoginPhone = llSwitchToLoginPhone;
    this.loginTermsDes = tvLoginTermsDes1;
    this.privacy = tvPrivacy;
    this.terms = tvTerms;
  }

  @NonNull
  public static ActivityLoginHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginHomeBinding>inflateInternal(inflater, R.layout.activity_login_home, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginHomeBinding>inflateInternal(inflater, R.layout.activity_login_home, root, attachToRoot, component);
  }

  public static ActivityLoginHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginHomeBinding)bind(component, view, R.layout.activity_login_home);
  }
}
