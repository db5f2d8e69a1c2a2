/*
 * Binds the activity_teen_pass_input layout, whose root is a LinearLayout, to five typed child
 * fields: a back image, an input container and three text views. inflate(inflater) delegates to
 * the three-argument inflate with no parent, which inflates the layout detached and then runs
 * bind. bind can also be called directly on a tree inflated elsewhere. An instance exists only
 * after all five lookups succeed, so every final field is non-null for as long as the instance
 * lives.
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

public final class ActivityTeenPassInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llInputContainer;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public ActivityTeenPassInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llInputContainer, @NonNull TextView tvReset,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llInputContainer = llInputContainer;
    this.tvReset = tvReset;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenPassInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // parent. It stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenPassInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View root_ = inflater.inflate(R.layout.activity_teen_pass_input, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static ActivityTeenPassInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      // The generic lookup is cast to the declared type on assignment. A view with this ID that is
      // not an ImageView therefore fails with ClassCastException rather than with the missing-ID
      // exception.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_input_container;
      LinearLayout llInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInputContainer == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. Binding a view of any
      // other type here throws ClassCastException.
      return new ActivityTeenPassInputBinding((LinearLayout) rootView, ivBack, llInputContainer,
          tvReset, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
