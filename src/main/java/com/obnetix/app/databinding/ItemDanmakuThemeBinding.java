/*
 * Binds a FrameLayout item holding an inner frame and an image. bind finds the two children by id,
 * reuses the root itself for the parent field, and builds the binding. inflate creates the tree
 * from the layout and forwards it to bind.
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

public final class ItemDanmakuThemeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDanmakuTheme;

  /**
   * Refers to the same object as rootView, since bind fills it from the root instead of a lookup.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final ImageView ivDanmakuTheme;

  public ItemDanmakuThemeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flDanmakuTheme, @NonNull FrameLayout parent,
      @NonNull ImageView ivDanmakuTheme) {
    this.rootView = rootView;
    this.flDanmakuTheme = flDanmakuTheme;
    this.parent = parent;
    this.ivDanmakuTheme = ivDanmakuTheme;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDanmakuThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation keeps attachToRoot false and adds the root with addView when asked, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemDanmakuThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_danmaku_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDanmakuThemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_danmaku_theme;
      FrameLayout flDanmakuTheme = ViewBindings.findChildViewById(rootView, id);
      if (flDanmakuTheme == null) {
        break missingId;
      }

      // The root is not searched for by id. This cast throws ClassCastException if it is not a
      // FrameLayout, before the image lookup runs.
      FrameLayout parent = (FrameLayout) rootView;

      id = R.id.iv_danmaku_theme;
      ImageView ivDanmakuTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmakuTheme == null) {
        break missingId;
      }

      return new ItemDanmakuThemeBinding((FrameLayout) rootView, flDanmakuTheme, parent,
          ivDanmakuTheme);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
