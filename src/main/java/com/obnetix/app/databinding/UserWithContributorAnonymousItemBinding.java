/*
 * Wraps the user_with_contributor_anonymous_item layout: a FrameLayout root that holds a child
 * with id bottom_divider. Both inflate overloads create the tree and pass it to bind, which looks
 * up that child and fails at once if it is absent. The returned binding exposes the root twice, as
 * root and as flParent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class UserWithContributorAnonymousItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final FrameLayout flParent;

  public UserWithContributorAnonymousItemBinding(@NonNull FrameLayout root,
      @NonNull View bottomDivider, @NonNull FrameLayout flParent) {
    this.root = root;
    this.bottomDivider = bottomDivider;
    this.flParent = flParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserWithContributorAnonymousItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWithContributorAnonymousItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached only when asked, so with attachToParent true,
    // parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.user_with_contributor_anonymous_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWithContributorAnonymousItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Each step sets id before its search, so a break out of this block leaves id naming the view
    // that was not found. Reaching the return means every required view exists.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      FrameLayout flParent = (FrameLayout) rootView;

      return new UserWithContributorAnonymousItemBinding((FrameLayout) rootView, bottomDivider,
          flParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
