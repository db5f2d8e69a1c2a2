/*
 * Assigns PermissionSettingItem's two text views and two divider views from ids in the inflated
 * layout, and nulls them on unbind. Binding must happen before the host uses those fields, and
 * unbind may run only once.
 */
package com.obnetix.app.ui.custom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class PermissionSettingItem_ViewBinding implements Unbinder {
  public PermissionSettingItem target;

  @UiThread
  public PermissionSettingItem_ViewBinding(PermissionSettingItem target) {
    // The target acts as its own source, so ids are searched inside the item's inflated hierarchy.
    this(target, target);
  }

  @UiThread
  public PermissionSettingItem_ViewBinding(PermissionSettingItem target, View source) {
    this.target = target;

    // Typed lookups throw if the view is missing or not a TextView, so a bad layout fails during
    // binding.
    target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mTvItemName'", TextView.class);
    target.mTvGoToSetting = Utils.findRequiredViewAsType(source, R.id.tv_go_to_setting, "field 'mTvGoToSetting'", TextView.class);
    // The dividers are plain View fields, so they only need to exist, with no type check.
    target.mTopDivider = Utils.findRequiredView(source, R.id.top_divider, "field 'mTopDivider'");
    target.mBottomDivider = Utils.findRequiredView(source, R.id.bottom_divider, "field 'mBottomDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionSettingItem target = this.target;
    // target was cleared by the first unbind, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemName = null;
    target.mTvGoToSetting = null;
    target.mTopDivider = null;
    target.mBottomDivider = null;
  }
}
