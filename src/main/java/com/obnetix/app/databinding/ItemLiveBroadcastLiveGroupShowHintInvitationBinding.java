/*
 * Binds the item_live_broadcast_live_group_show_hint_invitation layout to typed fields for its
 * FrameLayout root and its child views. inflate creates the tree unattached, optionally adds it to
 * the parent, and calls bind. bind looks up each child in order and, through the labelled block,
 * jumps to a single exception that names the first ID it could not find.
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

public final class ItemLiveBroadcastLiveGroupShowHintInvitationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final LinearLayout llLiveGroupShowInvitationHint;

  @NonNull
  public final TextView tvText;

  public ItemLiveBroadcastLiveGroupShowHintInvitationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivChecked,
      @NonNull LinearLayout llLiveGroupShowInvitationHint, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivChecked = ivChecked;
    this.llLiveGroupShowInvitationHint = llLiveGroupShowInvitationHint;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBroadcastLiveGroupShowHintInvitationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBroadcastLiveGroupShowHintInvitationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the next step, so parent, if given, only shapes the layout
    // params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_live_broadcast_live_group_show_hint_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBroadcastLiveGroupShowHintInvitationBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported: with both iv_arrow and tv_text absent, only
      // iv_arrow appears in the message.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.iv_arrow);
      if (ivArrow == null) {
        id = R.id.iv_arrow;
        break missingId;
      }

      ImageView ivChecked = ViewBindings.findChildViewById(rootView, R.id.iv_checked);
      if (ivChecked == null) {
        id = R.id.iv_checked;
        break missingId;
      }

      // Found by searching below the root, so this container need not be a direct child; a view of
      // another class under this ID fails with ClassCastException instead of the missing-view
      // message.
      LinearLayout llLiveGroupShowInvitationHint = ViewBindings.findChildViewById(rootView, R.id.ll_live_group_show_invitation_hint);
      if (llLiveGroupShowInvitationHint == null) {
        id = R.id.ll_live_group_show_invitation_hint;
        break missingId;
      }

      TextView tvText = ViewBindings.findChildViewById(rootView, R.id.tv_text);
      if (tvText == null) {
        id = R.id.tv_text;
        break missingId;
      }

      // Unlike the other views, the root is never searched for; it is only cast, and only after
      // all four lookups succeed.
      return new ItemLiveBroadcastLiveGroupShowHintInvitationBinding((FrameLayout) rootView, ivArrow,
          ivChecked, llLiveGroupShowInvitationHint, tvText);
    }
    // For example, a missing tv_text gives "Missing required view with ID:
    // com.obnetix.app:id/tv_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
