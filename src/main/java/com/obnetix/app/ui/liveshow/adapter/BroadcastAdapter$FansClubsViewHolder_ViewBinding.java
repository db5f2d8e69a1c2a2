/*
 * Binds the fans-club sticky view for its row after the five base views, and nulls it before the
 * base unbind clears the shared ones.
 */
package com.obnetix.app.ui.liveshow.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.live.sticky.FansClubsStickyView;
import butterknife.internal.Utils;

public class BroadcastAdapter$FansClubsViewHolder_ViewBinding extends BroadcastAdapter$BaseViewHolder_ViewBinding {
  public BroadcastAdapter.FansClubsViewHolder viewHolder;

  @UiThread
  public BroadcastAdapter$FansClubsViewHolder_ViewBinding(BroadcastAdapter.FansClubsViewHolder target, View source) {
    super(target, source);
    this.viewHolder = target;

    // The view found under this id must be a FansClubsStickyView or a subclass of it, or the
    // lookup throws.
    target.fansClubsStickyView = Utils.findRequiredViewAsType(source, R.id.fans_clubs_sticky, "field 'fansClubsStickyView'", FansClubsStickyView.class);
  }

  @Override
  public void unbind() {
    BroadcastAdapter.FansClubsViewHolder target = this.viewHolder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.viewHolder = null;

    target.fansClubsStickyView = null;

    super.unbind();
  }
}
