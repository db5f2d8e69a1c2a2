/*
 * Runs the settings screen. It binds the setting rows, fills the city row and the chat row from
 * SquareService, and sends each row's click to another screen, the upgrade check, logout or the
 * location refresh. The location refresh is a chain: clearLocation clears the stored position,
 * then asks for location permission; a grant starts the ReplayManager; and the fix that arrives in
 * onLocated is uploaded. That chain shares progressDialog and locationPresenter, which init
 * creates, so init must run before any click. Network calls pass through the lifecycle transformer
 * and only print their errors.
 */
package com.obnetix.app.ui.setting;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.chat.ChatSwitchesResult;
import com.obnetix.app.model.data.geo.SquareLocationResult;
import com.obnetix.app.model.data.user.UserProfileResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.SettingItem;
import com.obnetix.app.ui.liveshow.MyAssistantActivity;
import com.obnetix.app.ui.setting.chat.ChatUserTypeLimitSettingActivity;
import com.obnetix.app.ui.webview.SquareWebViewActivity;
import com.obnetix.app.utils.BuildVariants;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.LiveConstants;
import com.pelmebex.bidding.LocationCallback;
import com.pelmebex.bidding.ReplayManager;
import com.pelmebex.bidding.LogoutManager;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.PermissionRequester;
import com.pelmebex.bidding.PermissionUtils2;
import com.pelmebex.bidding.RxTransformers;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * The activity passes itself to ReplayManager as the LocationCallback, so location fixes arrive in
 * onLocated.
 */
public class SettingMainActivity extends BaseActivity implements LocationCallback {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingMainActivity.class));
    }

    /**
     * Created in init through ensureLocationPresenter, started after a permission grant and
     * released in onDestroy.
     */
    public ReplayManager locationPresenter;
    /**
     * Shown while a fix is pending and cancelled in onLocated; it is cancelable so the user can
     * dismiss a slow fix.
     */
    public ProgressDialog progressDialog;

    @Inject
    SquareService squareService;
    @BindView(R.id.ll_parent)
    LinearLayout mLParent;
    @BindView(R.id.refresh_location)
    SettingItem mRefreshLocation;
    @BindView(R.id.allow_chat_from)
    SettingItem mAllowChatFrom;
    @BindView(R.id.check_upgrade)
    SettingItem mCheckUpgradeItem;
    @BindView(R.id.assistants)
    SettingItem mLiveAssistantsItem;
    @BindView(R.id.custom_charges_setting)
    SettingItem mCustomChargesSetting;
    @BindView(R.id.privacy_setting)
    SettingItem mPrivacySettingItem;
    @BindView(R.id.qu_coins_setting)
    SettingItem mQuCoinsSettingItem;

    /**
     * The profile is fetched only to show the user's city in the location row; with no stored user
     * id no request is made.
     */
    public final void loadUserProfile() {
        String userId = MyProfileStore.getUserId();
        if (userId == null) {
            return;
        }
        squareService.getUserProfile(userId).compose(RxTransformers.bindToLifecycle(this))
            .subscribe(this::onUserProfileLoaded, Throwable::printStackTrace);
    }

    /**
     * Called from onResume, so the chat row shows any change made in the chat limit screen once
     * the user returns.
     */
    public final void loadChatSwitches() {
        String userId = MyProfileStore.getUserId();
        if (userId == null) {
            return;
        }
        squareService.getChatSwitches(userId).compose(RxTransformers.bindToLifecycle(this))
            .subscribe(this::onChatSwitchesLoaded, Throwable::printStackTrace);
    }

    private void onUserProfileLoaded(UserProfileResult userProfileResult) throws Exception {
        mRefreshLocation.setSettingDescription(userProfileResult.user.city);
    }

    private void onChatSwitchesLoaded(ChatSwitchesResult result) throws Exception {
        updateAllowChatFrom(result.getAllowChatFrom());
    }

    // 99: everyone, 1: followed users only, -1: chat closed
    public final void updateAllowChatFrom(int allowChatFrom) {
        // Any value other than the three cases leaves the row's current text as it was.
        switch (allowChatFrom) {
            case 99:
                mAllowChatFrom.setCurrentValue(R.string.all_user);
                break;
            case 1:
                mAllowChatFrom.setCurrentValue(R.string.user_following);
                break;
            case -1:
                mAllowChatFrom.setCurrentValue(R.string.close);
                break;
            default:
        }
    }

    /**
     * The visibility here is fixed: the assistants and privacy rows are shown, and the custom
     * charges row is always hidden.
     */
    public final void updateItemVisibility() {
        mLiveAssistantsItem.setVisibility(View.VISIBLE);
        mCustomChargesSetting.setVisibility(View.GONE);
        mPrivacySettingItem.setVisibility(View.VISIBLE);
    }

    private void init() {
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Labels the upgrade row with the version string formatted into R.string.version.
        mCheckUpgradeItem.setCurrentValue(getString(R.string.version, "4.4.30"));
        updateUpgradeStatus();
        BuildVariants.prepareActivity(this);
        // Built here, before any click, because onPermissionResult and onLocated use it without a
        // null check.
        progressDialog = CommonUtils.createProgressDialogById(this, R.string.locating);
        progressDialog.setCancelable(true);
        ensureLocationPresenter();
        loadUserProfile();
        updateItemVisibility();
    }

    // Highlights the upgrade item when an update of at least 15 MB with a newer version code is available
    public final void updateUpgradeStatus() {
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        // Example: a 20 MB file with versionCode 423 passes both tests and gets the highlight
        // colour and the red point. A 10 MB file, or versionCode 422, gets the other colour and
        // hides the point. The size bound is 5*3*1024*1024 = 15,728,640 bytes.
        if (upgradeInfo != null && upgradeInfo.fileSize >=
            5 * 3 * 1024 * 1024 &&
            422 <
                upgradeInfo.versionCode) {
            mCheckUpgradeItem.setCurrentValueColor(0xFFFF3B57);
            mCheckUpgradeItem.showRedPoint();
        } else {
            mCheckUpgradeItem.setCurrentValueColor(0xFF999999);
            mCheckUpgradeItem.hideRedPoint();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check keeps onDestroy from failing when no presenter was created.
        if (locationPresenter != null) {
            locationPresenter.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadChatSwitches();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_main);
        // Injection must come before init, which uses squareService through loadUserProfile, and
        // binding must follow setContentView so the bound views exist.
        AppComponentHolder.getAppComponent().inject(this);
        ButterKnife.bind(this);
        init();
    }

    private void ensureLocationPresenter() {
        // An existing presenter is reused, so repeated calls keep one instance.
        if (locationPresenter == null) {
            locationPresenter = new ReplayManager(this);
        }
    }

    private void requestLocationPermission() {
        // The chain can reach this point from doFinally after the screen closes; the guard skips
        // showing a notice dialog in that case.
        if (isFinishingOrDestroyed()) {
            return;
        }

        // A notice is shown first, and the system permission request runs only after the user
        // allows it in onAllowed.
        PermissionUtils2.requestPermissionWithNotice(this,
            R.string.permission_pre_notice_location,
            new PermissionUtils2.AllowCallback() {
                @Override
                public void onAllowed() {
                    new PermissionRequester(SettingMainActivity.this)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(SettingMainActivity.this::onPermissionResult);
                }
            }, null);
    }

    private void onPermissionResult(boolean isGranted) throws Exception {
        // Clearing the row text marks a new fix as in progress; the dialog stays up until
        // onLocated cancels it.
        if (isGranted) {
            mRefreshLocation.setSettingDescription("");
            locationPresenter.start();
            progressDialog.show();
        } else {
            // A denial ends the chain with a dialog; the presenter is not started.
            PermissionUtils2.showPermissionDeniedDialogWithConfirm(this, null);
        }
    }

    public final void clearLocation() {
        String userId = MyProfileStore.getUserId();
        if (userId == null) {
            return;
        }
        // Shows the mars text as a placeholder until a new city is located.
        mRefreshLocation.setSettingDescription(getString(R.string.mars));
        // doFinally runs after success, error or disposal, so the permission step follows even
        // when the clear fails.
        squareService.clearUserPosition(userId).compose(RxTransformers.bindToLifecycle(this))
            .doFinally(this::onClearPositionFinished).subscribe(SettingMainActivity::ignoreResponse, Throwable::printStackTrace);
    }

    /**
     * Exists only to give subscribe a consumer; the clear and upload results are not used.
     */
    private static void ignoreResponse(ResponseBody response) throws Exception {
    }

    private void onClearPositionFinished() throws Exception {
        requestLocationPermission();
    }

    /**
     * A clicked id that has no case in the switch below is ignored.
     */
    @OnClick({R.id.check_upgrade, R.id.feedback, R.id.account_safety, R.id.permission_management, R.id.push_setting, R.id.refresh_location, R.id.btn_log_out, R.id
        .about_us, R.id.black_list, R.id.teen_mode, R.id.qu_coins_setting, R.id.privacy_setting, R.id.allow_chat_from, R.id.delete_number, R.id.assistants,
        2131362559})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_upgrade:
                // After the check is triggered, the row's colour and red point are refreshed from
                // whatever upgrade info is available at that moment.
                Beta.checkUpgrade(true, false);
                updateUpgradeStatus();
                break;
            case R.id.feedback:
                FeedbackActivity.start(this);
                Analytics.logEvent("ItemFeedbackClick");
                break;
            case R.id.account_safety:
                AccountSafetyActivity.start(this);
                break;
            case R.id.permission_management:
                PermissionManagementActivity.launch(this);
                break;
            case R.id.push_setting:
                PushSettingActivity.launch(this);
                break;
            case R.id.allow_chat_from:
                ChatUserTypeLimitSettingActivity.start(this);
                break;
            case R.id.refresh_location:
                clearLocation();
                break;
            case R.id.btn_log_out:
                // Logout runs only after the user confirms; cancel just closes the dialog.
                new AlertDialog.Builder(this)
                    .setMessage(R.string.log_out_confirm)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LogoutManager.logOutUser(SettingMainActivity.this);
                        }
                    })
                    .setNegativeButton(R.string.cancel, null).show();
                break;
            case R.id.about_us:
                AboutUsActivity.start(this);
                break;
            case R.id.black_list:
                BlackListActivity.start(this);
                break;
            case R.id.teen_mode:
                TeenModeActivity.Companion.start(this);
                break;
            case R.id.privacy_setting:
                PrivacySettingActivity.Companion.launch(this);
                break;
            case R.id.qu_coins_setting:
                QuCoinsSettingActivity.Companion.launch(this);
                break;
            case R.id.delete_number:
                // Opens the account erase page in the web view and logs the click.
                SquareWebViewActivity.start(this, LiveConstants.ACCOUNT_ERASE_URL);
                Analytics.logEvent("LogoutAccountClick");
                break;
            case R.id.assistants:
                MyAssistantActivity.start(this);
                break;
        }
    }

    @Override
    public void onLocated(@Nullable AMapLocation aMapLocation, @Nullable SquareLocationResult result, double longitude, double latitude, @Nullable String city) {
        // Cancelled first, so the dialog closes whether or not the fix can be used.
        progressDialog.cancel();
        // A fix counts only when latitude and longitude are both above 1 and the city is not
        // empty. For example, 0.0, 0.0 shows the mars text and uploads nothing.
        if (!(latitude > 1 && longitude > 1 && !TextUtils.isEmpty(city))) {
            mRefreshLocation.setSettingDescription(getString(R.string.mars));
            return;
        }
        // The row shows the new city before the upload, so it updates even if there is no user id
        // or the upload fails.
        mRefreshLocation.setSettingDescription(city);
        String userId = MyProfileStore.getUserId();
        if (userId == null) {
            return;
        }
        // The upload result is discarded and errors are only printed, so a failed upload does not
        // change the displayed city.
        squareService.uploadPosition(userId, longitude, latitude, city)
            .compose(RxTransformers.bindToLifecycle(this)).subscribe(SettingMainActivity::ignoreResponse, Throwable::printStackTrace);
    }
}
