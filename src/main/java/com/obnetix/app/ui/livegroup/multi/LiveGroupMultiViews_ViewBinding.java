/*
 * Wires and clears the view fields of a LiveGroupMultiViews. The constructor looks up each view by
 * id inside a source view and stores it on the target, and unbind undoes that by nulling every
 * field.
 */
package com.obnetix.app.ui.livegroup.multi;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayout;
import com.obnetix.app.R;
import com.obnetix.app.ui.livegroup.view.LiveGroupShowControlView;
import butterknife.internal.Utils;

public class LiveGroupMultiViews_ViewBinding implements Unbinder {
  public LiveGroupMultiViews target;

  @UiThread
  public LiveGroupMultiViews_ViewBinding(LiveGroupMultiViews target) {
    // A custom view is itself the root to search, so it serves as both target and source.
    this(target, target);
  }

  @UiThread
  public LiveGroupMultiViews_ViewBinding(LiveGroupMultiViews target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type, so the layout must keep these four ids and view types.
    target.mNormalPlacesLayout = Utils.findRequiredViewAsType(source, R.id.ll_normal_places_layout, "field 'mNormalPlacesLayout'", FlexboxLayout.class);
    target.ivQuickStart = Utils.findRequiredViewAsType(source, R.id.iv_quick_start, "field 'ivQuickStart'", ImageView.class);
    target.rvFTLPlaces = Utils.findRequiredViewAsType(source, R.id.rv_ftl_places, "field 'rvFTLPlaces'", RecyclerView.class);
    target.controlView = Utils.findRequiredViewAsType(source, R.id.control_view, "field 'controlView'", LiveGroupShowControlView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupMultiViews target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNormalPlacesLayout = null;
    target.ivQuickStart = null;
    target.rvFTLPlaces = null;
    target.controlView = null;
  }
}
