/*
 * Gives typed access to the views of the item_received_invite_audience_joint_apply layout. The
 * inflate overloads inflate the layout and hand its root to bind, which looks up each required
 * child by ID and passes them to the constructor. The resulting object holds only final
 * references, so it stays tied to the one view tree it was built from. A tree whose root is not a
 * FrameLayout, or that lacks any of the ten looked-up IDs, cannot be bound.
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
import com.obnetix.app.ui.custom.CircleSexView;
import com.obnetix.app.ui.custom.LiveWaveView;

public final class ItemReceivedInviteAudienceJointApplyBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind sets it by casting the view it was given.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleSexView circleSexView;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final LiveWaveView liveWaveView;

  @NonNull
  public final LinearLayout liveShowStateLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView jointTimeText;

  @NonNull
  public final TextView liveShowStateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView reasonText;

  public ItemReceivedInviteAudienceJointApplyBinding(@NonNull FrameLayout rootView,
      @NonNull CircleSexView circleSexView, @NonNull ImageView levelImage,
      @NonNull ImageView userImage, @NonNull LiveWaveView liveWaveView,
      @NonNull LinearLayout liveShowStateLayout, @NonNull TextView descriptionText,
      @NonNull TextView jointTimeText, @NonNull TextView liveShowStateText,
      @NonNull TextView nameText, @NonNull TextView reasonText) {
    this.rootView = rootView;
    this.circleSexView = circleSexView;
    this.levelImage = levelImage;
    this.userImage = userImage;
    this.liveWaveView = liveWaveView;
    this.liveShowStateLayout = liveShowStateLayout;
    this.descriptionText = descriptionText;
    this.jointTimeText = jointTimeText;
    this.liveShowStateText = liveShowStateText;
    this.nameText = nameText;
    this.reasonText = reasonText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivedInviteAudienceJointApplyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivedInviteAudienceJointApplyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so the
    // parent can still supply the root's layout params. If attachToParent is true, the parent must
    // not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_received_invite_audience_joint_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivedInviteAudienceJointApplyBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. When a lookup fails, the code after the labeled block can then
    // report which view was missing.
    int id;
    // Lookups run in a fixed order, and the first one that returns null breaks out of this block.
    // For example, if iv_user is absent, id still holds R.id.iv_user when control reaches the
    // throw, and the later lookups are never tried.
    missingId: {
      id = R.id.circle_sex;
      CircleSexView circleSexView = ViewBindings.findChildViewById(rootView, id);
      if (circleSexView == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView levelImage = ViewBindings.findChildViewById(rootView, id);
      if (levelImage == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.live_wave;
      LiveWaveView liveWaveView = ViewBindings.findChildViewById(rootView, id);
      if (liveWaveView == null) {
        break missingId;
      }

      id = R.id.ll_live_show_state;
      LinearLayout liveShowStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveShowStateLayout == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_joint_time;
      TextView jointTimeText = ViewBindings.findChildViewById(rootView, id);
      if (jointTimeText == null) {
        break missingId;
      }

      id = R.id.tv_live_show_state;
      TextView liveShowStateText = ViewBindings.findChildViewById(rootView, id);
      if (liveShowStateText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ItemReceivedInviteAudienceJointApplyBinding((FrameLayout) rootView, circleSexView,
          levelImage, userImage, liveWaveView, liveShowStateLayout, descriptionText, jointTimeText,
          liveShowStateText, nameText, reasonText);
    }
    // Turns the ID that failed into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
