/*
 * Connects the settings activity to its layout through ButterKnife. The constructor looks up the
 * two setting rows by id, stores them in the activity's fields and gives each one a debounced
 * click listener that forwards to onViewClicked. unbind reverses this by clearing the fields and
 * listeners, and a second unbind throws because target is already null by then.
 */
package com.obnetix.app.ui.livegroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.SettingItem;

public class LiveGroupPublishSettingActivity_ViewBinding implements Unbinder {
  private LiveGroupPublishSettingActivity target;

  private View authItemView;

  private View durationItemView;

  @UiThread
  public LiveGroupPublishSettingActivity_ViewBinding(LiveGroupPublishSettingActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveGroupPublishSettingActivity_ViewBinding(final LiveGroupPublishSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the layout lacks this id; the same view is then checked
    // and cast to SettingItem for the field.
    view = Utils.findRequiredView(source, R.id.auth_item, "field 'mAuthItem' and method 'onViewClicked'");
    target.mAuthItem = Utils.findRequiredViewAsType(view, R.id.auth_item, "field 'mAuthItem'", SettingItem.class);
    authItemView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap does not open
    // the sub-screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.duration_item, "field 'mDurationItem' and method 'onViewClicked'");
    target.mDurationItem = Utils.findRequiredViewAsType(view, R.id.duration_item, "field 'mDurationItem'", SettingItem.class);
    durationItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupPublishSettingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so a repeated unbind fails at the check above instead of touching
    // views that were already released.
    this.target = null;

    target.mAuthItem = null;
    target.mDurationItem = null;

    authItemView.setOnClickListener(null);
    authItemView = null;
    durationItemView.setOnClickListener(null);
    durationItemView = null;
  }
}
