/*
 * Binds the custom_main_button layout by adding its views into a caller-supplied parent, then
 * finding the one required ImageView under the iv_src ID and exposing it as icon.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomMainButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView icon;

  public CustomMainButtonBinding(@NonNull View rootView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMainButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views straight into parent, so parent is passed to bind and becomes the
    // root that the icon is searched under.
    inflater.inflate(R.layout.custom_main_button, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomMainButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_src;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new CustomMainButtonBinding(rootView, icon);
    }
    // Reached only when the lookup failed; the ID's resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
