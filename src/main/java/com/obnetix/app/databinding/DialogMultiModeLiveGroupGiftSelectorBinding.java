/*
 * Gives typed access to the views of the dialog_multi_mode_live_group_gift_selector layout: a
 * close icon, a mask, a user list, an empty label and a title under a FrameLayout root. Inflation
 * always goes through bind. bind demands every one of the five children and fails fast with the
 * name of the first one absent, so a returned binding always has all fields non-null.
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
import com.obnetix.app.common.EmptyRecyclerView;

public final class DialogMultiModeLiveGroupGiftSelectorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View mask;

  @NonNull
  public final EmptyRecyclerView rvUsers;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  public DialogMultiModeLiveGroupGiftSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull View mask, @NonNull EmptyRecyclerView rvUsers,
      @NonNull TextView tvEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mask = mask;
    this.rvUsers = rvUsers;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiModeLiveGroupGiftSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiModeLiveGroupGiftSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still shapes the root's layout
    // parameters, and attachment happens only in the addView step that follows.
    View root = inflater.inflate(R.layout.dialog_multi_mode_live_group_gift_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiModeLiveGroupGiftSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // Lookups run iv_close, mask, rv_users, tv_empty, tv_title. Reordering them changes which id
    // is reported when several views are missing.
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

      id = R.id.rv_users;
      EmptyRecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's outermost element is a FrameLayout;
      // otherwise a ClassCastException is thrown here.
      return new DialogMultiModeLiveGroupGiftSelectorBinding((FrameLayout) rootView, ivClose, mask,
          rvUsers, tvEmpty, tvTitle);
    }
    // Reached only by a break, with id left at the failed lookup's value; the NullPointerException
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
