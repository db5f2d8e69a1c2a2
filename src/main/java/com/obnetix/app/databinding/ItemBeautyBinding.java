/*
 * Holds the views of the item_beauty layout: a LinearLayout root with an item image, a selection
 * image and a name text. bind looks up the three children by id and stops at the first missing one
 * with a NullPointerException that names it. llParent is just the root itself. The inflate
 * overloads only build the tree and defer to bind.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemBeautyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Refers to the same LinearLayout as rootView. It gets no id lookup, so it can never be the
   * missing view.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvName;

  public ItemBeautyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem,
      @NonNull ImageView ivSelected, @NonNull LinearLayout llParent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.ivSelected = ivSelected;
    this.llParent = llParent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root that bind expects.
    // Attaching with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order iv_item, iv_selected, tv_name. When a break happens, id still holds
    // the one that failed.
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // A cast, not a lookup. If the root is not a LinearLayout, this throws ClassCastException
      // instead of the missing-view exception, and tv_name is never searched.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBeautyBinding((LinearLayout) rootView, ivItem, ivSelected, llParent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
