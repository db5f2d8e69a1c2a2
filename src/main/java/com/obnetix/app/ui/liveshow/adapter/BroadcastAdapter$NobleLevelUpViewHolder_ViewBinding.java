/*
 * Binds the noble level-up sticky view for its row after the base views, and clears it before the
 * base unbind clears the shared five.
 */
package com.obnetix.app.ui.liveshow.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.live.sticky.NobleLevelUpStickyView;
import butterknife.internal.Utils;

public class BroadcastAdapter$NobleLevelUpViewHolder_ViewBinding extends BroadcastAdapter$BaseViewHolder_ViewBinding {
  public BroadcastAdapter.NobleLevelUpViewHolder viewHolder;

  @UiThread
  public BroadcastAdapter$NobleLevelUpViewHolder_ViewBinding(BroadcastAdapter.NobleLevelUpViewHolder target, View source) {
    super(target, source);
    this.viewHolder = target;

    // Throws if the view under this id is not a NobleLevelUpStickyView or a subclass of it.
    target.nobleLevelUpStickyView = Utils.findRequiredViewAsType(source, R.id.noble_level_up_sticky, "field 'nobleLevelUpStickyView'", NobleLevelUpStickyView.class);
  }

  @Override
  public void unbind() {
    BroadcastAdapter.NobleLevelUpViewHolder target = this.viewHolder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.viewHolder = null;

    target.nobleLevelUpStickyView = null;

    super.unbind();
  }
}
