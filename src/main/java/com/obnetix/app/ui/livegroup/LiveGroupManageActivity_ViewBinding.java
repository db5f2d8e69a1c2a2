/*
 * Connects LiveGroupManageActivity to its layout. The constructor looks up each required view
 * under the given root, stores the typed views in the activity's fields, and routes clicks on nine
 * of them to the activity's onViewClicked(View). Every view that gets a click listener is also
 * kept in this object's own fields, so unbind can remove the listeners and then drop the
 * references. unbind may run only once per binding.
 */
package com.obnetix.app.ui.livegroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.SettingItem;

public class LiveGroupManageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value to detect a second call.
   */
  private LiveGroupManageActivity target;

  /**
   * This and the following View fields hold the views that got click listeners, including the back
   * and publish-setting views that have no field in the activity, so unbind can clear their
   * listeners.
   */
  private View editProfileView;

  private View avatarView;

  private View incomeItemView;

  private View adminItemView;

  private View blackItemView;

  private View dismissView;

  private View liveGroupTypeView;

  private View backView;

  private View publishSettingView;

  @UiThread
  public LiveGroupManageActivity_ViewBinding(LiveGroupManageActivity target) {
    // Searches from the decor view, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveGroupManageActivity_ViewBinding(final LiveGroupManageActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is found untyped, cast for the activity field, then
    // given a listener.
    View view;
    // The string names the field and method bound to this id. It is passed to Utils together
    // with the id.
    view = Utils.findRequiredView(source, R.id.iv_edit_profile, "field 'mIvEditProfile' and method 'onViewClicked'");
    // castView throws an exception naming the field if the view under this id is not an ImageView.
    target.mIvEditProfile = Utils.castView(view, R.id.iv_edit_profile, "field 'mIvEditProfile'", ImageView.class);
    editProfileView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until it re-enables
    // itself on the next main-thread pass, so a quick double tap reaches onViewClicked once. Each
    // handler passes the clicked view on, so one activity method receives all nine sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views only display data: they are bound by type with no click listener, so unbind only
    // clears their fields.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mIvLevel'", ImageView.class);
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.live_group_income, "field 'mIncomeItem' and method 'onViewClicked'");
    target.mIncomeItem = Utils.castView(view, R.id.live_group_income, "field 'mIncomeItem'", SettingItem.class);
    incomeItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.admin_list, "field 'mAdminItem' and method 'onViewClicked'");
    target.mAdminItem = Utils.castView(view, R.id.admin_list, "field 'mAdminItem'", SettingItem.class);
    adminItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.black_list, "field 'mBlackItem' and method 'onViewClicked'");
    target.mBlackItem = Utils.castView(view, R.id.black_list, "field 'mBlackItem'", SettingItem.class);
    blackItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dismiss, "field 'mTvDismiss' and method 'onViewClicked'");
    target.mTvDismiss = Utils.castView(view, R.id.tv_dismiss, "field 'mTvDismiss'", TextView.class);
    dismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_group_type, "field 'mLiveGroupType' and method 'onViewClicked'");
    target.mLiveGroupType = Utils.castView(view, R.id.live_group_type, "field 'mLiveGroupType'", SettingItem.class);
    liveGroupTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back and publish-setting views are click sources only, so the description names just the
    // method and no activity field is set.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_publish_setting, "method 'onViewClicked'");
    publishSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupManageActivity target = this.target;
    // A second unbind finds target already null and throws here before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding views after unbinding.
    target.mIvEditProfile = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mIvLevel = null;
    target.mIvType = null;
    target.mIncomeItem = null;
    target.mAdminItem = null;
    target.mBlackItem = null;
    target.mTvDismiss = null;
    target.mLiveGroupType = null;

    // Each listener is removed before its view reference is dropped, because every anonymous
    // listener holds the activity and would keep it reachable from the view.
    editProfileView.setOnClickListener(null);
    editProfileView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    incomeItemView.setOnClickListener(null);
    incomeItemView = null;
    adminItemView.setOnClickListener(null);
    adminItemView = null;
    blackItemView.setOnClickListener(null);
    blackItemView = null;
    dismissView.setOnClickListener(null);
    dismissView = null;
    liveGroupTypeView.setOnClickListener(null);
    liveGroupTypeView = null;
    backView.setOnClickListener(null);
    backView = null;
    publishSettingView.setOnClickListener(null);
    publishSettingView = null;
  }
}
