/*
 * View binding for a follow list item: a FrameLayout root containing a divider, a user background
 * FrameLayout and a FollowButton. inflate builds the tree, optionally adds it to the parent, and
 * delegates to bind. bind looks up the three children in a fixed order and returns a binding only
 * when all are present. Otherwise it throws NullPointerException naming the first missing ID.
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
import com.obnetix.app.ui.custom.FollowButton;

public final class ItemFollowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final FrameLayout flUserBg;

  @NonNull
  public final FollowButton tvFollow;

  public ItemFollowBinding(@NonNull FrameLayout rootView, @NonNull View bottomDivider,
      @NonNull FrameLayout flUserBg, @NonNull FollowButton tvFollow) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.flUserBg = flUserBg;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its ID and breaks out of the labeled block, so the code after the
    // block reports only the first missing view. For example, if bottom_divider exists but
    // fl_user_bg does not, id becomes R.id.fl_user_bg and tv_follow is never looked up.
    missingId: {
      View bottomDivider = ViewBindings.findChildViewById(rootView, R.id.bottom_divider);
      if (bottomDivider == null) {
        id = R.id.bottom_divider;
        break missingId;
      }

      FrameLayout flUserBg = ViewBindings.findChildViewById(rootView, R.id.fl_user_bg);
      if (flUserBg == null) {
        id = R.id.fl_user_bg;
        break missingId;
      }

      // The result is assigned as a FollowButton, so a view with this ID of another class fails
      // with ClassCastException rather than the missing-view error.
      FollowButton tvFollow = ViewBindings.findChildViewById(rootView, R.id.tv_follow);
      if (tvFollow == null) {
        id = R.id.tv_follow;
        break missingId;
      }

      // Reaching this return means all three lookups succeeded; the cast assumes the layout root
      // is a FrameLayout.
      return new ItemFollowBinding((FrameLayout) rootView, bottomDivider, flUserBg, tvFollow);
    }
    // This point is reached only through a break, so id always holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
