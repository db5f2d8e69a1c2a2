/*
 * Holds the single required view of the app-protocol layout, a RecyclerView, next to the root
 * view. inflate attaches the layout's views to a non-null parent and binds that parent as the
 * root. bind finds the RecyclerView among the root's children, or fails with the RecyclerView's
 * resource name.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutAppProtocolBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView protocolContent;

  public LayoutAppProtocolBinding(@NonNull View rootView,
      @NonNull RecyclerView rvProtocolContent) {
    this.rootView = rootView;
    this.protocolContent = rvProtocolContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it is both where the views are attached and where bind looks
    // for them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_app_protocol, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAppProtocolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a null result always leads to the exception below naming
      // rv_protocol_content.
      RecyclerView rvProtocolContent = ViewBindings.findChildViewById(rootView, R.id.rv_protocol_content);
      if (rvProtocolContent == null) {
        id = R.id.rv_protocol_content;
        break missingId;
      }
      return new LayoutAppProtocolBinding(rootView, rvProtocolContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
