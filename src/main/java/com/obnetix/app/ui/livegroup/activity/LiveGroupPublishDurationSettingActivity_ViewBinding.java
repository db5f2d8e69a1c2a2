/*
 * Connects the duration screen to its layout: it fills the group field and the two radio fields
 * from the view tree and sends confirm-button clicks to onViewClicked, and unbind reverses this.
 * The activity sets the custom item's own click listener; this class does not touch it.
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

public class LiveGroupPublishDurationSettingActivity_ViewBinding implements Unbinder {

  public LiveGroupPublishDurationSettingActivity target;

  public View confirmView;

  @UiThread
  public LiveGroupPublishDurationSettingActivity_ViewBinding(LiveGroupPublishDurationSettingActivity activity) {
    // All lookups run against the window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LiveGroupPublishDurationSettingActivity_ViewBinding(final LiveGroupPublishDurationSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type.
    target.mRadioItemGroup = Utils.findRequiredViewAsType(source, R.id.radio_item_group, "field 'mRadioItemGroup'", RadioItemGroup.class);
    target.mCheckAccMode = Utils.findRequiredViewAsType(source, R.id.check_acc_mode, "field 'mCheckAccMode'", RadioItem.class);
    target.mCheckCustom = Utils.findRequiredViewAsType(source, R.id.check_custom, "field 'mCheckCustom'", RadioItem.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    // Held only so that unbind can remove the click listener.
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
    LiveGroupPublishDurationSettingActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioItemGroup = null;
    target.mCheckAccMode = null;
    target.mCheckCustom = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
