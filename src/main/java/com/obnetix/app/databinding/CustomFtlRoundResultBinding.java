/*
 * Gives typed access to the custom_ftl_round_result layout, whose FrameLayout root must contain
 * one required ImageView. The inflate overloads create the layout and hand it to bind, which looks
 * up the image and fails with a named error if it is absent.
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

public final class CustomFtlRoundResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivRoundResult;

  public CustomFtlRoundResultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRoundResult) {
    this.rootView = rootView;
    this.ivRoundResult = ivRoundResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFtlRoundResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFtlRoundResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attachment, when requested, happens once below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_ftl_round_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFtlRoundResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With a single lookup, reaching the code after this block always means iv_round_result was
    // not found.
    missingId: {
      id = R.id.iv_round_result;
      ImageView ivRoundResult = ViewBindings.findChildViewById(rootView, id);
      if (ivRoundResult == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a FrameLayout.
      return new CustomFtlRoundResultBinding((FrameLayout) rootView, ivRoundResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
