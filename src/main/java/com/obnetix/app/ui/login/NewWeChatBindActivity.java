/*
 * Lets a signed-in user link a WeChat account under a second app id. On create it registers for
 * events and shows a dialog that cannot be dismissed, whose positive button launches WeChat auth
 * with a random state. The answer arrives as an AuthResult2 event. Only a successful event whose
 * state matches the stored one leads to bindNewWeChat with the returned code and the session
 * token, and every outcome closes the screen. If the user comes back from WeChat and no answer
 * arrives within 5 seconds, the screen closes.
 */
package com.obnetix.app.ui.login;

import org.greenrobot.eventbus.EventBus;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.obnetix.app.R;
import com.pelmebex.bidding.AuthResult2;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.ErrorHandler2;
import com.obnetix.app.ViewUtils;
import com.pelmebex.bidding.ToastUtils;
import com.pelmebex.bidding.Logger2;
import com.obnetix.app.UserSession;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import com.obnetix.app.OnEvent;
import com.obnetix.app.model.data.login.WXBindRequest;
import com.obnetix.app.model.data.login.WXBindResult;
import com.obnetix.app.request.http.SquareService;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public class NewWeChatBindActivity extends RxAppCompatActivity {

  /**
   * When the extra is absent, onCreate reads it as false.
   */
  public static final String FORCE_BIND_EXTRA_KEY = "extra_key_force_bind";

  private static final String NEW_WX_APP_ID = "YOUR_NEW_WX_APP_ID";

  @Inject public SquareService mSquareService;

  @Inject public ErrorHandler2 errorHandler;

  private ProgressDialog progressDialog;

  /**
   * Written in startWxAuth and compared with the event's state in handleWxLoginEvent, so only the
   * latest request's answer is acted on.
   */
  private String wxState = "";

  /**
   * Set after the auth request is sent and cleared on the next resume, so only the first return
   * from WeChat starts the timeout.
   */
  private boolean waitingForWxAuth = false;

  /**
   * Set by any auth event, successful or not, and read only by the timeout.
   */
  private boolean loginEventReceived = false;

  private boolean forceBind = false;

  /**
   * Without force binding, the dialog also offers a "next time" button that closes the screen.
   */
  public static void start(Context context) {
    NewWeChatBindActivity.startWithForceBind(context, false);
  }

  public static void startWithForceBind(Context context, boolean forceBind) {
    Intent intent = new Intent(context, NewWeChatBindActivity.class);
    intent.putExtra(FORCE_BIND_EXTRA_KEY, forceBind);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Registered before the dialog so that no auth event can be missed. It is unregistered in
    // onDestroy.
    EventBusProvider.getInstance().register(this);

    forceBind = getIntent().getBooleanExtra(FORCE_BIND_EXTRA_KEY, false);

    showMigrationDialog();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Back from WeChat: close the screen if no auth result arrives in time.
    if (waitingForWxAuth) {
      waitingForWxAuth = false;
      // Because this subscribes in onResume, bindToLifecycle ends the timer at onPause, so leaving
      // the screen again before 5 seconds cancels the timeout.
      Observable.timer(5, TimeUnit.SECONDS)
          .compose(bindToLifecycle())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(l -> {
            // The timer itself is not cancelled when an event arrives. This flag is what keeps the
            // screen open while the bind request runs.
            if (!loginEventReceived) {
              finish();
            }
          }, Logger::error);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    dismissProgress();

    EventBusProvider.getInstance()
        .unregister(this);
  }

  @Override
  public void finish() {
    super.finish();
    // Every exit path calls finish, so this close animation applies to all of them.
    overridePendingTransition(0, R.anim.holo_activity_close_exit);
  }

  @OnEvent(threadMode = ThreadMode.POSTING)
  public void handleWxLoginEvent(AuthResult2 event) {
    // Set before the checks, so even a failed or mismatched answer stops the timeout from acting.
    loginEventReceived = true;
    if (!event.success) {
      ToastUtils.showToast(R.string.wx_bind_fail);
      finish();
      return;
    }
    // Ignore results that do not belong to this auth request.
    if (!wxState.equals(event.authResult.state)) {
      // A foreign state closes the screen without contacting the server.
      finish();
      return;
    }
    bindWeChat(event.authResult.code);
  }

  private void dismissProgress() {
    if (progressDialog != null) {
      // Cancelling only while the dialog is shown and still attached to a window avoids touching a
      // dialog that was already torn down.
      if (progressDialog.isShowing() && progressDialog.getWindow() != null) {
        progressDialog.cancel();
      }
    }
  }

  private void showMigrationDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this)
        .setMessage(R.string.wx_migration_message)
        .setPositiveButton(R.string.go_to_auth, (d, i) -> startWxAuth())
        .setCancelable(false);

    // With forceBind set, the dialog is not cancelable and has no negative button, so authorising
    // is the only way forward.
    if (!forceBind) {
      builder.setNegativeButton(R.string.next_time2, (d, i) -> finish());
    }
    builder.show();
  }

  private void startWxAuth() {
    // Without WeChat installed, no request is sent and the screen closes at once.
    if (!ViewUtils.isWXAppInstalled()) {
      ToastUtils.showToast(R.string.wx_not_installed);
      finish();
      return;
    }

    final IWXAPI api = SquareApp.instance.getWXAPI(NEW_WX_APP_ID);

    final SendAuth.Req req = new SendAuth.Req();
    req.scope = "snsapi_userinfo";
    // A random 64-bit value in hex, for example -1 becomes "ffffffffffffffff". Negative values
    // always give 16 characters.
    req.state = Long.toHexString(new SecureRandom().nextLong());
    wxState = req.state;
    api.sendReq(req);

    // The dialog is created once and reused if auth starts again.
    if (progressDialog == null) {
      progressDialog = ViewUtils.createProgressDialog(this, R.string.binding);
    }
    progressDialog.show();
    waitingForWxAuth = true;
  }

  private void bindWeChat(String code) {
    mSquareService
        .bindNewWeChat(UserSession.getInstance().getToken(), new WXBindRequest(code, NEW_WX_APP_ID))
        .subscribe(new ResponseCallback<WXBindResult>() {
          @Override
          public void onResponse(ApiResponse<WXBindResult> wxBindResultApiResponse) {
            // The progress dialog is dismissed before either branch runs, and the screen closes
            // after both.
            dismissProgress();
            if (wxBindResultApiResponse.isSuccess()) {
              WXBindResult result = wxBindResultApiResponse.getResult();
              // The server's message is shown only when it is non-null and non-empty.
              if (result != null && !TextUtils.isEmpty(result.message)) {
                ToastUtils.showToast(result.message);
              }
            } else {
              errorHandler.handle(wxBindResultApiResponse.getError());
            }
            finish();
          }
        });
  }
}
