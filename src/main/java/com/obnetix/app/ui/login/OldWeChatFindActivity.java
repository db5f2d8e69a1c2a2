/*
 * Recovers a user's earlier WeChat-linked account through the older app id. It follows the same
 * path as the binding screen: a dialog that cannot be dismissed, WeChat auth with a random state,
 * an AuthResult2 event, and a state check. After that, retrieveOldWxAccount is called with the
 * session token and the returned code. Success shows a confirmation dialog whose button passes
 * this activity to ErrorHandler3.handle. Failure goes to the error handler and closes the screen.
 * A 10-second timeout after returning from WeChat closes the screen if no answer came.
 */
package com.obnetix.app.ui.login;

import org.greenrobot.eventbus.EventBus;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import com.obnetix.app.R;
import com.pelmebex.bidding.AuthResult2;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.ErrorHandler2;
import com.obnetix.app.ViewUtils;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.ErrorHandler3;
import com.pelmebex.bidding.Logger2;
import com.obnetix.app.UserSession;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import com.obnetix.app.OnEvent;
import com.obnetix.app.model.data.login.WXBindResult;
import com.obnetix.app.model.data.login.WXOldRetrieveRequest;
import com.obnetix.app.request.http.SquareService;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public class OldWeChatFindActivity extends RxAppCompatActivity {

  private static final String OLD_WX_APP_ID = "YOUR_OLD_WX_APP_ID";

  @Inject public SquareService mSquareService;

  @Inject public ErrorHandler2 errorHandler;

  private ProgressDialog progressDialog;

  /**
   * Holds the state of the latest auth request. handleWxLoginEvent compares it with the event's
   * state.
   */
  private String wxState = "";

  /**
   * Set once the request is sent and consumed on the next resume, so the timeout is armed only
   * once per request.
   */
  private boolean waitingForWxAuth = false;

  /**
   * Any auth event sets this, which keeps the timeout from closing the screen during the server
   * call.
   */
  private boolean loginEventReceived = false;

  public static void start(Context context) {
    context.startActivity(new Intent(context, OldWeChatFindActivity.class));
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Registered before any request can be sent and unregistered in onDestroy.
    EventBusProvider.getInstance()
        .register(this);
    showFindDialog();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Back from WeChat: close the screen if no auth result arrives in time.
    if (waitingForWxAuth) {
      waitingForWxAuth = false;
      // Bound to the lifecycle from onResume, so the timer ends at onPause. Leaving again before
      // 10 seconds cancels it.
      Observable.timer(10, TimeUnit.SECONDS)
          .compose(bindToLifecycle())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(l -> {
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
    overridePendingTransition(0, R.anim.holo_activity_close_exit);
  }

  private void showFindDialog() {
    new AlertDialog.Builder(this).setMessage(R.string.find_wx_message)
        .setPositiveButton(R.string.go_to_auth, (d, i) -> startWxAuth())
        .setNegativeButton(R.string.cancel, (d, i) -> {
          // Cancelling the dialog before finishing keeps the dialog from outliving the activity.
          d.cancel();
          finish();
        })
        .setCancelable(false)
        .show();
  }

  @OnEvent(threadMode = ThreadMode.POSTING)
  public void handleWxLoginEvent(AuthResult2 event) {
    // Marked before the checks, so a failed or mismatched answer also disarms the timeout.
    loginEventReceived = true;
    if (!event.success) {
      ToastUtils.showToast(R.string.wx_bind_fail);
      finish();
      return;
    }
    // Ignore results that do not belong to this auth request.
    if (!wxState.equals(event.authResult.state)) {
      // A state from some other request closes the screen without calling the server.
      finish();
      return;
    }
    retrieveOldAccount(event.authResult.code);
  }

  private void dismissProgress() {
    if (progressDialog != null) {
      // Cancels only a dialog that is visible and still has a window.
      if (progressDialog.isShowing() && progressDialog.getWindow() != null) {
        progressDialog.cancel();
      }
    }
  }

  private void startWxAuth() {
    // Without WeChat installed, the screen closes instead of sending the request.
    if (!ViewUtils.isWXAppInstalled()) {
      ToastUtils.showToast(R.string.wx_not_installed);
      finish();
      return;
    }

    final IWXAPI api = SquareApp.instance.getWXAPI(OLD_WX_APP_ID);

    final SendAuth.Req req = new SendAuth.Req();
    req.scope = "snsapi_userinfo";
    // A random long in hex, for example 255 gives "ff". It is stored so the answer can be matched.
    req.state = Long.toHexString(new SecureRandom().nextLong());
    wxState = req.state;
    api.sendReq(req);

    // The progress dialog is built on first use and reused afterwards.
    if (progressDialog == null) {
      progressDialog = ViewUtils.createProgressDialog(this, R.string.binding);
    }
    progressDialog.show();
    waitingForWxAuth = true;
  }

  private void retrieveOldAccount(String code) {
    mSquareService.retrieveOldWxAccount(UserSession.getInstance()
        .getToken(), new WXOldRetrieveRequest(code))
        .subscribe(new ResponseCallback<WXBindResult>() {
          @Override
          public void onResponse(ApiResponse<WXBindResult> result) {
            // The progress dialog is dismissed before either branch runs.
            dismissProgress();
            if (result.isSuccess()) {
              // On success the screen stays open, and the success dialog decides what happens
              // next.
              showFindSuccessDialog();
            } else {
              // Only the failure path closes the screen here.
              errorHandler.handle(result.getError());
              finish();
            }
          }
        });
  }

  private void showFindSuccessDialog() {
    new AlertDialog.Builder(this).setMessage(R.string.find_wx_success)
        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int which) {
            // The dialog cannot be dismissed, so this button is the only way on. The activity is
            // not finished here, and what follows is left to ErrorHandler3.handle.
            ErrorHandler3.handle(OldWeChatFindActivity.this);
          }
        })
        .setCancelable(false)
        .show();
  }
}
