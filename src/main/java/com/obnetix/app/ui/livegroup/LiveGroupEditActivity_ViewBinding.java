/*
 * Looks up four SettingItem views in the activity's view tree, stores them in the activity's
 * fields, and sends a click on any of them to the activity's onViewClicked. The one-argument
 * constructor uses the window's decor view as the root for these lookups. The views are also kept
 * in this binding's own fields, so that unbind can detach their listeners after it has cleared the
 * activity's fields. unbind may run only once per binding, because it nulls target and a second
 * call then throws.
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

public class LiveGroupEditActivity_ViewBinding implements Unbinder {
  private LiveGroupEditActivity target;

  /**
   * These views are kept apart from the target's fields so that unbind can still reach them and
   * clear their listeners after it has nulled the target's fields.
   */
  private View avatarView;
  private View nameView;
  private View squareLocationView;
  private View announcementView;

  @UiThread
  public LiveGroupEditActivity_ViewBinding(LiveGroupEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveGroupEditActivity_ViewBinding(final LiveGroupEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the tree, and the description names the
    // field and method in that error; findRequiredViewAsType then checks that the view is a
    // SettingItem.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'mAvatar' and method 'onViewClicked'");
    target.mAvatar = Utils.findRequiredViewAsType(view, R.id.avatar, "field 'mAvatar'", SettingItem.class);
    avatarView = view;
    // The debouncing listener ignores a click that arrives too soon after the previous one, so a
    // double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "field 'mName' and method 'onViewClicked'");
    target.mName = Utils.findRequiredViewAsType(view, R.id.name, "field 'mName'", SettingItem.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.square_location, "field 'mSquareLocation' and method 'onViewClicked'");
    target.mSquareLocation = Utils.findRequiredViewAsType(view, R.id.square_location, "field 'mSquareLocation'", SettingItem.class);
    squareLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.announcement, "field 'mAnnouncement' and method 'onViewClicked'");
    target.mAnnouncement = Utils.findRequiredViewAsType(view, R.id.announcement, "field 'mAnnouncement'", SettingItem.class);
    announcementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing, so a repeated
    // unbind fails fast instead of clearing twice.
    LiveGroupEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mName = null;
    target.mSquareLocation = null;
    target.mAnnouncement = null;

    // Each listener's closure holds the activity, so the listeners are removed to drop those
    // references along with the views.
    avatarView.setOnClickListener(null);
    avatarView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    squareLocationView.setOnClickListener(null);
    squareLocationView = null;
    announcementView.setOnClickListener(null);
    announcementView = null;
  }
}
