/*
 * Binds the item_effect_style layout, exposing its root FrameLayout, a background FrameLayout and
 * an ImageView. inflate creates the view tree and hands it to bind, which resolves the children by
 * ID or throws with the name of the first one missing.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemEffectStyleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final ImageView example;

  public ItemEffectStyleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull FrameLayout flParent, @NonNull ImageView ivExample) {
    this.root = rootView;
    this.background = flBg;
    this.parent = flParent;
    this.example = ivExample;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEffectStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEffectStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_effect_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEffectStyleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the views beneath rootView, so fl_bg must be a descendant
      // rather than the root itself.
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, R.id.fl_bg);
      if (flBg == null) {
        id = R.id.fl_bg;
        break missingId;
      }

      // No lookup is done here: the parent field is the root view itself, so parent and root
      // always refer to the same FrameLayout.
      FrameLayout flParent = (FrameLayout) rootView;

      // The root cast above runs before this lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when iv_example is absent.
      ImageView ivExample = ViewBindings.findChildViewById(rootView, R.id.iv_example);
      if (ivExample == null) {
        id = R.id.iv_example;
        break missingId;
      }

      return new ItemEffectStyleBinding((FrameLayout) rootView, flBg, flParent, ivExample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
