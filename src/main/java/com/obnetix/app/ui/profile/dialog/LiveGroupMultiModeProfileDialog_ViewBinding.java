/*
 * Binds views from a profile dialog's layout to fields on the dialog and sends clicks from nine
 * views to the dialog's single onClick handler. The constructor first lets the parent binding
 * attach its own views. It then looks up each required view by id under source, stores the typed
 * ones on the target, and keeps the clickable views in fields of its own. unbind reverses this: it
 * clears the target's fields, removes every listener it set, drops its own view references and
 * only then calls the parent. A binding can be unbound only once; a second call throws.
 */
package com.obnetix.app.ui.profile.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SettingButton;
import butterknife.internal.Utils;

public class LiveGroupMultiModeProfileDialog_ViewBinding extends ProfileBaseDialog_ViewBinding {
  /**
   * Holds the dialog being bound; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  public LiveGroupMultiModeProfileDialog target;

  /**
   * Clickable views are kept here, apart from the target's fields, so unbind can remove their
   * listeners; tv_report and the four views after it have no target field, so these fields are the
   * only references to them.
   */
  public View viewSettingAssistant;

  public View viewSettingBan;

  public View viewFlSendGift;

  public View viewTvReport;

  public View viewIvClose;

  public View viewSquareBorderIcon;

  public View viewFlRemind;

  public View viewFlFollow;

  public View viewTvHome;

  @UiThread
  public LiveGroupMultiModeProfileDialog_ViewBinding(final LiveGroupMultiModeProfileDialog target,
      View source) {
    // Runs before any lookup here, so the parent binding's views and listeners are attached first.
    super(target, source);

    this.target = target;

    // Every lookup is required: if the id is not found under source, ButterKnife throws, and the
    // description string names the field in that error.
    target.mLlSettings = Utils.findRequiredViewAsType(source, R.id.ll_settings, "field 'mLlSettings'", LinearLayout.class);
    target.mSettingPublish = Utils.findRequiredViewAsType(source, R.id.setting_publish, "field 'mSettingPublish'", SettingButton.class);
    target.mSettingDurationUnlimited = Utils.findRequiredViewAsType(source, R.id.setting_duration_unlimited, "field 'mSettingDurationUnlimited'", SettingButton.class);
    target.mSettingMute = Utils.findRequiredViewAsType(source, R.id.setting_mute, "field 'mSettingMute'", SettingButton.class);
    // This view is both a field and a click source, so it is found untyped first, cast for the
    // field, and then kept for listener removal.
    View view = Utils.findRequiredView(source, R.id.setting_assistant, "field 'mSettingAssistant' and method 'onClick'");
    target.mSettingAssistant = Utils.castView(view, R.id.setting_assistant, "field 'mSettingAssistant'", SettingButton.class);
    viewSettingAssistant = view;
    // Every listener forwards to the same target.onClick, which must tell the views apart by the
    // view passed in.
    view.setOnClickListener(new com.pelmebex.bidding.DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_ban, "field 'mSettingBan' and method 'onClick'");
    target.mSettingBan = Utils.castView(view, R.id.setting_ban, "field 'mSettingBan'", SettingButton.class);
    viewSettingBan = view;
    view.setOnClickListener(new com.pelmebex.bidding.DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onClick(v);
      }
    });
    // Bound without a listener, so unbind only nulls its field.
    target.mSettingBlackList = Utils.findRequiredViewAsType(source, R.id.setting_black_list, "field 'mSettingBlackList'", SettingButton.class);
    view = Utils.findRequiredView(source, R.id.fl_send_gift, "field 'mFlSendGift' and method 'onClick'");
    target.mFlSendGift = Utils.castView(view, R.id.fl_send_gift, "field 'mFlSendGift'", FrameLayout.class);
    viewFlSendGift = view;
    view.setOnClickListener(new com.pelmebex.bidding.DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onClick(v);
      }
    });
    // Only a click handler is bound to this view; the dialog gets no field for it.
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onClick'");
    viewTvReport = view;
    view.setOnClickListener(new com.pelmebex.bidding.DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewIvClose = view;
    view.setOnClickListener(new com.pelmebex.bidding.DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.square_border_icon_view, "method 'onClick'");
    viewSquareBorderIcon = view;
    view.setOnClickListener(new com.pelmebex.bidding.DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_remind, "method 'onClick'");
    viewFlRemind = view;
    view.setOnClickListener(new com.pelmebex.bidding.DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_follow, "method 'onClick'");
    viewFlFollow = view;
    view.setOnClickListener(new com.pelmebex.bidding.DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "method 'onClick'");
    viewTvHome = view;
    view.setOnClickListener(new com.pelmebex.bidding.DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LiveGroupMultiModeProfileDialog target = this.target;
    // Guards against a second unbind, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any view is touched, so the binding counts as unbound from this point.
    this.target = null;

    target.mLlSettings = null;
    target.mSettingPublish = null;
    target.mSettingDurationUnlimited = null;
    target.mSettingMute = null;
    target.mSettingAssistant = null;
    target.mSettingBan = null;
    target.mSettingBlackList = null;
    target.mFlSendGift = null;

    // Removing each listener ends the views' hold on the dialog, since every anonymous listener
    // captures target.
    viewSettingAssistant.setOnClickListener(null);
    viewSettingAssistant = null;
    viewSettingBan.setOnClickListener(null);
    viewSettingBan = null;
    viewFlSendGift.setOnClickListener(null);
    viewFlSendGift = null;
    viewTvReport.setOnClickListener(null);
    viewTvReport = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewSquareBorderIcon.setOnClickListener(null);
    viewSquareBorderIcon = null;
    viewFlRemind.setOnClickListener(null);
    viewFlRemind = null;
    viewFlFollow.setOnClickListener(null);
    viewFlFollow = null;
    viewTvHome.setOnClickListener(null);
    viewTvHome = null;

    // The parent is unbound last, the reverse of the order in the constructor.
    super.unbind();
  }
}
