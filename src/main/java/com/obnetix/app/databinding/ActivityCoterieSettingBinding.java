/*
 * Declares typed fields for the eight named views of the coterie settings layout on top of the
 * data binding base class, and sends every inflate and bind call to ViewDataBinding with that
 * layout's id. The short overloads fill in DataBindingUtil's default component and then delegate
 * to the deprecated overloads that take an explicit component. The concrete object comes from the
 * library's lookup for the layout id and is returned as this abstract type.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SettingItem;

public abstract class ActivityCoterieSettingBinding extends ViewDataBinding {
  @NonNull
  public final SettingItem activeCity;

  @NonNull
  public final SettingItem adminList;

  @NonNull
  public final SettingItem coterieIntro;

  @NonNull
  public final FrameLayout avatarItem;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final SettingItem nameItem;

  @NonNull
  public final TextView settingName;

  /**
   * Stores the view references after the base constructor records the component, root and local
   * field count. flAvatarItem, ivAvatar, ivRightArrow and tvSettingName land in avatarItem,
   * avatar, rightArrow and settingName.
   */
  public ActivityCoterieSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItem activeCity, SettingItem adminList, SettingItem coterieIntro,
      FrameLayout flAvatarItem, ImageView ivAvatar, ImageView ivRightArrow, SettingItem nameItem,
      TextView tvSettingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeCity = activeCity;
    this.adminList = adminList;
    this.coterieIntro = coterieIntro;
    this.avatarItem = flAvatarItem;
    this.avatar = ivAvatar;
    this.rightArrow = ivRightArrow;
    this.nameItem = nameItem;
    this.settingName = tvSettingName;
  }

  @NonNull
  public static ActivityCoterieSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the component overload, which inflates with a null root and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoterieSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoterieSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoterieSettingBinding>inflateInternal(inflater, R.layout.activity_coterie_setting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCoterieSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoterieSettingBinding>inflateInternal(inflater, R.layout.activity_coterie_setting, root, attachToRoot, component);
  }

  public static ActivityCoterieSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoterieSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type; the layout id tells the library which binding to
    // build for the view.
    return (ActivityCoterieSettingBinding)bind(component, view, R.layout.activity_coterie_setting);
  }
}
