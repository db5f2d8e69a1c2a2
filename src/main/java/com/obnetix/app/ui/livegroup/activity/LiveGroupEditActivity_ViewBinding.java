/*
 * Binds the views of the LiveGroupEditActivity layout into the activity's fields and sends their
 * clicks to it, as a ButterKnife Unbinder. The two-argument constructor finds each view by id
 * under the source view and casts it into the matching field on the target. For each clickable
 * view it also keeps a reference here and sets a listener that forwards the click to
 * target.onViewClicked. unbind reverses this and may run only once per binding.
 */
package com.obnetix.app.ui.livegroup.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SettingItem;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LiveGroupEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  public LiveGroupEditActivity target;

  /**
   * Clickable views are kept here, apart from the target's fields, so unbind can detach their
   * listeners after it has cleared those fields.
   */
  public View avatarView;

  public View nameView;

  public View squareLocationView;

  public View liveGroupTypeView;

  public View flAnnouncementView;

  @UiThread
  public LiveGroupEditActivity_ViewBinding(LiveGroupEditActivity target) {
    // Searching from the decor view covers the whole window. This must run after the content view
    // is set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveGroupEditActivity_ViewBinding(final LiveGroupEditActivity target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, findRequiredView throws an IllegalStateException naming this
    // field and method. A missing view therefore fails at bind time rather than later as a null
    // field.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'mAvatar' and method 'onViewClicked'");
    // castView throws if the view found at this id is not a SettingItem, so the layout type and
    // the field type must agree.
    target.mAvatar = Utils.castView(view, R.id.avatar, "field 'mAvatar'", SettingItem.class);
    avatarView = view;
    // Each clickable view gets its own listener, but all of them call the same onViewClicked. The
    // activity must tell the views apart by the view it is passed, for example by its id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "field 'mName' and method 'onViewClicked'");
    target.mName = Utils.castView(view, R.id.name, "field 'mName'", SettingItem.class);
    nameView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.square_location, "field 'mSquareLocation' and method 'onViewClicked'");
    target.mSquareLocation = Utils.castView(view, R.id.square_location, "field 'mSquareLocation'", SettingItem.class);
    squareLocationView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_group_type, "field 'mLiveGroupType' and method 'onViewClicked'");
    target.mLiveGroupType = Utils.castView(view, R.id.live_group_type, "field 'mLiveGroupType'", SettingItem.class);
    liveGroupTypeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_announcement, "field 'mFlAnnouncement' and method 'onViewClicked'");
    // Unlike the four rows above, the announcement container is cast to FrameLayout rather than
    // SettingItem.
    target.mFlAnnouncement = Utils.castView(view, R.id.fl_announcement, "field 'mFlAnnouncement'", FrameLayout.class);
    flAnnouncementView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The announcement text is bound by type only and gets no listener, so unbind has no view
    // reference of its own to clear for it.
    target.mTvAnnouncement = Utils.findRequiredViewAsType(source, R.id.tv_announcement, "field 'mTvAnnouncement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable for clearing its fields after this.target has
    // been set to null.
    LiveGroupEditActivity target = this.target;
    if (target == null) {
      // A second unbind call lands here, because the first call set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing these fields drops the activity's references to the views that were bound.
    target.mAvatar = null;
    target.mName = null;
    target.mSquareLocation = null;
    target.mLiveGroupType = null;
    target.mFlAnnouncement = null;
    target.mTvAnnouncement = null;

    // Removing each listener before dropping its reference stops a later click from calling
    // onViewClicked on the unbound activity.
    avatarView.setOnClickListener(null);
    avatarView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    squareLocationView.setOnClickListener(null);
    squareLocationView = null;
    liveGroupTypeView.setOnClickListener(null);
    liveGroupTypeView = null;
    flAnnouncementView.setOnClickListener(null);
    flAnnouncementView = null;
  }
}
