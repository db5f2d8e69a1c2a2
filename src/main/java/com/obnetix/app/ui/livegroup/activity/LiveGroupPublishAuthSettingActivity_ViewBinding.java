/*
 * Connects the auth screen to its layout: it fills the three radio fields from the view tree and
 * routes confirm-button clicks to onViewClicked, then undoes both in unbind.
 */
package com.obnetix.app.ui.livegroup.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.RadioItem;
import com.obnetix.app.ui.custom.RadioItemGroup;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LiveGroupPublishAuthSettingActivity_ViewBinding implements Unbinder {

  public LiveGroupPublishAuthSettingActivity target;

  public View confirmView;

  @UiThread
  public LiveGroupPublishAuthSettingActivity_ViewBinding(LiveGroupPublishAuthSettingActivity activity) {
    // Uses the window's decor view as the root for all lookups.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LiveGroupPublishAuthSettingActivity_ViewBinding(final LiveGroupPublishAuthSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, so the layout must
    // contain all three views.
    target.mAll = Utils.findRequiredViewAsType(source, R.id.all, "field 'mAll'", RadioItem.class);
    target.mOnlyFollowers = Utils.findRequiredViewAsType(source, R.id.only_followers, "field 'mOnlyFollowers'", RadioItem.class);
    target.mRadioItemGroup = Utils.findRequiredViewAsType(source, R.id.radio_item_group, "field 'mRadioItemGroup'", RadioItemGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    // Kept so that unbind can detach the listener.
    confirmView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupPublishAuthSettingActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAll = null;
    target.mOnlyFollowers = null;
    target.mRadioItemGroup = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
