/*
 * Runs the WeChat login screen: a tap on the WeChat frame sends an authorization request to the
 * WeChat app, the result comes back as an AuthResult2 event, and its code is posted with device
 * and push ids to the backend, whose result goes to handleAuthResult. Other links open phone
 * login, terms and privacy. While the activity lives, it sends a heartbeat event every five
 * seconds, stores the latest A/B test config in Realm, and shrinks the form once if it sits near
 * the screen bottom.
 */
package com.obnetix.app.ui.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmebex.bidding.Analytics;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.DeviceInfo;
import com.obnetix.app.Logger;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.pelmebex.bidding.AppPreferences;
import androidx.annotation.Nullable;
import io.reactivex.Observable;
import javax.inject.Named;
import com.obnetix.app.R;
import io.realm.Realm;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.pelmebex.bidding.ToastUtils;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.WebUrls;
import com.pelmebex.bidding.AuthResult2;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.model.data.login.AuthResult;
import com.obnetix.app.model.db.ABTest;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.phone.LoginPhoneActivity;
import com.obnetix.app.ui.webview.SquareWebViewActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public class LoginWechatActivity extends LoginBaseActivity {

    @BindView(R.id.fl_login_wx)
    FrameLayout mFlLoginWX;

    @BindView(R.id.ll_login_parent)
    LinearLayout mLlLoginParent;

    @Inject
    @Named("base")
    public SquareService mSquareService;

    @Inject public ApiUtils userAuthHandler;

    /**
     * Set once a request is sent to WeChat; the next onResume hides the loading dialog and clears
     * it.
     */
    private boolean awaitingWxCallback = false;
    private Realm realm;
    private static final int heartbeatPeriod = 5; // seconds
    private ProgressDialog loadingDialog;


    public static void start(Context context) {
        Intent starter = new Intent(context, LoginWechatActivity.class);
        context.startActivity(starter);
    }

    /**
     * NEW_TASK with CLEAR_TASK finishes every activity in the task, so the login screen becomes
     * its only one, and lets a non-activity context start it.
     */
    public static void startWithFlags(Context context) {
        Intent starter = new Intent(context, LoginWechatActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(starter);
    }

    /**
     * Phone login also logs an analytics event; terms and privacy open their pages in the in-app
     * web view.
     */
    @OnClick({R.id.tv_login_phone, R.id.tv_terms, R.id.tv_privacy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login_phone: {
                LoginPhoneActivity.start(this);
                Analytics.getInstance().onEvent("LoginPhoneEnterClick");
                break;
            }
            case R.id.tv_terms:
                SquareWebViewActivity.start(this, WebUrls.TERMS_URL);
                break;
            case R.id.tv_privacy:
                SquareWebViewActivity.start(this, WebUrls.PRIVACY_URL);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_home);
        // Injection must come before fetchAbTest, which uses mSquareService, and binding before
        // the click stream and layout listener, which use the bound views.
        AppComponentHolder.getAppComponent().inject(this);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        // Resets the posted-auth flag on each creation; handleWxLoginEvent sets it again just
        // before posting the WeChat code.
        AppPreferences.getInstance().putBoolean(R.string.saved_have_posted_auth_request, false);
        loadingDialog = ViewUtils.createProgressDialog(this, R.string.loading);

        // throttleFirst passes the first tap and drops any others within 500 ms, so repeated taps
        // do not send several WeChat requests.
        RxView.clicks(mFlLoginWX).throttleFirst(500L,(TimeUnit.MILLISECONDS))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(click -> {
                    requestWxAuth();
                    Analytics.getInstance().onEvent("LoginWXClick");
                });
        startHeartBeat();
        fetchAbTest();
        adjustLayoutForKeyboard();

    }

    private void adjustLayoutForKeyboard() {
        mLlLoginParent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Shrink the layout when less than 30dp is left below it on screen
                int remain = ViewUtils.getScreenHeight() - mLlLoginParent.getBottom();
                if (remain < ViewUtils.dpToPx(30.0F)) {
                        int dp30 = ViewUtils.dpToPx(30.0F);
                        // The scale takes twice the shortfall off the height; for example with
                        // 30dp at 90 px, remain 40 px and a 1000 px layout, minus is 100 and rate
                        // is 0.9.
                        int minus = (dp30 - remain) * 2;
                        int originalHeight = mLlLoginParent.getHeight();
                        float rate = (float) (originalHeight - minus) / originalHeight;
                        mLlLoginParent.setScaleX(rate);
                        mLlLoginParent.setScaleY(rate);
                }
                // The listener removes itself after its first call, so the check and any scaling
                // happen once per creation.
                ViewTreeObserver obs = mLlLoginParent.getViewTreeObserver();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    obs.removeOnGlobalLayoutListener(this);
                } else {
                    obs.removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (awaitingWxCallback) {
            dismissDialog();
            awaitingWxCallback = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is cancelled so it is not left on a destroyed window, and realm is closed
        // only if it was opened and is still open.
        loadingDialog.cancel();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    private void requestWxAuth() {
        if (!ViewUtils.isWXAppInstalled()) {
            Analytics.getInstance().onEvent("WXNotInstalled");
            ToastUtils.showToast(R.string.wx_not_installed);
            return;
        }
        // Asks for the user-info scope and uses the current time in milliseconds as the state that
        // WeChat returns with its response.
        IWXAPI api = SquareApp.instance.getWXAPI();
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = String.valueOf(System.currentTimeMillis());
        api.sendReq(req);
        showDialog();
        awaitingWxCallback = true;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleWxLoginEvent(AuthResult2 event) {
        // errCode is read from the response, so it is logged only when a response object is
        // present.
        if (event.response == null) {
            Analytics.getInstance().onEvent("WXLoginCallback",
                    "isSuccess", String.valueOf(event.success));
        } else {
            Analytics.getInstance().onEvent(
                    "WXLoginCallback",
                    "isSuccess", String.valueOf(event.success),
                    "errCode", String.valueOf(event.response.errCode)
            );
        }
        if (!event.success) {
            dismissDialog();
            ToastUtils.showToast(R.string.wx_login_fail);
            return;
        }

        // Empty device or push ids only produce a toast; the request is still sent with them.
        String uniqueId = DeviceInfo.getUniqueId();
        String getuiCid = ViewUtils.getGetuiCid();
        if (TextUtils.isEmpty(uniqueId)) {
            ToastUtils.showToast("uniqueId is empty");
        }
        if (TextUtils.isEmpty(getuiCid)) {
            ToastUtils.showToast("getui cid is empty");
        }
        AppPreferences.getInstance().putBoolean(R.string.saved_have_posted_auth_request, true);
        mSquareService.postWxAuth(event.response.code, uniqueId,
                getuiCid, "YOUR_WECHAT_APP_ID")
                .enqueue(new ResponseCallback<AuthResult>() {
                    @Override
                    public void onResponse(ApiResponse<AuthResult> response) {
                        // A 403 goes to the forbidden handler and still falls through to the
                        // success check; a successful reply continues to handleAuthResult, any
                        // other reply only hides the dialog.
                        ViewUtils.hideSoftInput(getCurrentFocus(), LoginWechatActivity.this);
                        if (response.getCode() == 403) {
                            userAuthHandler.handleForbidden(response.getData());
                        }
                        if (response.isSuccessful()) {
                            handleAuthResult(response.getResult(), true);
                        } else {
                            dismissDialog();
                        }
                    }
                });
    }


    private void startHeartBeat() {
        // Ticks start at once and then come every heartbeatPeriod seconds, stopping on the DESTROY
        // lifecycle event; errors go to the logger.
        Observable.interval(0, (heartbeatPeriod), (TimeUnit.SECONDS))
                .takeUntil(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoginWechatActivity::reportHeartBeat, Logger::e);
    }

    /**
     * Tick n reports n * 5 seconds, so the durations sent are 0, 5, 10 and so on.
     */
    private static void reportHeartBeat(Long interval) throws Exception {
        Analytics.getInstance().onEvent(
                "LoginHomeHeartBeat",
                "duration", String.valueOf(interval * heartbeatPeriod)
        );
    }

    private void fetchAbTest() {
        mSquareService.getABTest().enqueue(new ResponseCallback<ABTest>() {
            @Override public void onResponse(ApiResponse<ABTest> response) {
                if (response.isSuccessful()) {
                    // The response can arrive after onDestroy has closed realm, so the write is
                    // skipped then.
                    if (realm == null || realm.isClosed()) return;
                    realm.executeTransaction((realm) -> saveAbTest(response, realm));
                }
            }

            // Deletes every stored ABTest before copying in the new one, so only the latest config
            // remains.
            private static void saveAbTest(ApiResponse<ABTest> response, Realm realm) {
                realm.where(ABTest.class).findAll().deleteAllFromRealm();
                realm.copyToRealmOrUpdate(response.getResult());
            }
        });
    }

}
