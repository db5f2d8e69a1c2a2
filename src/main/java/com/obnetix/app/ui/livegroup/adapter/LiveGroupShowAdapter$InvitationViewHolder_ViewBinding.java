/*
 * Connects the invitation holder's button field to its view in an inflated row and clears it
 * again: the constructor looks the view up by id, and unbind drops both the target and the field.
 */
package com.obnetix.app.ui.livegroup.adapter;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class LiveGroupShowAdapter$InvitationViewHolder_ViewBinding implements Unbinder {
  public LiveGroupShowAdapter.InvitationViewHolder target;

  @UiThread
  public LiveGroupShowAdapter$InvitationViewHolder_ViewBinding(
      LiveGroupShowAdapter.InvitationViewHolder target, View source) {
    this.target = target;

    target.btnInvitation = Utils.findRequiredViewAsType(source, R.id.btn_invitation, "field 'btnInvitation'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupShowAdapter.InvitationViewHolder target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnInvitation = null;
  }
}
