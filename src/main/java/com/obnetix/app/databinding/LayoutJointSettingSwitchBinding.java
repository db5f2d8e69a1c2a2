/*
 * Binds the joint settings switch layout, made of a switch ImageView and a title TextView, by
 * inflating it into a required parent and binding that parent as the root. Bind looks up the image
 * first and then the title, and throws a NullPointerException naming the first id it cannot find.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutJointSettingSwitchBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvTitle;

  public LayoutJointSettingSwitchBinding(@NonNull View rootView, @NonNull ImageView ivSwitch,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJointSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards at runtime what @NonNull only declares; a null parent fails here with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's children to parent, so the returned binding's getRoot is that same
    // container.
    inflater.inflate(R.layout.layout_joint_setting_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutJointSettingSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only when both ids resolve, so ivSwitch and tvTitle are always non-null in a
      // returned binding.
      return new LayoutJointSettingSwitchBinding(rootView, ivSwitch, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
