/*
 * Turns the item_live_broadcast_live_group_show_received_invitation layout into an object whose
 * final fields hold its arrow, checkmark, inner row and text views. Both inflate overloads build
 * the view tree and pass its root to bind, which finds each required child by ID. bind also works
 * on a tree inflated elsewhere. A missing child stops the bind with an exception that names it.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemLiveBroadcastLiveGroupShowReceivedInvitationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final LinearLayout liveGroupShowReceivedInvitation;

  @NonNull
  public final TextView text;

  public ItemLiveBroadcastLiveGroupShowReceivedInvitationBinding(
      @NonNull FrameLayout rootView, @NonNull ImageView ivArrow, @NonNull ImageView ivChecked,
      @NonNull LinearLayout llLiveGroupShowReceivedInvitation, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.arrow = ivArrow;
    this.checked = ivChecked;
    this.liveGroupShowReceivedInvitation = llLiveGroupShowReceivedInvitation;
    this.text = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBroadcastLiveGroupShowReceivedInvitationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBroadcastLiveGroupShowReceivedInvitationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item itself and not the parent. The item
    // is added afterwards, and attachToParent with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_live_broadcast_live_group_show_received_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBroadcastLiveGroupShowReceivedInvitationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out leaves id on the first
    // child not found, in the order checked here.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ll_live_group_show_received_invitation;
      LinearLayout llLiveGroupShowReceivedInvitation = ViewBindings.findChildViewById(rootView, id);
      if (llLiveGroupShowReceivedInvitation == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when every child was
      // found.
      return new ItemLiveBroadcastLiveGroupShowReceivedInvitationBinding((FrameLayout) rootView,
          ivArrow, ivChecked, llLiveGroupShowReceivedInvitation, tvText);
    }
    // For example, if iv_arrow is found but iv_checked is not, id is R.id.iv_checked and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
