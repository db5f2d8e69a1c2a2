/*
 * Gives typed access to the views of the PK invitation confirmation dialog, including its two
 * answer buttons and the row that holds them. Inflation runs through the three-argument inflate,
 * which hands the new root to bind. bind resolves every child by id, stops at the first one
 * absent, and otherwise builds the binding. The root view must be a FrameLayout and is kept twice,
 * as rootView and as flParent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class DialogPkInvitationConfirmBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnNextTime;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final LinearLayout llBottomButtons;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStartTimer;

  @NonNull
  public final TextView tvTitle;

  public DialogPkInvitationConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnAccept, @NonNull Button btnNextTime, @NonNull FrameLayout flParent,
      @NonNull LinearLayout llBottomButtons, @NonNull TextView tvMessage,
      @NonNull TextView tvStartTimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnNextTime = btnNextTime;
    this.flParent = flParent;
    this.llBottomButtons = llBottomButtons;
    this.tvMessage = tvMessage;
    this.tvStartTimer = tvStartTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkInvitationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that have no container yet. Without a parent, the inflater drops the root's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkInvitationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below rather than to the inflater. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_pk_invitation_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkInvitationConfirmBinding bind(@NonNull View rootView) {
    int id;
    // If btn_accept is found but btn_next_time is not, id still holds R.id.btn_next_time when the
    // break jumps out of this block, and that is the name reported below.
    missingId: {
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_next_time;
      Button btnNextTime = ViewBindings.findChildViewById(rootView, id);
      if (btnNextTime == null) {
        break missingId;
      }

      // The root itself serves as flParent. The cast fails with ClassCastException if the layout's
      // top element is anything other than a FrameLayout.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.ll_bottom_buttons;
      LinearLayout llBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButtons == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_start_timer;
      TextView tvStartTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPkInvitationConfirmBinding((FrameLayout) rootView, btnAccept, btnNextTime,
          flParent, llBottomButtons, tvMessage, tvStartTimer, tvTitle);
    }
    // This code runs only after a break, so id is the first child that findChildViewById could not
    // locate under rootView. The failure is signalled as a NullPointerException carrying the
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
