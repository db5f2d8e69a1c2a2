/*
 * View binding for the item that offers to find more locations. The root LinearLayout is exposed
 * twice, as rootView and as llFind, alongside the tv_find TextView. inflate builds the tree,
 * optionally attaches it, and delegates to bind. bind only has to look up the TextView and throws
 * NullPointerException with the ID's resource name if it is absent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemFindMoreLoacationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFind;

  @NonNull
  public final TextView tvFind;

  public ItemFindMoreLoacationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFind, @NonNull TextView tvFind) {
    this.rootView = rootView;
    this.llFind = llFind;
    this.tvFind = tvFind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindMoreLoacationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindMoreLoacationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind then
    // casts directly.
    View root = inflater.inflate(R.layout.item_find_more_loacation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindMoreLoacationBinding bind(@NonNull View rootView) {
    // llFind is the root itself, so it needs no lookup and cannot be missing; a root that is not a
    // LinearLayout throws ClassCastException here.
    LinearLayout llFind = (LinearLayout) rootView;

    // tv_find is the only view that is looked up, so it is the only one that can be reported
    // missing.
    TextView tvFind = ViewBindings.findChildViewById(rootView, R.id.tv_find);
    if (tvFind == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_find);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemFindMoreLoacationBinding((LinearLayout) rootView, llFind, tvFind);
  }
}
