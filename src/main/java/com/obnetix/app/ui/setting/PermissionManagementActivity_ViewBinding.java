package com.obnetix.app.ui.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.PermissionSettingItem;
import com.pelmebex.bidding.ViewFinder2;

/**
 * Looks up the four permission items, which must exist in the layout, and assigns them to the
 * activity's fields. unbind clears them.
 */
public class PermissionManagementActivity_ViewBinding implements Unbinder {
  public PermissionManagementActivity target;

  @UiThread
  public PermissionManagementActivity_ViewBinding(PermissionManagementActivity target) {
    // Views are looked up in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionManagementActivity_ViewBinding(PermissionManagementActivity target, View source) {
    this.target = target;

    target.mItemNotification = ViewFinder2.findRequiredViewAsType(source,
        R.id.item_notification, "field 'mItemNotification'", PermissionSettingItem.class);
    target.mItemCamera = ViewFinder2.findRequiredViewAsType(source,
        R.id.item_camera, "field 'mItemCamera'", PermissionSettingItem.class);
    target.mItemMicrophone = ViewFinder2.findRequiredViewAsType(source,
        R.id.item_microphone, "field 'mItemMicrophone'", PermissionSettingItem.class);
    target.mItemSdcard = ViewFinder2.findRequiredViewAsType(source,
        R.id.item_sdcard, "field 'mItemSdcard'", PermissionSettingItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionManagementActivity target = this.target;
    // Only one unbind is allowed; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemNotification = null;
    target.mItemCamera = null;
    target.mItemMicrophone = null;
    target.mItemSdcard = null;
  }
}
