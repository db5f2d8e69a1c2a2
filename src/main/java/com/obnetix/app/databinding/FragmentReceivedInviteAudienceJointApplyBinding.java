/*
 * Holds typed references to a layout made of a FrameLayout, a RecyclerView and a
 * SwipeRefreshLayout under a FrameLayout root. The inflate overloads create the view tree and pass
 * it to bind, which checks the three children in field order. If a child is missing, bind throws
 * with that child's resource name, so every field of a built instance is set.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class FragmentReceivedInviteAudienceJointApplyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flNoReceivedJoint;

  @NonNull
  public final RecyclerView rvReceivedJoint;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentReceivedInviteAudienceJointApplyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flNoReceivedJoint, @NonNull RecyclerView rvReceivedJoint,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.flNoReceivedJoint = flNoReceivedJoint;
    this.rvReceivedJoint = rvReceivedJoint;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivedInviteAudienceJointApplyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivedInviteAudienceJointApplyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true requires a non-null parent,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_received_invite_audience_joint_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivedInviteAudienceJointApplyBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, the break jumps past the constructor call, and id still holds
    // the id that was just searched.
    missingId: {
      id = R.id.fl_no_received_joint;
      FrameLayout flNoReceivedJoint = ViewBindings.findChildViewById(rootView, id);
      if (flNoReceivedJoint == null) {
        break missingId;
      }

      id = R.id.rv_received_joint;
      RecyclerView rvReceivedJoint = ViewBindings.findChildViewById(rootView, id);
      if (rvReceivedJoint == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentReceivedInviteAudienceJointApplyBinding((FrameLayout) rootView,
          flNoReceivedJoint, rvReceivedJoint, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
