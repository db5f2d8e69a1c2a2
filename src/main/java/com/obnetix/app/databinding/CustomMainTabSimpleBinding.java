/*
 * Binds the custom_main_tab_simple layout, a text-only tab with one required TextView under
 * tv_title, by inflating it into a given parent and binding that parent as the root.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomMainTabSimpleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView title;

  public CustomMainTabSimpleBinding(@NonNull View rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMainTabSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException naming parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // As with the other tab binding, the views land inside parent, so bind searches parent for
    // tv_title.
    inflater.inflate(R.layout.custom_main_tab_simple, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomMainTabSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomMainTabSimpleBinding(rootView, title);
    }
    // On a missing tv_title, the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
