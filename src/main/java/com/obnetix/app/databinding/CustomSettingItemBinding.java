/*
 * Binds the custom_setting_item layout to typed fields for its thirteen child views, and that
 * layout is inflated straight into a parent the caller supplies. inflate adds the layout's views
 * to that parent, then bind looks up each child by ID under the same parent, so the parent becomes
 * rootView. bind fills the fields through the constructor only after every lookup has succeeded.
 * The first ID that is not found stops the lookups, and a NullPointerException reports it by its
 * resource name.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomSettingItemBinding implements ViewBinding {
  /**
   * When the binding is built through inflate, this is the caller's parent rather than a view
   * created from the layout; getRoot returns it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView ivCustomSetting;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivSettingRedPoint;

  @NonNull
  public final LinearLayout llCurrentValueParent;

  @NonNull
  public final LinearLayout llSettingName;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final SwitchCompat switcher;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvSettingDescription;

  @NonNull
  public final TextView tvSettingName;

  /**
   * Stores the views as given, without checks; bind is the path that guarantees that none of them
   * is null.
   */
  public CustomSettingItemBinding(@NonNull View rootView, @NonNull View bottomDivider,
      @NonNull ImageView ivCustomSetting, @NonNull ImageView ivRedPoint,
      @NonNull ImageView ivRightArrow, @NonNull ImageView ivSettingRedPoint,
      @NonNull LinearLayout llCurrentValueParent, @NonNull LinearLayout llSettingName,
      @NonNull RelativeLayout rlParent, @NonNull SwitchCompat switcher, @NonNull View topDivider,
      @NonNull TextView tvCurrentValue, @NonNull TextView tvSettingDescription,
      @NonNull TextView tvSettingName) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.ivCustomSetting = ivCustomSetting;
    this.ivRedPoint = ivRedPoint;
    this.ivRightArrow = ivRightArrow;
    this.ivSettingRedPoint = ivSettingRedPoint;
    this.llCurrentValueParent = llCurrentValueParent;
    this.llSettingName = llSettingName;
    this.rlParent = rlParent;
    this.switcher = switcher;
    this.topDivider = topDivider;
    this.tvCurrentValue = tvCurrentValue;
    this.tvSettingDescription = tvSettingDescription;
    this.tvSettingName = tvSettingName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached-root option: the views must be added to an existing parent, so a null
    // parent is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent adds the layout's views as children of that parent, which is why
    // bind then searches parent rather than a returned view.
    inflater.inflate(R.layout.custom_setting_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomSettingItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // A break leaves this labeled block early, skips the constructor and falls through to the
    // error below; completing every lookup returns from inside the block.
    missingId: {
      id = R.id.bottom_divider;
      // findChildViewById searches the descendants of rootView. A null result means no view with
      // this ID exists there, for example when bind is given a view that was not inflated from
      // this layout.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.iv_custom_setting;
      ImageView ivCustomSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomSetting == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_setting_red_point;
      ImageView ivSettingRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingRedPoint == null) {
        break missingId;
      }

      id = R.id.ll_current_value_parent;
      LinearLayout llCurrentValueParent = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentValueParent == null) {
        break missingId;
      }

      id = R.id.ll_setting_name;
      LinearLayout llSettingName = ViewBindings.findChildViewById(rootView, id);
      if (llSettingName == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.switcher;
      SwitchCompat switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_current_value;
      TextView tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tv_setting_description;
      TextView tvSettingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingDescription == null) {
        break missingId;
      }

      id = R.id.tv_setting_name;
      TextView tvSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new CustomSettingItemBinding(rootView, bottomDivider, ivCustomSetting, ivRedPoint,
          ivRightArrow, ivSettingRedPoint, llCurrentValueParent, llSettingName, rlParent, switcher,
          topDivider, tvCurrentValue, tvSettingDescription, tvSettingName);
    }
    // For example, if tv_current_value was absent, id still equals R.id.tv_current_value here, and
    // the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
