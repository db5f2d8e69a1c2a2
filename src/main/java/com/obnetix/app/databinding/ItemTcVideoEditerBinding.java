/*
 * Wraps an inflated item_tc_video_editer tree in a holder exposing its FrameLayout root, a
 * cross_line View and an iv_thumb ImageView. inflate creates the tree and delegates to bind. bind
 * resolves each required child in turn and throws NullPointerException naming the first id it
 * cannot find.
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

public final class ItemTcVideoEditerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View crossLine;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivThumb;

  public ItemTcVideoEditerBinding(@NonNull FrameLayout rootView, @NonNull View crossLine,
      @NonNull FrameLayout flParent, @NonNull ImageView ivThumb) {
    this.rootView = rootView;
    this.crossLine = crossLine;
    this.flParent = flParent;
    this.ivThumb = ivThumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTcVideoEditerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTcVideoEditerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_tc_video_editer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTcVideoEditerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cross_line;
      View crossLine = ViewBindings.findChildViewById(rootView, id);
      if (crossLine == null) {
        break missingId;
      }

      // flParent is rootView itself, so no lookup is made for it, and getRoot and flParent return
      // the same object. A root that is not a FrameLayout throws ClassCastException here, before
      // iv_thumb is checked.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      return new ItemTcVideoEditerBinding((FrameLayout) rootView, crossLine, flParent, ivThumb);
    }
    // id holds the last id tried, so for a root missing both children the message names
    // cross_line, the first check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
