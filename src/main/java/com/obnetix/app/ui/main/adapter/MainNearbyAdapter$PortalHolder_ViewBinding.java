/*
 * Looks up the seven child views of a live group portal row and assigns them to
 * MainNearbyAdapter.PortalHolder, then clears them on unbind. It runs from the holder's
 * constructor through ButterKnife.bind, before onBindViewHolder writes any portal data into these
 * views. The lookups require specific view classes, so the item_live_group_portal layout must
 * supply a SquareImageView for iv_cover and an OnlineUsersPreview for online_users, or binding
 * throws.
 */
package com.obnetix.app.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.OnlineUsersPreview;
import com.obnetix.app.ui.custom.SquareImageView;

public class MainNearbyAdapter$PortalHolder_ViewBinding implements Unbinder {
  private MainNearbyAdapter.PortalHolder target;

  @UiThread
  public MainNearbyAdapter$PortalHolder_ViewBinding(MainNearbyAdapter.PortalHolder target,
      View source) {
    this.target = target;

    // Unlike the nearby show row, which accepts any ImageView for the same ID, this row requires
    // the cover to be a SquareImageView.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SquareImageView.class);
    target.onlineUsers = Utils.findRequiredViewAsType(source, R.id.online_users, "field 'onlineUsers'", OnlineUsersPreview.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvGeoInfo = Utils.findRequiredViewAsType(source, R.id.tv_geo_info, "field 'tvGeoInfo'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNearbyAdapter.PortalHolder target = this.target;
    // Only the first unbind succeeds; target is nulled right after this check, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.onlineUsers = null;
    target.tvName = null;
    target.tvDescription = null;
    target.ivTag = null;
    target.tvGeoInfo = null;
    target.llParent = null;
  }
}
