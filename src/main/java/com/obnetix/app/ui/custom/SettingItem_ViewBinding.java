/*
 * Butter Knife view binding for SettingItem: the constructor looks up twelve child views by
 * resource id and stores each in a field of the target, and unbind() clears those fields and the
 * stored target. The ids must all exist in the source view, since each required lookup fails when
 * its view is missing. A binding instance supports a single unbind; the held target is the only
 * state it keeps between the two calls.
 */
package com.obnetix.app.ui.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class SettingItem_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which sets it to null; that null is how a second
   * unbind call is detected.
   */
  public SettingItem target;

  @UiThread
  public SettingItem_ViewBinding(SettingItem target) {
    // The target itself serves as the view tree to search, so this form suits a SettingItem that
    // has already inflated its own layout.
    this(target, target);
  }

  @UiThread
  public SettingItem_ViewBinding(SettingItem target, View source) {
    this.target = target;

    target.mRlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'mRlParent'", RelativeLayout.class);
    target.mTvSettingName = Utils.findRequiredViewAsType(source, R.id.tv_setting_name, "field 'mTvSettingName'", TextView.class);
    target.mTvSettingDescription = Utils.findRequiredViewAsType(source, R.id.tv_setting_description, "field 'mTvSettingDescription'", TextView.class);
    target.mTvCurrentValue = Utils.findRequiredViewAsType(source, R.id.tv_current_value, "field 'mTvCurrentValue'", TextView.class);
    // Both dividers are bound as plain View with no type check, unlike the other fields, which are
    // cast to a concrete widget class.
    target.mTopDivider = Utils.findRequiredView(source, R.id.top_divider, "field 'mTopDivider'");
    target.mBottomDivide = Utils.findRequiredView(source, R.id.bottom_divider, "field 'mBottomDivide'");
    target.mIvRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'mIvRightArrow'", ImageView.class);
    target.mLlCurrentValueParent = Utils.findRequiredViewAsType(source, R.id.ll_current_value_parent, "field 'mLlCurrentValueParent'", LinearLayout.class);
    target.mIvRed = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'mIvRed'", ImageView.class);
    target.mIvSettingRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_setting_red_point, "field 'mIvSettingRedPoint'", ImageView.class);
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'mSwitcher'", SwitchCompat.class);
    target.mIvCustomSetting = Utils.findRequiredViewAsType(source, R.id.iv_custom_setting, "field 'mIvCustomSetting'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first, before the target's fields are cleared
    // through the local.
    SettingItem target = this.target;
    // A second unbind on the same binding throws here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view tree be released even if the SettingItem object
    // outlives it.
    target.mRlParent = null;
    target.mTvSettingName = null;
    target.mTvSettingDescription = null;
    target.mTvCurrentValue = null;
    target.mTopDivider = null;
    target.mBottomDivide = null;
    target.mIvRightArrow = null;
    target.mLlCurrentValueParent = null;
    target.mIvRed = null;
    target.mIvSettingRedPoint = null;
    target.mSwitcher = null;
    target.mIvCustomSetting = null;
  }
}
