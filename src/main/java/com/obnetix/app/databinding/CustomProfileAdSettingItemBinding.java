/*
 * Binds a profile setting row that pairs a SettingItem with an icon, a red point view and a
 * content group with its text. Each of the icon, the group and the text has a mirror counterpart
 * bound under its own id. inflate builds the FrameLayout-rooted layout and hands the root to bind.
 * bind resolves eight children by id, in the same order as the fields after parent, and throws a
 * NullPointerException naming the first missing one, so a binding it returns holds every child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SettingItem;

public final class CustomProfileAdSettingItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is not a child lookup: bind stores the root itself here, so parent and rootView refer to
   * the same FrameLayout.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconMirror;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout contentMirror;

  /**
   * The field is declared as a plain View, so any view type under the red_point id satisfies the
   * lookup.
   */
  @NonNull
  public final View redPoint;

  @NonNull
  public final SettingItem settingItem;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentMirrorText;

  public CustomProfileAdSettingItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout parent, @NonNull ImageView icon, @NonNull ImageView iconMirror,
      @NonNull LinearLayout content, @NonNull LinearLayout contentMirror, @NonNull View redPoint,
      @NonNull SettingItem settingItem, @NonNull TextView tvContent,
      @NonNull TextView tvContentMirror) {
    this.rootView = rootView;
    this.parent = parent;
    this.icon = icon;
    this.iconMirror = iconMirror;
    this.content = content;
    this.contentMirror = contentMirror;
    this.redPoint = redPoint;
    this.settingItem = settingItem;
    this.contentText = tvContent;
    this.contentMirrorText = tvContentMirror;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The inflate parameter named parent is the outer container. It is distinct from the parent
   * field, which is this layout's own root.
   */
  @NonNull
  public static CustomProfileAdSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_profile_ad_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProfileAdSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProfileAdSettingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with a
      // ClassCastException before any missing-id check can report.
      FrameLayout parent = (FrameLayout) rootView;

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_icon_mirror;
      ImageView iconMirror = ViewBindings.findChildViewById(rootView, id);
      if (iconMirror == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_content_mirror;
      LinearLayout contentMirror = ViewBindings.findChildViewById(rootView, id);
      if (contentMirror == null) {
        break missingId;
      }

      id = R.id.red_point;
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.setting_item;
      // findChildViewById returns the view as the declared type, so a view under setting_item that
      // is not a SettingItem fails with a ClassCastException at this assignment rather than a
      // NullPointerException.
      SettingItem settingItem = ViewBindings.findChildViewById(rootView, id);
      if (settingItem == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_mirror;
      TextView tvContentMirror = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMirror == null) {
        break missingId;
      }

      return new CustomProfileAdSettingItemBinding((FrameLayout) rootView, parent, icon, iconMirror,
          content, contentMirror, redPoint, settingItem, tvContent, tvContentMirror);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
