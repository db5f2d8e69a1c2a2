/*
 * Binds the nine clickable views of the LiveGroupManagementActivity layout into the activity's
 * fields and sends every click to its single onViewClicked, as a ButterKnife Unbinder. The
 * two-argument constructor handles each view in the same four steps: find it by id under the
 * source view, cast it into the target field, keep a reference here, and attach a listener that
 * forwards the clicked view. unbind undoes all of this once. It clears the target's fields first,
 * then removes and drops each listener. A second call throws.
 */
package com.obnetix.app.ui.livegroup.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SettingItem;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LiveGroupManagementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Null afterwards marks the binding as
   * cleared.
   */
  public LiveGroupManagementActivity target;

  /**
   * Each clickable view is held here so unbind can remove its listener without going through the
   * target's fields, which unbind has already nulled by that point.
   */
  public View avatarItemView;

  public View incomeItemView;

  public View adminItemView;

  public View blackItemView;

  public View tvDismissView;

  public View liveGroupModeView;

  public View durationItemView;

  public View showAuthItemView;

  public View accompanyPlayAuthView;

  @UiThread
  public LiveGroupManagementActivity_ViewBinding(LiveGroupManagementActivity target) {
    // Uses the activity's decor view as the lookup root. The content view must be set before this,
    // since every lookup below is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveGroupManagementActivity_ViewBinding(final LiveGroupManagementActivity target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, findRequiredView throws an IllegalStateException whose message
    // names the field and the click method, and the whole binding fails.
    view = Utils.findRequiredView(source, R.id.avatar_item, "field 'mAvatarItem' and method 'onViewClicked'");
    // castView throws if the view at avatar_item is not a SettingItem, so the layout type and the
    // field type must agree.
    target.mAvatarItem = Utils.castView(view, R.id.avatar_item, "field 'mAvatarItem'", SettingItem.class);
    avatarItemView = view;
    // The target is captured as final so the listener can call it. onViewClicked receives the
    // clicked view and has to branch on it, because all nine views share that one method.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field and id names differ here: mIncomeItem is bound from live_group_income. Renaming
    // either side means updating this lookup.
    view = Utils.findRequiredView(source, R.id.live_group_income, "field 'mIncomeItem' and method 'onViewClicked'");
    target.mIncomeItem = Utils.castView(view, R.id.live_group_income, "field 'mIncomeItem'", SettingItem.class);
    incomeItemView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The admin and black list rows follow the same pattern. mAdminItem comes from admin_list and
    // mBlackItem from black_list.
    view = Utils.findRequiredView(source, R.id.admin_list, "field 'mAdminItem' and method 'onViewClicked'");
    target.mAdminItem = Utils.castView(view, R.id.admin_list, "field 'mAdminItem'", SettingItem.class);
    adminItemView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.black_list, "field 'mBlackItem' and method 'onViewClicked'");
    target.mBlackItem = Utils.castView(view, R.id.black_list, "field 'mBlackItem'", SettingItem.class);
    blackItemView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dismiss, "field 'mTvDismiss' and method 'onViewClicked'");
    // This is the only view cast to TextView rather than SettingItem. Changing its type in the
    // layout means changing the field type too.
    target.mTvDismiss = Utils.castView(view, R.id.tv_dismiss, "field 'mTvDismiss'", TextView.class);
    tvDismissView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_group_mode, "field 'mLiveGroupMode' and method 'onViewClicked'");
    target.mLiveGroupMode = Utils.castView(view, R.id.live_group_mode, "field 'mLiveGroupMode'", SettingItem.class);
    liveGroupModeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.duration_item, "field 'mDurationItem' and method 'onViewClicked'");
    target.mDurationItem = Utils.castView(view, R.id.duration_item, "field 'mDurationItem'", SettingItem.class);
    durationItemView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_group_show_auth, "field 'mShowAuthItem' and method 'onViewClicked'");
    target.mShowAuthItem = Utils.castView(view, R.id.live_group_show_auth, "field 'mShowAuthItem'", SettingItem.class);
    showAuthItemView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last view bound. Each clickable view needs a field, a block like this one, and
    // both clean-up steps in unbind.
    view = Utils.findRequiredView(source, R.id.live_group_play_accompany_auth, "field 'mAccompanyPlayAuth' and method 'onViewClicked'");
    target.mAccompanyPlayAuth = Utils.castView(view, R.id.live_group_play_accompany_auth, "field 'mAccompanyPlayAuth'", SettingItem.class);
    accompanyPlayAuthView = view;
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
    // The local copy keeps the activity reachable for clearing its fields after this.target has
    // been set to null.
    LiveGroupManagementActivity target = this.target;
    if (target == null) {
      // Reached on a second unbind, or on any call after the target has been cleared.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Every field set in the constructor is cleared here. A field that is bound there but missed
    // here would keep its view referenced from the activity.
    target.mAvatarItem = null;
    target.mIncomeItem = null;
    target.mAdminItem = null;
    target.mBlackItem = null;
    target.mTvDismiss = null;
    target.mLiveGroupMode = null;
    target.mDurationItem = null;
    target.mShowAuthItem = null;
    target.mAccompanyPlayAuth = null;

    // Removing each listener stops a later click from calling onViewClicked on an unbound
    // activity. Each view reference is then dropped right after its listener is removed.
    avatarItemView.setOnClickListener(null);
    avatarItemView = null;
    incomeItemView.setOnClickListener(null);
    incomeItemView = null;
    adminItemView.setOnClickListener(null);
    adminItemView = null;
    blackItemView.setOnClickListener(null);
    blackItemView = null;
    tvDismissView.setOnClickListener(null);
    tvDismissView = null;
    liveGroupModeView.setOnClickListener(null);
    liveGroupModeView = null;
    durationItemView.setOnClickListener(null);
    durationItemView = null;
    showAuthItemView.setOnClickListener(null);
    showAuthItemView = null;
    accompanyPlayAuthView.setOnClickListener(null);
    accompanyPlayAuthView = null;
  }
}
