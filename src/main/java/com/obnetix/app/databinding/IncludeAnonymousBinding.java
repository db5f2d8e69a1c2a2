/*
 * Gives typed access to the four views of the anonymous-user layout under a FrameLayout root.
 * inflate creates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * finds each child by id in a fixed order and throws with the resource name of the first one
 * missing. Each public field is therefore non-null once a binding exists.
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

public final class IncludeAnonymousBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAnonymousUi;

  @NonNull
  public final ImageView ivContributorUser;

  @NonNull
  public final TextView tvAnonymousTag;

  @NonNull
  public final TextView tvAnonymousUser;

  public IncludeAnonymousBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAnonymousUi, @NonNull ImageView ivContributorUser,
      @NonNull TextView tvAnonymousTag, @NonNull TextView tvAnonymousUser) {
    this.rootView = rootView;
    this.flAnonymousUi = flAnonymousUi;
    this.ivContributorUser = ivContributorUser;
    this.tvAnonymousTag = tvAnonymousTag;
    this.tvAnonymousUser = tvAnonymousUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAnonymousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAnonymousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation; if attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.include_anonymous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAnonymousBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view; id always holds that view's
    // id when the block is left by break.
    missingId: {
      id = R.id.fl_anonymous_ui;
      FrameLayout flAnonymousUi = ViewBindings.findChildViewById(rootView, id);
      if (flAnonymousUi == null) {
        break missingId;
      }

      id = R.id.iv_contributor_user;
      ImageView ivContributorUser = ViewBindings.findChildViewById(rootView, id);
      if (ivContributorUser == null) {
        break missingId;
      }

      id = R.id.tv_anonymous_tag;
      TextView tvAnonymousTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymousTag == null) {
        break missingId;
      }

      id = R.id.tv_anonymous_user;
      TextView tvAnonymousUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymousUser == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so this binding works only when the layout's top element
      // is one.
      return new IncludeAnonymousBinding((FrameLayout) rootView, flAnonymousUi, ivContributorUser,
          tvAnonymousTag, tvAnonymousUser);
    }
    // Turns the numeric id into its resource name for a readable message, such as a missing
    // tv_anonymous_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
