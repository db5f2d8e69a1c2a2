/*
 * Binds the custom_trial_bar layout, giving typed references to its FrameLayout root, an arrow
 * ImageView and a notice TextView. inflate creates the tree and calls bind, which finds both
 * children and returns the binding or throws naming the absent id.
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

public final class CustomTrialBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, set by casting the root in bind; a root that is not a FrameLayout
   * throws ClassCastException there.
   */
  @NonNull
  public final FrameLayout trial;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvNotice;

  public CustomTrialBarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout trial,
      @NonNull ImageView ivRightArrow, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.trial = trial;
    this.ivRightArrow = ivRightArrow;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTrialBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTrialBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutParams come from parent, but attaching is left to addView. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_trial_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTrialBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If iv_right_arrow is missing, the block is left at once with id on it. tv_notice is then
    // never looked up, and only iv_right_arrow appears in the message.
    missingId: {
      FrameLayout trial = (FrameLayout) rootView;

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      return new CustomTrialBarBinding((FrameLayout) rootView, trial, ivRightArrow, tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
