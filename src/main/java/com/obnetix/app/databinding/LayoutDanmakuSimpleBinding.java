/*
 * Holds the views of a simple danmaku row whose root is a FrameLayout, exposing that root twice,
 * as rootView and as parent, plus an avatar image and a text view found by id. inflate builds the
 * tree and hands it to bind, which resolves the two children in order and throws on the first
 * missing one.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutDanmakuSimpleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same object as rootView; it is the root itself, not a separate child.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView text;

  public LayoutDanmakuSimpleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout parent,
      @NonNull ImageView avatar, @NonNull TextView text) {
    this.rootView = rootView;
    this.parent = parent;
    this.avatar = avatar;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDanmakuSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDanmakuSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This parent argument is the optional container for inflation and is unrelated to the
    // binding's parent field.
    View root = inflater.inflate(R.layout.layout_danmaku_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDanmakuSimpleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when both children exist.
      FrameLayout parent = (FrameLayout) rootView;

      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LayoutDanmakuSimpleBinding((FrameLayout) rootView, parent, avatar, text);
    }
    // When a lookup fails, id holds that child's id, so the message names either iv_avatar or
    // tv_text, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
