/*
 * Binds the custom_feed_control_button layout, a LinearLayout root with an icon and a count text,
 * into typed fields. The inflate overloads create the view and pass it to bind. bind finds the two
 * children by id and throws NullPointerException naming the first one that is missing.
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

public final class CustomFeedControlButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView count;

  /**
   * Parameter names follow the layout ids while the fields use shorter names. When built by bind,
   * root and parent receive the same LinearLayout.
   */
  public CustomFeedControlButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llParent, @NonNull TextView tvCount) {
    this.root = rootView;
    this.icon = ivIcon;
    this.parent = llParent;
    this.count = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomFeedControlButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFeedControlButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for layout params and never attached here. The addView below
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_feed_control_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFeedControlButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search does not match rootView
      // itself. A root of another type throws ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new CustomFeedControlButtonBinding((LinearLayout) rootView, ivIcon, llParent, tvCount);
    }
    // id holds the lookup that failed: if iv_icon is found and tv_count is not, the message names
    // tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
