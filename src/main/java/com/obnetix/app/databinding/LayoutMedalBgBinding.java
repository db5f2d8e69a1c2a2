/*
 * Binds the medal background layout, which holds one required ImageView. inflate adds the layout's
 * views into the caller's parent and binds that parent as the root.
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

public final class LayoutMedalBgBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Found by id anywhere below the root, not only among its direct children.
   */
  @NonNull
  public final ImageView ivMedalBg2;

  public LayoutMedalBgBinding(@NonNull View rootView, @NonNull ImageView ivMedalBg2) {
    this.rootView = rootView;
    this.ivMedalBg2 = ivMedalBg2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedalBgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the views are inflated into it and bind then
    // searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_medal_bg, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMedalBgBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the missing view in id.
    int id;
    missingId: {
      id = R.id.iv_medal_bg_2;
      ImageView ivMedalBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalBg2 == null) {
        break missingId;
      }

      return new LayoutMedalBgBinding(rootView, ivMedalBg2);
    }
    // Reached only when iv_medal_bg_2 was not found, so id holds R.id.iv_medal_bg_2 here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
