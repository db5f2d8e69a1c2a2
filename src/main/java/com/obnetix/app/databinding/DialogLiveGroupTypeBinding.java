/*
 * Holds the views of the dialog_live_group_type layout: an ImageView, a mask view and two
 * TextViews inside a FrameLayout root. Construction goes through bind, which callers reach
 * directly or from either inflate overload. It succeeds only when all four IDs resolve under the
 * root.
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

public final class DialogLiveGroupTypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View mask;

  @NonNull
  public final TextView tvRule;

  /**
   * Separate from tvRule; each maps to its own ID, tv_rule and tv_rule2, so either can be absent
   * on its own and be reported by name.
   */
  @NonNull
  public final TextView tvRule2;

  public DialogLiveGroupTypeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull View mask, @NonNull TextView tvRule, @NonNull TextView tvRule2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mask = mask;
    this.tvRule = tvRule;
    this.tvRule2 = tvRule2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveGroupTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveGroupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_group_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogLiveGroupTypeBinding bind(@NonNull View rootView) {
    // Leaving this block early means a required view is missing; id holds its ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_rule2;
      TextView tvRule2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule2 == null) {
        break missingId;
      }

      return new DialogLiveGroupTypeBinding((FrameLayout) rootView, ivClose, mask, tvRule, tvRule2);
    }
    // Reached only by a break, when id holds the last ID assigned. For example, if tv_rule is the
    // first missing view, id is R.id.tv_rule, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
