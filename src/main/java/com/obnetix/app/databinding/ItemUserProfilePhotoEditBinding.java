/*
 * Abstract data-binding type for the item_user_profile_photo_edit layout, exposing a square photo
 * view and a photo-setting view. Every inflate and bind overload ends in a ViewDataBinding call
 * keyed by this layout id, which hands back the concrete subclass. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SquareImageView;
import com.obnetix.app.ui.custom.selectphoto.PhotoSettingView;

public abstract class ItemUserProfilePhotoEditBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView photoView;

  @NonNull
  public final PhotoSettingView photoSettingView;

  /**
   * The subclass picks the two view arguments out of its mapped bindings array, and
   * _localFieldCount is the number of observed local fields that subclass tracks.
   */
  public ItemUserProfilePhotoEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SquareImageView ivPhoto, PhotoSettingView photoSettingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = ivPhoto;
    this.photoSettingView = photoSettingView;
  }

  @NonNull
  public static ItemUserProfilePhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserProfilePhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserProfilePhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root is inflated detached and without parent layout params.
    return ViewDataBinding.<ItemUserProfilePhotoEditBinding>inflateInternal(inflater, R.layout.item_user_profile_photo_edit, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserProfilePhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserProfilePhotoEditBinding>inflateInternal(inflater, R.layout.item_user_profile_photo_edit, root, attachToRoot, component);
  }

  public static ItemUserProfilePhotoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserProfilePhotoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this type's subclass for this layout id, bound to
    // the given view.
    return (ItemUserProfilePhotoEditBinding)ViewDataBinding.bind(component, view, R.layout.item_user_profile_photo_edit);
  }
}
