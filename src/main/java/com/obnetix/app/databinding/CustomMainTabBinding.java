/*
 * Binds the custom_main_tab layout by inflating it into a given parent and finding two required
 * children: an ImageView under iv_icon and a TextView under tv_title. bind searches below
 * whichever view it receives and throws when either child is absent.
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

public final class CustomMainTabBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView title;

  public CustomMainTabBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are added directly into parent, which then serves as the binding's root.
    inflater.inflate(R.layout.custom_main_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomMainTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Checked only after the icon lookup succeeds, so when both views are missing the error
      // names iv_icon.
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomMainTabBinding(rootView, ivIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
