/*
 * Binds the item_combo_gift layout, exposing its FrameLayout root, a divider view, and the count
 * and name text views. inflate builds the tree and delegates to bind. bind looks up the children
 * and throws an error naming the first missing id; otherwise it returns a binding in which
 * flParent and root are the same object.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemComboGiftBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Held as a plain View, so any view class can carry the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  public ItemComboGiftBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull FrameLayout flParent, @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.root = rootView;
    this.divider = divider;
    this.flParent = flParent;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemComboGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComboGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_combo_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComboGiftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // flParent is the root itself, not a child, so it is cast rather than searched;
      // findChildViewById only looks below the root and would not find it. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemComboGiftBinding((FrameLayout) rootView, divider, flParent, tvCount, tvName);
    }
    // id holds R.id.divider, R.id.tv_count or R.id.tv_name, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
