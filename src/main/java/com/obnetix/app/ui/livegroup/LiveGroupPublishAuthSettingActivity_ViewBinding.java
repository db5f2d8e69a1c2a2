/*
 * Binds LiveGroupPublishAuthSettingActivity's radio group and its two radio items to the
 * activity's fields, and sends debounced confirm-button clicks to the activity's no-argument
 * onViewClicked. The confirm view is kept so unbind can remove its listener. unbind clears the
 * three fields and may run only once.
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

public class LiveGroupPublishAuthSettingActivity_ViewBinding implements Unbinder {
  private LiveGroupPublishAuthSettingActivity target;

  private View confirmView;

  @UiThread
  public LiveGroupPublishAuthSettingActivity_ViewBinding(LiveGroupPublishAuthSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveGroupPublishAuthSettingActivity_ViewBinding(final LiveGroupPublishAuthSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view is of another type.
    target.mAll = Utils.findRequiredViewAsType(source, R.id.all, "field 'mAll'", RadioItem.class);
    target.mOnlyFollowers = Utils.findRequiredViewAsType(source, R.id.only_followers, "field 'mOnlyFollowers'", RadioItem.class);
    target.mRadioItemGroup = Utils.findRequiredViewAsType(source, R.id.radio_item_group, "field 'mRadioItemGroup'", RadioItemGroup.class);
    // The confirm button has no field in the activity, so the description names only the method.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is not passed on; the handler reads the checked item from the radio
        // group instead.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupPublishAuthSettingActivity target = this.target;
    // target is set to null next, so a repeated unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAll = null;
    target.mOnlyFollowers = null;
    target.mRadioItemGroup = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
