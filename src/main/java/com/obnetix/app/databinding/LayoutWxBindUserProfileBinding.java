/*
 * Gives typed access to a layout whose root is a RoundFrameLayout holding an image and a title
 * text. Both inflate variants create the layout detached and then bind it; attaching to a parent
 * is a separate optional step. bind requires both children and the RoundFrameLayout root type.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.common.RoundFrameLayout;

public final class LayoutWxBindUserProfileBinding implements ViewBinding {
  /**
   * Typed as RoundFrameLayout, so getRoot hands back that container without a cast by callers.
   */
  @NonNull
  public final RoundFrameLayout rootView;

  @NonNull
  public final ImageView circleDecorate;

  @NonNull
  public final TextView title;

  public LayoutWxBindUserProfileBinding(@NonNull RoundFrameLayout rootView,
      @NonNull ImageView circleDecorate, @NonNull TextView title) {
    this.rootView = rootView;
    this.circleDecorate = circleDecorate;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWxBindUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWxBindUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build layout params for the root
    // without adding it; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_wx_bind_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWxBindUserProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_circle_decorate;
      ImageView ivCircleDecorate = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleDecorate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root of any other type ends in a
      // ClassCastException instead of the missing-id error.
      return new LayoutWxBindUserProfileBinding((RoundFrameLayout) rootView, ivCircleDecorate,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
