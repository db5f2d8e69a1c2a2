/*
 * Declares the data-binding class for custom_accompany_grade. It holds six views fixed at
 * construction and five @Bindable variables that layout expressions can read. The setters are
 * abstract, so a concrete subclass must implement them. The getters here only return the current
 * field values. The static inflate and bind methods go through ViewDataBinding, which looks up the
 * concrete class by layout id. When no binding component is passed, they use the default one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;
import com.obnetix.app.model.data.livegroup.LiveGroupAccompanyGradeResult;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.db.Accompany;

public abstract class CustomAccompanyGradeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flGradeEffect;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final ImageView ivSunshine;

  @NonNull
  public final LinearLayout llUserParent;

  @NonNull
  public final TextView tvFollow;

  /**
   * Starts as false, and the four object variables below start as null, until their setters run.
   * The getters return these fields unchanged.
   */
  @Bindable
  public boolean mSelected;

  @Bindable
  public String mLabel;

  @Bindable
  public LiveGroupAccompanyGradeResult mGradeResult;

  @Bindable
  public Accompany mAccompany;

  @Bindable
  public BaseUser mUser;

  /**
   * ViewDataBinding uses _localFieldCount to size its tracking of observable variables. The view
   * arguments are stored unchanged, and the binding never reassigns them.
   */
  public CustomAccompanyGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, FrameLayout flGradeEffect, ImageView ivScore, ImageView ivSunshine,
      LinearLayout llUserParent, TextView tvFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.flGradeEffect = flGradeEffect;
    this.ivScore = ivScore;
    this.ivSunshine = ivSunshine;
    this.llUserParent = llUserParent;
    this.tvFollow = tvFollow;
  }

  /**
   * getSelected reflects a call here only if the implementation writes mSelected. The same holds
   * for each abstract setter below and its field.
   */
  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setGradeResult(@Nullable LiveGroupAccompanyGradeResult result);

  @Nullable
  public LiveGroupAccompanyGradeResult getGradeResult() {
    return mGradeResult;
  }

  public abstract void setAccompany(@Nullable Accompany accompany);

  @Nullable
  public Accompany getAccompany() {
    return mAccompany;
  }

  public abstract void setUser(@Nullable BaseUser user);

  @Nullable
  public BaseUser getUser() {
    return mUser;
  }

  @NonNull
  public static CustomAccompanyGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // The short forms pass DataBindingUtil.getDefaultComponent(). That component is null unless
    // one was set app-wide.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomAccompanyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAccompanyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the mapper, returning the typed
    // binding. Unlike the view-binding classes here, attaching is left to LayoutInflater, so with
    // attachToRoot true the view is added to root directly.
    return ViewDataBinding.<CustomAccompanyGradeBinding>inflateInternal(inflater, R.layout.custom_accompany_grade, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomAccompanyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the method above with no parent: no layout params come from a parent and nothing is
    // attached.
    return ViewDataBinding.<CustomAccompanyGradeBinding>inflateInternal(inflater, R.layout.custom_accompany_grade, null, false, component);
  }

  public static CustomAccompanyGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAccompanyGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) asks the mapper for the binding registered for
    // custom_accompany_grade, and the result is then cast to this type.
    return (CustomAccompanyGradeBinding)bind(component, view, R.layout.custom_accompany_grade);
  }
}
