/*
 * Gives typed access to the five child views inside the custom_live_loading layout, whose root is
 * a FrameLayout. Both inflate overloads create the view tree and hand it to bind. bind looks up
 * each child by id and either returns a binding with every field set or throws, so no field is
 * ever left null.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.NoHorizontalFrameLayout;

public final class CustomLiveLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NoHorizontalFrameLayout loadingParent;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final ImageView loadingHintImage;

  @NonNull
  public final LinearLayout loadingHintLayout;

  @NonNull
  public final TextView loadingHintText;

  public CustomLiveLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull NoHorizontalFrameLayout flLoadingParent, @NonNull ImageView ivLoading,
      @NonNull ImageView ivLoadingHint, @NonNull LinearLayout llLoadingHint,
      @NonNull TextView tvLoadingHint) {
    this.rootView = rootView;
    this.loadingParent = flLoadingParent;
    this.loadingImage = ivLoading;
    this.loadingHintImage = ivLoadingHint;
    this.loadingHintLayout = llLoadingHint;
    this.loadingHintText = tvLoadingHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLiveLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLiveLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the view for the parent without returning the
    // parent. The explicit addView keeps root as the inflated view. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.custom_live_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLiveLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id naming the first
    // view not found, in the order fl_loading_parent, iv_loading, iv_loading_hint,
    // ll_loading_hint, tv_loading_hint.
    missingId: {
      id = R.id.fl_loading_parent;
      // findChildViewById searches only the descendants of rootView, and the assignment sets the
      // expected type. A view with the right id but another class fails with a ClassCastException
      // rather than the missing-view error.
      NoHorizontalFrameLayout flLoadingParent = ViewBindings.findChildViewById(rootView, id);
      if (flLoadingParent == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_loading_hint;
      ImageView ivLoadingHint = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingHint == null) {
        break missingId;
      }

      id = R.id.ll_loading_hint;
      LinearLayout llLoadingHint = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingHint == null) {
        break missingId;
      }

      id = R.id.tv_loading_hint;
      TextView tvLoadingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingHint == null) {
        break missingId;
      }

      return new CustomLiveLoadingBinding((FrameLayout) rootView, flLoadingParent, ivLoading,
          ivLoadingHint, llLoadingHint, tvLoadingHint);
    }
    // getResourceName yields the full name, such as package:id/iv_loading, so the message shows
    // exactly which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
