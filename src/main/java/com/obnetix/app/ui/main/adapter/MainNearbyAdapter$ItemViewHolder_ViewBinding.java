/*
 * Binds the nearby live show row views to a MainNearbyAdapter.ItemViewHolder and later releases
 * them. ButterKnife.bind resolves this class from the holder's binary name plus "_ViewBinding" and
 * runs this constructor when the holder is created. The constructor looks up six child views by ID
 * and stores them in the holder's fields. unbind nulls the same fields.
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

public class MainNearbyAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MainNearbyAdapter.ItemViewHolder target;

  @UiThread
  public MainNearbyAdapter$ItemViewHolder_ViewBinding(MainNearbyAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the ID or the view has another type; the quoted field
    // name goes into that error message.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvGeoInfo = Utils.findRequiredViewAsType(source, R.id.tv_geo_info, "field 'tvGeoInfo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNearbyAdapter.ItemViewHolder target = this.target;
    // A second unbind throws because the first one set target to null, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvGeoInfo = null;
    target.tvName = null;
    target.llParent = null;
    target.ivLevel = null;
    target.ivTag = null;
  }
}
