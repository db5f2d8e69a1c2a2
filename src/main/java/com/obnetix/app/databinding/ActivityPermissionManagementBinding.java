/*
 * Inflates or wraps the permission management layout, whose root is a ScrollView, and exposes four
 * PermissionSettingItem children as final fields. Both inflate overloads lead to bind, which finds
 * the camera, microphone, notification and sdcard items in that order and throws if any is absent.
 * As a result, a binding that is returned has every field set.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.PermissionSettingItem;

public final class ActivityPermissionManagementBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final PermissionSettingItem itemCamera;

  @NonNull
  public final PermissionSettingItem itemMicrophone;

  @NonNull
  public final PermissionSettingItem itemNotification;

  @NonNull
  public final PermissionSettingItem itemSdcard;

  public ActivityPermissionManagementBinding(@NonNull ScrollView rootView,
      @NonNull PermissionSettingItem itemCamera, @NonNull PermissionSettingItem itemMicrophone,
      @NonNull PermissionSettingItem itemNotification,
      @NonNull PermissionSettingItem itemSdcard) {
    this.rootView = rootView;
    this.itemCamera = itemCamera;
    this.itemMicrophone = itemMicrophone;
    this.itemNotification = itemNotification;
    this.itemSdcard = itemSdcard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added afterwards only on request.
    // With attachToParent true, a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.activity_permission_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionManagementBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // On the first null lookup the break skips the remaining lookups and the constructor, leaving
    // id holding the missing view's id. If item_microphone and item_sdcard are both missing, only
    // item_microphone is reported.
    missingId: {
      id = R.id.item_camera;
      PermissionSettingItem itemCamera = ViewBindings.findChildViewById(rootView, id);
      if (itemCamera == null) {
        break missingId;
      }

      id = R.id.item_microphone;
      PermissionSettingItem itemMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (itemMicrophone == null) {
        break missingId;
      }

      id = R.id.item_notification;
      PermissionSettingItem itemNotification = ViewBindings.findChildViewById(rootView, id);
      if (itemNotification == null) {
        break missingId;
      }

      id = R.id.item_sdcard;
      PermissionSettingItem itemSdcard = ViewBindings.findChildViewById(rootView, id);
      if (itemSdcard == null) {
        break missingId;
      }

      // The root is cast without a check, so a view whose root is not a ScrollView throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ActivityPermissionManagementBinding((ScrollView) rootView, itemCamera,
          itemMicrophone, itemNotification, itemSdcard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException signals a layout that lacks a required id, so the problem
    // surfaces at bind time rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
