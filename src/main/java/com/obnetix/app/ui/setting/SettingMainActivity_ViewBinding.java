/*
 * Binds the views of a SettingMainActivity layout to the activity and routes their clicks to its
 * onClick. The constructor looks up each required view id in the source tree, stores eight of them
 * in the activity's fields, and keeps all sixteen clickable views in its own fields. It gives each
 * clickable view a DebouncedClickListener whose onClicked forwards the clicked view to
 * target.onClick. unbind undoes this once: it clears the activity's fields, detaches each listener
 * and drops the view references.
 */
package com.obnetix.app.ui.setting;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SettingItem;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class SettingMainActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; null here marks the binding as already
     * released.
     */
    public SettingMainActivity target;

    /**
     * Kept only so unbind can detach the click listener; assistantsView through teenModeView
     * follow the same pattern.
     */
    public View assistantsView;

    public View checkUpgradeView;
    public View refreshLocationView;
    public View allowChatFromView;
    public View privacySettingView;
    public View quCoinsSettingView;
    public View customChargesSettingView;
    public View blackListView;
    public View pushSettingView;
    public View feedbackView;
    public View deleteNumberView;
    public View aboutUsView;
    public View logOutView;
    public View accountSafetyView;
    public View permissionManagementView;
    public View teenModeView;

    @UiThread
    public SettingMainActivity_ViewBinding(SettingMainActivity target) {
        // Searches the window's decor view, so it must run after the activity's layout is in its
        // window; otherwise the required lookups for ids such as R.id.ll_parent fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any view tree holding these ids works as source; each lookup fails fast, so the first
     * missing id stops binding and leaves the later views unset.
     */
    @UiThread
    public SettingMainActivity_ViewBinding(final SettingMainActivity target, View source) {
        this.target = target;

        // Reused scratch reference: each lookup below overwrites it before the view is copied into
        // its own field.
        View view;
        // findRequiredViewAsType throws IllegalStateException naming "field 'mLParent'" if
        // R.id.ll_parent is absent or is not a LinearLayout; this view is stored but gets no click
        // listener.
        target.mLParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLParent'", LinearLayout.class);
        // The description string names both the field and onClick, so a missing id reports which
        // binding broke.
        view = Utils.findRequiredView(source, R.id.assistants, "field 'mLiveAssistantsItem' and method 'onClick'");
        // castView checks the view that was already found against SettingItem, so the layout must
        // use that custom class for this id or binding fails here.
        target.mLiveAssistantsItem = Utils.castView(view, R.id.assistants, "field 'mLiveAssistantsItem'", SettingItem.class);
        // The same view is held twice: as the activity's typed field and as the plain View that
        // this binding later unhooks.
        assistantsView = view;
        // Every listener passes the clicked view to one shared onClick, so any per-item behavior
        // there has to be chosen from the view passed in, such as its id.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_upgrade, "field 'mCheckUpgradeItem' and method 'onClick'");
        target.mCheckUpgradeItem = Utils.castView(view, R.id.check_upgrade, "field 'mCheckUpgradeItem'", SettingItem.class);
        checkUpgradeView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.refresh_location, "field 'mRefreshLocation' and method 'onClick'");
        target.mRefreshLocation = Utils.castView(view, R.id.refresh_location, "field 'mRefreshLocation'", SettingItem.class);
        refreshLocationView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.allow_chat_from, "field 'mAllowChatFrom' and method 'onClick'");
        target.mAllowChatFrom = Utils.castView(view, R.id.allow_chat_from, "field 'mAllowChatFrom'", SettingItem.class);
        allowChatFromView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_setting, "field 'mPrivacySettingItem' and method 'onClick'");
        target.mPrivacySettingItem = Utils.castView(view, R.id.privacy_setting, "field 'mPrivacySettingItem'", SettingItem.class);
        privacySettingView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qu_coins_setting, "field 'mQuCoinsSettingItem' and method 'onClick'");
        target.mQuCoinsSettingItem = Utils.castView(view, R.id.qu_coins_setting, "field 'mQuCoinsSettingItem'", SettingItem.class);
        quCoinsSettingView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.custom_charges_setting, "field 'mCustomChargesSetting' and method 'onClick'");
        target.mCustomChargesSetting = Utils.castView(view, R.id.custom_charges_setting, "field 'mCustomChargesSetting'", SettingItem.class);
        customChargesSettingView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onClick(v);
            }
        });
        // From here on the views are bound only for clicks; the activity gets no field for them,
        // so unbind has nothing to clear on the target for these nine.
        view = Utils.findRequiredView(source, R.id.black_list, "method 'onClick'");
        blackListView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.push_setting, "method 'onClick'");
        pushSettingView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback, "method 'onClick'");
        feedbackView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_number, "method 'onClick'");
        deleteNumberView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_us, "method 'onClick'");
        aboutUsView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onClick(v);
            }
        });
        // The log-out button is looked up by R.id.btn_log_out but is handled by the same shared
        // onClick as the settings items.
        view = Utils.findRequiredView(source, R.id.btn_log_out, "method 'onClick'");
        logOutView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.account_safety, "method 'onClick'");
        accountSafetyView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.permission_management, "method 'onClick'");
        permissionManagementView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onClick(v);
            }
        });
        // Last binding; adding a view means adding a field, a lookup block here and a matching
        // pair of lines in unbind.
        view = Utils.findRequiredView(source, R.id.teen_mode, "method 'onClick'");
        teenModeView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is nulled, so the rest of the method can still reach
        // the activity.
        SettingMainActivity target = this.target;
        // A second unbind call lands here, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the eight view fields that the constructor set on the activity are cleared; the
        // nine click-only views have no field there.
        target.mLParent = null;
        target.mLiveAssistantsItem = null;
        target.mCheckUpgradeItem = null;
        target.mRefreshLocation = null;
        target.mAllowChatFrom = null;
        target.mPrivacySettingItem = null;
        target.mQuCoinsSettingItem = null;
        target.mCustomChargesSetting = null;

        // Removing each listener drops the anonymous class that captured the activity, and then
        // the view reference is released.
        assistantsView.setOnClickListener(null);
        assistantsView = null;
        checkUpgradeView.setOnClickListener(null);
        checkUpgradeView = null;
        refreshLocationView.setOnClickListener(null);
        refreshLocationView = null;
        allowChatFromView.setOnClickListener(null);
        allowChatFromView = null;
        privacySettingView.setOnClickListener(null);
        privacySettingView = null;
        quCoinsSettingView.setOnClickListener(null);
        quCoinsSettingView = null;
        customChargesSettingView.setOnClickListener(null);
        customChargesSettingView = null;
        blackListView.setOnClickListener(null);
        blackListView = null;
        pushSettingView.setOnClickListener(null);
        pushSettingView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        deleteNumberView.setOnClickListener(null);
        deleteNumberView = null;
        aboutUsView.setOnClickListener(null);
        aboutUsView = null;
        logOutView.setOnClickListener(null);
        logOutView = null;
        accountSafetyView.setOnClickListener(null);
        accountSafetyView = null;
        permissionManagementView.setOnClickListener(null);
        permissionManagementView = null;
        // After this the binding holds no views and cannot be reused; a new binding needs the
        // constructor again.
        teenModeView.setOnClickListener(null);
        teenModeView = null;
    }
}
