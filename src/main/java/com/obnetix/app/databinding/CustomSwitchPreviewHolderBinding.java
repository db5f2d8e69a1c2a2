/*
 * Gives typed access to the custom_switch_preview_holder layout: a FrameLayout root holding a
 * cover ImageView and a page TextView. inflate creates the tree and passes it to bind, which looks
 * up both children and either builds the binding or throws naming the absent id.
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

public final class CustomSwitchPreviewHolderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; bind casts the root into this field instead of finding a child.
   */
  @NonNull
  public final FrameLayout previewHolder;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvPage;

  public CustomSwitchPreviewHolderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout previewHolder, @NonNull ImageView ivCover, @NonNull TextView tvPage) {
    this.rootView = rootView;
    this.previewHolder = previewHolder;
    this.ivCover = ivCover;
    this.tvPage = tvPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSwitchPreviewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSwitchPreviewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the view is attached by addView, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.custom_switch_preview_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSwitchPreviewHolderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out here with id left on the missing view. With iv_cover present but
    // tv_page absent, id ends as R.id.tv_page, and that name goes into the exception.
    missingId: {
      FrameLayout previewHolder = (FrameLayout) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      return new CustomSwitchPreviewHolderBinding((FrameLayout) rootView, previewHolder, ivCover,
          tvPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
