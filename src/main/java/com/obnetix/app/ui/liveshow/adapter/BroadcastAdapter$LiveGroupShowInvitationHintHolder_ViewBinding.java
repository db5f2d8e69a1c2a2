/*
 * Binds the group-show invitation-hint row's container, text, check icon and arrow icon after the
 * base views. unbind nulls these four fields, then the base five.
 */
package com.obnetix.app.ui.liveshow.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class BroadcastAdapter$LiveGroupShowInvitationHintHolder_ViewBinding extends BroadcastAdapter$BaseViewHolder_ViewBinding {
  public BroadcastAdapter.LiveGroupShowInvitationHintHolder viewHolder;

  @UiThread
  public BroadcastAdapter$LiveGroupShowInvitationHintHolder_ViewBinding(BroadcastAdapter.LiveGroupShowInvitationHintHolder target, View source) {
    super(target, source);
    this.viewHolder = target;

    // Only the container uses a hint-specific id. The text and the two icons use generic ids that
    // the received-invitation row shares, so if several views carried one of those ids, the first
    // match found under source would be bound.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_live_group_show_invitation_hint, "field 'llParent'", LinearLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.ivChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'ivChecked'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    BroadcastAdapter.LiveGroupShowInvitationHintHolder target = this.viewHolder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.viewHolder = null;

    target.llParent = null;
    target.tvText = null;
    target.ivChecked = null;
    target.ivArrow = null;

    // Clears the base views last, keeping the reverse of the binding order.
    super.unbind();
  }
}
