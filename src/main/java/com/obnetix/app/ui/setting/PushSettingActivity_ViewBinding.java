/*
 * Binds PushSettingActivity's two SettingItem fields, routes clicks from three views to its
 * onViewClicked, and undoes both on unbind. Each view is found by id under the given source, or
 * under the window's decor view, and kept in a field here so its listener can be removed later.
 * Each view gets a DebouncedClickListener whose onClicked forwards the view to the activity.
 * allow_push_from gets a listener but has no field in the activity.
 */
package com.obnetix.app.ui.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SettingItem;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class PushSettingActivity_ViewBinding implements Unbinder {
  public PushSettingActivity target;

  /**
   * These views are kept only so unbind can detach their listeners; the activity's own fields are
   * cleared separately.
   */
  public View liveGroupPushView;
  public View liveShowPushView;
  public View allowPushFromView;

  @UiThread
  public PushSettingActivity_ViewBinding(PushSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushSettingActivity_ViewBinding(final PushSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source,
        R.id.live_group_push_setting, "field 'mLiveGroupPushItem' and method 'onViewClicked'");
    target.mLiveGroupPushItem = Utils.castView(view,
        R.id.live_group_push_setting, "field 'mLiveGroupPushItem'", SettingItem.class);
    liveGroupPushView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source,
        R.id.live_show_push_setting, "field 'mLiveShowPushItem' and method 'onViewClicked'");
    target.mLiveShowPushItem = Utils.castView(view,
        R.id.live_show_push_setting, "field 'mLiveShowPushItem'", SettingItem.class);
    liveShowPushView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click handler is bound for this id, so the error text names just the method.
    view = Utils.findRequiredView(source,
        R.id.allow_push_from, "method 'onViewClicked'");
    allowPushFromView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PushSettingActivity target = this.target;
    // A second unbind throws. After the first, target is null and every listener is removed, so
    // the views no longer call back into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLiveGroupPushItem = null;
    target.mLiveShowPushItem = null;

    liveGroupPushView.setOnClickListener(null);
    liveGroupPushView = null;
    liveShowPushView.setOnClickListener(null);
    liveShowPushView = null;
    allowPushFromView.setOnClickListener(null);
    allowPushFromView = null;
  }
}
