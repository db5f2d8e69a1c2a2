/*
 * Gives typed access to a FrameLayout-rooted item whose only bound child is an invitation button.
 * inflate builds the tree and passes the root to bind. bind returns a binding when btn_invitation
 * is found beneath the root and throws a NullPointerException naming that id when it is not.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemLiveGroupInvitationItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button invitationButton;

  /**
   * The parameter btnInvitation is stored in the field invitationButton.
   */
  public ItemLiveGroupInvitationItemBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnInvitation) {
    this.rootView = rootView;
    this.invitationButton = btnInvitation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGroupInvitationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is then used for addView.
   * Otherwise it only shapes the root's layout params.
   */
  @NonNull
  public static ItemLiveGroupInvitationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_group_invitation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGroupInvitationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_invitation;
      Button btnInvitation = ViewBindings.findChildViewById(rootView, id);
      if (btnInvitation == null) {
        break missingId;
      }

      // The root is cast only after the button is found, so a root that is not a FrameLayout
      // throws ClassCastException.
      return new ItemLiveGroupInvitationItemBinding((FrameLayout) rootView, btnInvitation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
