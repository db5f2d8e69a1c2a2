/*
 * Shows the account security screen: a safety level derived from a cached score, the masked bound
 * phone, the Wx binding state and the certification state, with rows that open the phone,
 * certification and Wx flows. Each onResume repaints from cached preferences and MyProfileStore,
 * then reloads the profile and certification status, whose callbacks cache the fresh values and
 * repaint. Wx binding takes three steps: requestWxAuth sends an OpenSDK SendAuth request and shows
 * the progress dialog, handleWeixinAuthEvent receives the result over EventBus, and bindWx posts
 * the returned code, with a 403 opening WxBindActivity. The wxAuthPending flag and progressDialog
 * are shared by those steps and onResume.
 */
package com.obnetix.app.ui.setting;

import org.greenrobot.eventbus.EventBus;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.base.WeChatApi;
import com.obnetix.app.model.data.bindwx.WxBindRequestBody;
import com.obnetix.app.model.data.bindwx.WxBindUserData;
import com.obnetix.app.model.data.user.MyProfileResult;
import com.obnetix.app.model.data.user.UserCertificationResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.bindwx.WxBindActivity;
import com.obnetix.app.ui.custom.SettingItem;
import com.obnetix.app.ui.phone.BindPhoneActivity;
import com.obnetix.app.ui.phone.ChangePhonePreviewActivity;
import com.obnetix.app.ui.webview.SquareWebViewActivity;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.AuthResult2;
import com.obnetix.app.model.data.login.AuthResult;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.CommonUtils;
import kotlin.Unit;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.LiveConstants;
import com.pelmebex.bidding.ErrorReporter;
import com.pelmebex.bidding.ToastUtils;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.RxTransformers;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

public class AccountSafetyActivity extends BaseActivity {

    @BindView(R.id.iv_safe_level) ImageView mIvSafeLevel;
    @BindView(R.id.tv_safe_level) TextView mTvSafeLevel;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.user_certification)
    SettingItem mUserCertificationItem;
    @BindView(R.id.bind_phone) SettingItem mBindPhoneItem;
    @BindView(R.id.bind_wx) SettingItem mBindWxItem;
    @BindView(R.id.tv_bind_wx) TextView mTvBindWx;
    /**
     * Latest result of getMyProfile; null until the first load finishes, and while null the Wx row
     * shows nothing and Wx binding clicks do nothing.
     */
    @Nullable
    public MyProfileResult myProfile;
    @Inject
    SquareService squareService;
    @Inject
    Gson gson;
    /**
     * Set by refreshViews from the stored profile and read by the phone row click to pick between
     * changing and binding.
     */
    public boolean hasBoundPhone;
    public String boundPhone;
    /**
     * True from sending the auth request until the next onResume, which clears the dialog once the
     * screen is back in front.
     */
    public boolean wxAuthPending = false;
    public ProgressDialog progressDialog;

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountSafetyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_account_safety);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ButterKnife.bind(this);
        AppComponentHolder.getAppComponent().inject(this);
        EventBus.getDefault().register(this);
        progressDialog = CommonUtils.createProgressDialogById(this, R.string.binding);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreate so this destroyed activity receives no further auth
        // events.
        EventBus.getDefault().unregister(this);
        dismissProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the auth request resumes the activity, so the pending spinner is
        // cleared here, whether or not an auth event arrives.
        if (wxAuthPending) {
            dismissProgress();
            wxAuthPending = false;
        }
        // Paints from cached data first so the screen is filled before the two requests return.
        refreshViews();
        loadMyProfile();
        loadCertification();
    }

    private void loadMyProfile() {
        squareService.getMyProfile(MyProfileStore.requireUserId())
                .compose(RxTransformers.bindToLifecycle(this))
                .subscribe(this::onProfileLoaded, Throwable::printStackTrace);
    }

    /**
     * Caches the score for later refreshViews calls, then repaints only in the store's callback,
     * so refreshViews reads the newly saved phone from MyProfileStore.
     */
    public final void onProfileLoaded(MyProfileResult profileResult) throws Exception {
        final AppPreferences appPreferences = AppPreferences.getInstance();
        appPreferences.putInt(R.string.saved_account_security_score, profileResult.accountSecurityScore);
        MyProfileStore.saveProfile(profileResult.myProfile.toMyProfile(), () -> applyProfile(profileResult));
    }

    /**
     * Returns Unit as null to fit the callback type that saveProfile takes.
     */
    public final Unit applyProfile(MyProfileResult profileResult) {
        myProfile = profileResult;
        refreshViews();
        return null;
    }

    private void refreshViews() {
        boundPhone = MyProfileStore.getProfile().realmGet$laoyouExtra().phone;
        hasBoundPhone = !TextUtils.isEmpty(boundPhone);
        final boolean hasBoundWechat = this.myProfile != null && this.myProfile.isBoundWechat;
        final int safeScore = AppPreferences.getInstance().getInt(R.string.saved_account_security_score, 0);
        // The tip is hidden only when both the phone and Wx are bound.
        CommonUtils.setViewGone(mTvTip, hasBoundPhone && hasBoundWechat);
        // Mask the middle digits of the bound phone number
        mBindPhoneItem.setCurrentValue(hasBoundPhone ? boundPhone.substring(0, 3) + "****" + boundPhone.substring(7) : getString(R.string.go_to_bind));
        // With an 11-character value such as abcdefghijk the mask above shows abc****hijk; the
        // value is grey-toned when bound and highlighted when it still needs binding.
        mBindPhoneItem.setCurrentValueColor(hasBoundPhone ? 0xff999999 : 0xffff3b57);
        if (myProfile != null) {
            mTvBindWx.setVisibility(hasBoundWechat ? View.GONE : View.VISIBLE);
            mBindWxItem.setCurrentValue(hasBoundWechat ? getString(R.string.has_binded) : "");
        } else {
            mTvBindWx.setVisibility(View.GONE);
            mBindWxItem.setCurrentValue("");
        }
        // Scores of 80 and up are high, 30 and below low, and 31 to 79 mid; mid shares the low
        // color and image, so 50 gives the low_safe image with mid_safe text.
        mIvSafeLevel.setImageResource((safeScore >= 80) ? R.drawable.high_safe : R.drawable.low_safe);
        if (safeScore <= 30) {
            mTvSafeLevel.setTextColor(0xfffb3f3d);
            mTvSafeLevel.setText(R.string.low_safe);
        } else if (safeScore >= 80) {
            mTvSafeLevel.setTextColor(0xff5fc60b);
            mTvSafeLevel.setText(R.string.high_safe);
        } else {
            mTvSafeLevel.setTextColor(0xfffb3f3d);
            mTvSafeLevel.setText(R.string.mid_safe);
        }
        // Reads the cached flag; onCertificationResult repaints again once the request answers.
        updateCertificationView(AppPreferences.getInstance().getBoolean(R.string.saved_has_user_certification_approved, false));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleWeixinAuthEvent(AuthResult2 authResult) {
        // Only handle auth responses requested from this screen
        final String requestState = getClass().getSimpleName();
        // requestWxAuth appends the simple class name to a millisecond timestamp, for example
        // 12345AccountSafetyActivity, so this contains check matches it; events for other screens
        // only clear this screen's dialog.
        if (!authResult.response.state.contains(requestState)) {
            dismissProgress();
            return;
        }
        if (!authResult.success) {
            dismissProgress();
            ToastUtils.showToast(R.string.wx_bind_fail);
            return;
        }
        final String authCode = authResult.response.code;
        // The dialog shown by requestWxAuth stays up until the bind request ends, whichever way,
        // through doFinally.
        squareService.bindWx(MyProfileStore.requireUserId(), new WxBindRequestBody(authCode, "YOUR_WECHAT_APP_ID", false))
                .compose(RxTransformers.bindToLifecycle(this))
                .doFinally(this::dismissProgress)
                .subscribe(this::onBindWxSuccess, this::onBindError);
    }

    public final void onBindError(Throwable e) throws Exception {
        final int status = ApiUtils.getHttpStatusCode(e);
        // 403 and 400 get specific handling; other statuses show a generic failure.
        switch (status) {
            case 403:
                // The 403 error body is read and parsed as WxBindUserData by handleBindError.
                handleBindError(e);
                break;
            case 400:
                ErrorReporter.handleError(e, 400);
                break;
            default:
                ToastUtils.showToast(R.string.wx_bind_fail);
                break;
        }
    }

    /**
     * Only an HttpException carries a body, and string() consumes it. An empty body opens nothing,
     * and read or parse failures are only printed.
     */
    public final void handleBindError(Throwable e) {
        if (e instanceof HttpException) {
            try {
                String errString = ((HttpException) e).response().errorBody().string();
                if (!TextUtils.isEmpty(errString)) {
                    WxBindUserData data = gson.fromJson(errString, WxBindUserData.class);
                    WxBindActivity.Companion.start(this, data);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @OnClick({R.id.user_certification, R.id.bind_phone, R.id.tv_bind_wx})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_certification:
                SquareWebViewActivity.start(this, LiveConstants.USER_CERTIFICATIONS_URL);
                break;
            case R.id.tv_bind_wx:
                onWxBindClick();
                Analytics.trackEvent("AccountSafetyBindWxClick");
                break;
            case R.id.bind_phone:
                // hasBoundPhone and boundPhone hold whatever the last refreshViews read.
                if (hasBoundPhone) {
                    ChangePhonePreviewActivity.start(this, boundPhone);
                } else {
                    BindPhoneActivity.start(this);
                }
                break;
        }
    }

    /**
     * Clicks are ignored until the profile has loaded, and once Wx is already bound.
     */
    public final void onWxBindClick() {
        if (!CommonUtils.isFeatureEnabled()){
            ToastUtils.showToast(R.string.wx_not_installed);
            return;
        }
        if (myProfile == null || myProfile.isBoundWechat) {
            return;
        }
        requestWxAuth();
    }

    /**
     * The feature check repeats here with an analytics event. The state must keep the class name,
     * because handleWeixinAuthEvent filters on it.
     */
    private void requestWxAuth() {
        if (!CommonUtils.isFeatureEnabled()) {
            Analytics.trackEvent("WXNotInstalled");
            ToastUtils.showToast(R.string.wx_not_installed);
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = System.currentTimeMillis() + getClass().getSimpleName();
        WeChatApi.INSTANCE.getWxApi().sendReq(req);
        // The dialog is later cleared by onResume through wxAuthPending, or by
        // handleWeixinAuthEvent and its bind request.
        showProgress();
        wxAuthPending = true;
    }

    public final void onBindWxSuccess(Object o) throws Exception {
        // Reloads the profile so isBoundWechat, and with it the Wx row, reflects the new binding.
        loadMyProfile();
        ToastUtils.showToast(R.string.bind_success);
    }

    public void showProgress() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgress() {
        // Guarded so it can run from onDestroy, onResume and doFinally when no dialog is showing
        // or it has no window.
        if (progressDialog != null && progressDialog.isShowing() && progressDialog.getWindow() != null) {
            progressDialog.cancel();
        }
    }

    public final void loadCertification() {
        // Like the profile request, this one is composed with bindToLifecycle.
        squareService.getUserCertificationPassed(MyProfileStore.requireUserId())
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.bindToLifecycle(this))
                .subscribe(this::onCertificationResult, Throwable::printStackTrace);
    }

    /**
     * Caches the flag for the next refreshViews before painting it.
     */
    public final void onCertificationResult(UserCertificationResult result) throws Exception {
        AppPreferences.getInstance().putBoolean(R.string.saved_has_user_certification_approved, result.passed);
        updateCertificationView(result.passed);
    }

    public final void updateCertificationView(boolean approved) {
        mUserCertificationItem.setCurrentValue(approved ? R.string.has_certificate : R.string.go_certificate2);
        mUserCertificationItem.setCurrentValueColor(approved ? 0xff999999 : 0xffff3b57);
    }
}
