/*
 * Assigns the avatar and owner-badge image views of a stand-by member holder from its row view and
 * clears them again. The constructor runs first, and unbind must be called only once because it
 * throws when the target is already gone.
 */
package com.obnetix.app.ui.livegroup.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class StandByMemberAdapter$MemberViewHolder_ViewBinding implements Unbinder {
  public StandByMemberAdapter.MemberViewHolder target;

  @UiThread
  public StandByMemberAdapter$MemberViewHolder_ViewBinding(StandByMemberAdapter.MemberViewHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.ivOwner = Utils.findRequiredViewAsType(source, R.id.iv_owner, "field 'ivOwner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StandByMemberAdapter.MemberViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat call fail at the check.
    this.target = null;

    target.ivAvatar = null;
    target.ivOwner = null;
  }
}
