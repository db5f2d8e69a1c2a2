/*
 * Binds the custom_follow_button layout, a LinearLayout root with one follow-state image, into
 * typed fields. The inflate overloads create the view and pass it to bind. bind checks that the
 * image exists and throws with its resource name otherwise.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomFollowButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView followState;

  @NonNull
  public final LinearLayout parent;

  /**
   * When built by bind, root and parent are the same LinearLayout object.
   */
  public CustomFollowButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFollowState, @NonNull LinearLayout llParent) {
    this.root = rootView;
    this.followState = ivFollowState;
    this.parent = llParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomFollowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and is never attached here. When attachToParent is
    // true, the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.custom_follow_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFollowButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_follow_state;
      ImageView followState = ViewBindings.findChildViewById(rootView, id);
      if (followState == null) {
        break missingId;
      }

      // Not looked up, because the child search skips rootView itself. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout parent = (LinearLayout) rootView;

      return new CustomFollowButtonBinding((LinearLayout) rootView, followState, parent);
    }
    // Only reached when iv_follow_state is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
