/*
 * Binds the dialog_multi_live_group_invitation layout into typed fields for its bottom share
 * frame, close icon, mask, user list and empty label, plus flParent, which is the root FrameLayout
 * itself. inflate creates the view tree and passes it to bind. bind resolves each child id in turn
 * and either throws with the resource name of the first missing one or returns a binding whose
 * references never change.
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

public final class DialogMultiLiveGroupInvitationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBottomShare;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View mask;

  @NonNull
  public final EmptyRecyclerView rvUsers;

  @NonNull
  public final TextView tvEmpty;

  public DialogMultiLiveGroupInvitationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBottomShare, @NonNull FrameLayout flParent,
      @NonNull ImageView ivClose, @NonNull View mask, @NonNull EmptyRecyclerView rvUsers,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.flBottomShare = flBottomShare;
    this.flParent = flParent;
    this.ivClose = ivClose;
    this.mask = mask;
    this.rvUsers = rvUsers;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiLiveGroupInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiLiveGroupInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so a null parent is acceptable only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_multi_live_group_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiLiveGroupInvitationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // The lookup order is fl_bottom_share, iv_close, mask, rv_users, tv_empty; the first null
    // stops the search and later ids go unchecked.
    missingId: {
      id = R.id.fl_bottom_share;
      FrameLayout flBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (flBottomShare == null) {
        break missingId;
      }

      // flParent is not looked up by id: the root is reused directly, so flParent and rootView end
      // up as the same object and this step can never be the missing view.
      FrameLayout flParent = (FrameLayout) rootView;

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

      return new DialogMultiLiveGroupInvitationBinding((FrameLayout) rootView, flBottomShare,
          flParent, ivClose, mask, rvUsers, tvEmpty);
    }
    // The message uses the resource name of whichever id was being searched when the block was
    // left, e.g. rv_users if the list alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
