/*
 * Inflates a layout whose root is a single SquareTextView and wraps it in a binding that does no
 * child lookups. The root and invite fields hold the same view, so a change made through either
 * one affects that single view.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SquareTextView;

public final class ItemStandByMemberInviteBinding implements ViewBinding {
  @NonNull
  public final SquareTextView root;

  @NonNull
  public final SquareTextView invite;

  public ItemStandByMemberInviteBinding(@NonNull SquareTextView rootView,
      @NonNull SquareTextView tvInvite) {
    this.root = rootView;
    this.invite = tvInvite;
  }

  @Override
  @NonNull
  public SquareTextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemStandByMemberInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandByMemberInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater does not attach, it returns the inflated view rather than the parent,
    // and bind works on that view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_stand_by_member_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandByMemberInviteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is the invite view, so a root of any other type fails this cast with
    // ClassCastException.
    SquareTextView tvInvite = (SquareTextView) rootView;

    return new ItemStandByMemberInviteBinding((SquareTextView) rootView, tvInvite);
  }
}
