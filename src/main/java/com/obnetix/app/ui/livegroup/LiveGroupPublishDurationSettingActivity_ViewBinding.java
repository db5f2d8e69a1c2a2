/*
 * Binds LiveGroupPublishDurationSettingActivity's radio group and its fixed and custom radio items
 * to the activity's fields, and sends debounced confirm-button clicks to the activity's
 * no-argument onViewClicked. The custom item's own click listener is set by the activity, not
 * here. unbind clears the three fields and the confirm listener, and a second call throws.
 */
package com.obnetix.app.ui.livegroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.RadioItem;
import com.obnetix.app.ui.custom.RadioItemGroup;

public class LiveGroupPublishDurationSettingActivity_ViewBinding implements Unbinder {
  private LiveGroupPublishDurationSettingActivity target;

  private View confirmView;

  @UiThread
  public LiveGroupPublishDurationSettingActivity_ViewBinding(LiveGroupPublishDurationSettingActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveGroupPublishDurationSettingActivity_ViewBinding(final LiveGroupPublishDurationSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRadioItemGroup = Utils.findRequiredViewAsType(source, R.id.radio_item_group, "field 'mRadioItemGroup'", RadioItemGroup.class);
    target.mCheckAccMode = Utils.findRequiredViewAsType(source, R.id.check_acc_mode, "field 'mCheckAccMode'", RadioItem.class);
    target.mCheckCustom = Utils.findRequiredViewAsType(source, R.id.check_custom, "field 'mCheckCustom'", RadioItem.class);
    // The confirm button has no field in the activity; confirmView keeps it only so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The click is debounced, so a quick double tap on confirm calls onViewClicked once and
        // sends one update request.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupPublishDurationSettingActivity target = this.target;
    // target is nulled right after this check, which is what makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioItemGroup = null;
    target.mCheckAccMode = null;
    target.mCheckCustom = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
