/*
 * Binds the views of a MainMeLaoyouAppViews instance to its fields and routes their clicks to it.
 * The constructor looks up each required view in the source hierarchy by id, casts it to the
 * field's type, stores it on the target and, for clickable views, keeps a reference here and
 * attaches a DebouncedClickListener. Every such listener forwards to the same target.onClick,
 * which must tell the views apart itself. unbind reverses this once: it clears the target's fields
 * and detaches every listener, and a second call throws.
 */
package com.obnetix.app.ui.main.page;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.CircleImageGroupView;
import com.obnetix.app.ui.custom.SettingItem;
import com.obnetix.app.ui.custom.SettingItemBlock;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public final class MainMeLaoyouAppViews_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  public MainMeLaoyouAppViews target;

  /**
   * These view fields exist so unbind can detach the listeners later. For star_contributors and
   * fl_vip they are the only references kept, since the target has no field for those views.
   */
  public View taskCenterView;

  public View forestUserView;

  public View myRecordingShowsView;

  public View myLiveGroupsView;

  public View myFeedsView;

  public View myLevelView;

  public View myNobleView;

  public View myMedalsView;

  public View extractableIncomeView;

  public View purchaseView;

  public View starContributorsView;

  public View vipView;

  /**
   * Must run on the UI thread and before the target touches any bound field. Each lookup throws if
   * the id is missing from source or the view is not of the requested type, and the quoted
   * description names the field or method in that error, so a layout change fails here rather than
   * later with a null.
   */
  @UiThread
  public MainMeLaoyouAppViews_ViewBinding(final MainMeLaoyouAppViews target, View source) {
    this.target = target;

    View view;
    // The same four steps repeat for each clickable item: find the view, cast and assign it to the
    // target field, remember it here, then attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.task_center, "field 'taskCenterItem' and method 'onClick'");
    target.taskCenterItem = Utils.castView(view, R.id.task_center, "field 'taskCenterItem'", SettingItem.class);
    taskCenterView = view;
    // Clicks arrive through onClicked rather than onClick and are passed on with the clicked view,
    // so target.onClick sees the real view and can switch on its id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forest_user_entry, "field 'forestUserItem' and method 'onClick'");
    target.forestUserItem = Utils.castView(view, R.id.forest_user_entry, "field 'forestUserItem'", SettingItem.class);
    forestUserView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    // These views get a field but no listener, so unbind only nulls them and has nothing to
    // detach.
    target.llInvitation = Utils.findRequiredViewAsType(source, R.id.ll_invitation, "field 'llInvitation'", LinearLayout.class);
    target.invitationItem = Utils.findRequiredViewAsType(source, R.id.invitation, "field 'invitationItem'", SettingItem.class);
    target.starContributorsPreview = Utils.findRequiredViewAsType(source, R.id.star_contributors_preview, "field 'starContributorsPreview'", CircleImageGroupView.class);
    view = Utils.findRequiredView(source, R.id.my_recording_shows, "field 'myRecordingShowsItem' and method 'onClick'");
    target.myRecordingShowsItem = Utils.castView(view, R.id.my_recording_shows, "field 'myRecordingShowsItem'", SettingItem.class);
    myRecordingShowsView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_live_groups, "field 'myLiveGroupsItem' and method 'onClick'");
    target.myLiveGroupsItem = Utils.castView(view, R.id.my_live_groups, "field 'myLiveGroupsItem'", SettingItem.class);
    myLiveGroupsView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_feeds, "field 'myFeedsItem' and method 'onClick'");
    target.myFeedsItem = Utils.castView(view, R.id.my_feeds, "field 'myFeedsItem'", SettingItem.class);
    myFeedsView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_level, "field 'myLevelItem' and method 'onClick'");
    // Level, noble and medals are cast to SettingItemBlock rather than SettingItem; the layout
    // must use that type for these ids, or castView throws.
    target.myLevelItem = Utils.castView(view, R.id.my_level, "field 'myLevelItem'", SettingItemBlock.class);
    myLevelView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_noble, "field 'myNobleItem' and method 'onClick'");
    target.myNobleItem = Utils.castView(view, R.id.my_noble, "field 'myNobleItem'", SettingItemBlock.class);
    myNobleView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_medals, "field 'myMedalsItem' and method 'onClick'");
    target.myMedalsItem = Utils.castView(view, R.id.my_medals, "field 'myMedalsItem'", SettingItemBlock.class);
    myMedalsView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVipPurchase = Utils.findRequiredViewAsType(source, R.id.tv_vip_purchase, "field 'tvVipPurchase'", TextView.class);
    target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_extractable_income, "field 'extractableIncomeItem' and method 'onClick'");
    target.extractableIncomeItem = Utils.castView(view, R.id.my_extractable_income, "field 'extractableIncomeItem'", SettingItem.class);
    extractableIncomeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase, "field 'purchaseItem' and method 'onClick'");
    target.purchaseItem = Utils.castView(view, R.id.purchase, "field 'purchaseItem'", SettingItem.class);
    purchaseView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for clicks only: the description names just the method, and nothing is assigned on the
    // target.
    view = Utils.findRequiredView(source, R.id.star_contributors, "method 'onClick'");
    starContributorsView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_vip, "method 'onClick'");
    vipView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and this.target is nulled first, so a repeated unbind hits
    // the null check and throws instead of clearing twice.
    MainMeLaoyouAppViews target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the target drop its references to views that may outlive
    // it.
    target.taskCenterItem = null;
    target.forestUserItem = null;
    target.llInvitation = null;
    target.invitationItem = null;
    target.starContributorsPreview = null;
    target.myRecordingShowsItem = null;
    target.myLiveGroupsItem = null;
    target.myFeedsItem = null;
    target.myLevelItem = null;
    target.myNobleItem = null;
    target.myMedalsItem = null;
    target.tvVipPurchase = null;
    target.tvVipTitle = null;
    target.extractableIncomeItem = null;
    target.purchaseItem = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // captures target and would otherwise keep it reachable from a surviving view.
    taskCenterView.setOnClickListener(null);
    taskCenterView = null;
    forestUserView.setOnClickListener(null);
    forestUserView = null;
    myRecordingShowsView.setOnClickListener(null);
    myRecordingShowsView = null;
    myLiveGroupsView.setOnClickListener(null);
    myLiveGroupsView = null;
    myFeedsView.setOnClickListener(null);
    myFeedsView = null;
    myLevelView.setOnClickListener(null);
    myLevelView = null;
    myNobleView.setOnClickListener(null);
    myNobleView = null;
    myMedalsView.setOnClickListener(null);
    myMedalsView = null;
    extractableIncomeView.setOnClickListener(null);
    extractableIncomeView = null;
    purchaseView.setOnClickListener(null);
    purchaseView = null;
    starContributorsView.setOnClickListener(null);
    starContributorsView = null;
    vipView.setOnClickListener(null);
    vipView = null;
  }
}
