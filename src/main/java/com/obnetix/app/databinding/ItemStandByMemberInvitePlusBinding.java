/*
 * Inflates a layout whose root FrameLayout is itself the invite container and wraps it in a
 * binding. bind does no child lookups, only a null check and a cast, so root and inviteContainer
 * end up referring to the same view.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;

public final class ItemStandByMemberInvitePlusBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout inviteContainer;

  public ItemStandByMemberInvitePlusBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flInvite) {
    this.root = rootView;
    this.inviteContainer = flInvite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemStandByMemberInvitePlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandByMemberInvitePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding the view to the parent keeps bind working on the new root
    // rather than on parent.
    View root = inflater.inflate(R.layout.item_stand_by_member_invite_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandByMemberInvitePlusBinding bind(@NonNull View rootView) {
    // A null view fails fast here with the message rootView instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flInvite = (FrameLayout) rootView;

    return new ItemStandByMemberInvitePlusBinding((FrameLayout) rootView, flInvite);
  }
}
