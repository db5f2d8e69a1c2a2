/*
 * Binds the four permission rows of PermissionManagementActivity from its view tree and clears
 * them again on unbind. The one-argument constructor searches from the window's decor view. Each
 * row is looked up by id and cast to PermissionSettingItem, and the descriptive string names the
 * field in the error raised when the view is missing or has another type.
 */
package com.obnetix.app.ui.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.PermissionSettingItem;
import butterknife.internal.Utils;

public class PermissionManagementActivity_ViewBinding implements Unbinder {
  public PermissionManagementActivity target;

  @UiThread
  public PermissionManagementActivity_ViewBinding(PermissionManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionManagementActivity_ViewBinding(PermissionManagementActivity target, View source) {
    this.target = target;

    target.mItemNotification = Utils.findRequiredViewAsType(source,
        R.id.item_notification, "field 'mItemNotification'", PermissionSettingItem.class);
    target.mItemCamera = Utils.findRequiredViewAsType(source,
        R.id.item_camera, "field 'mItemCamera'", PermissionSettingItem.class);
    target.mItemMicrophone = Utils.findRequiredViewAsType(source,
        R.id.item_microphone, "field 'mItemMicrophone'", PermissionSettingItem.class);
    target.mItemSdcard = Utils.findRequiredViewAsType(source,
        R.id.item_sdcard, "field 'mItemSdcard'", PermissionSettingItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionManagementActivity target = this.target;
    // Unbinding works once only; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemNotification = null;
    target.mItemCamera = null;
    target.mItemMicrophone = null;
    target.mItemSdcard = null;
  }
}
