/*
 * Collects a phone number and a captcha code, then either signs the user in or binds the phone to
 * the signed-in account, depending on EXTRA_IS_LOGIN. Clicks on the captcha link and on the next
 * button both go to onClick. It validates the input and then calls requestCaptcha, submitAuth or
 * submitBind, each of which calls a SquareService endpoint. After a captcha request, the captcha
 * link is disabled for a 60-second countdown held in captchaTimer, which init builds and onDestroy
 * cancels. In bind mode, a successful reply writes the new number onto the session user and saves
 * it through the activity's Realm before a dialog finishes the screen.
 */
package com.obnetix.app.ui.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.di.AppComponent;
import com.obnetix.app.di.qualifier.ServiceQualifier;
import com.obnetix.app.model.data.login.AuthResult;
import com.obnetix.app.model.db.User;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.ResponseCallback;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.utils.ApiErrorHandler;
import com.obnetix.app.utils.DeviceUtils;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.UserSession;
import com.obnetix.app.ViewUtils;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import io.realm.Realm;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class BindPhoneActivity extends LoginBaseActivity {

  /**
   * init reads this extra with a default of true. So intents from start or createIntent, which set
   * no extra, open in sign-in mode, and only startWithFlag with false gives bind mode.
   */
  public static final String EXTRA_IS_LOGIN = "com.obnetix.app.EXTRA_KEY_IS_LOGIN";
  public static void start(Context context) {
    Intent intent = new Intent(context, BindPhoneActivity.class);
    context.startActivity(intent);
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, BindPhoneActivity.class);
  }

  public static void startWithFlag(Context context, boolean isLogin) {
    Intent intent = new Intent(context, BindPhoneActivity.class);
    intent.putExtra(EXTRA_IS_LOGIN, isLogin);
    context.startActivity(intent);
  }

  /**
   * There are two SquareService instances: the one qualified "base" serves captcha and sign-in
   * requests, and the unqualified userService serves bindPhone.
   */
  @Inject @ServiceQualifier("base") SquareService squareService;
  @Inject ApiErrorHandler requestHelper;
  @Inject SquareService userService;

  @BindView(R.id.tv_get_captcha) TextView mTvGetCaptcha;
  @BindView(R.id.et_phone)       EditText mEtPhone;
  @BindView(R.id.et_captcha)     EditText mEtCaptcha;
  @BindView(R.id.btn_next)       Button mBtnNext;

  private boolean isLogin;
  private CountDownTimer captchaTimer;
  /**
   * The countdown lasts 60000 ms with a tick every 1000 ms; onTick divides the remaining time by
   * the interval to show whole seconds.
   */
  private final int countdownMillis = 60000;
  private final int countdownInterval = 1000;

  @OnClick({R.id.tv_get_captcha, R.id.btn_next})
  public void onClick(View view) {
    // Both buttons share this handler. validatePhone runs first and && short-circuits, so at most
    // one error toast shows per click. The countdown starts as soon as the captcha request is
    // sent, without waiting for its reply.
    switch (view.getId()) {
      case R.id.tv_get_captcha:
        if (validatePhone()) {
          requestCaptcha();
          startCountdown();
        }
        break;
      case R.id.btn_next:
        if (validatePhone() && validateCaptcha()) {
          // isLogin was fixed in init from the launch intent and does not change afterwards.
          if (isLogin) {
            submitAuth();
          } else {
            submitBind();
          }
        }
        break;
      default:
        break;
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind so the bound views exist. Binding must come
    // before init, which writes to mBtnNext and builds a timer that updates mTvGetCaptcha.
    setContentView(R.layout.activity_bind_phone);
    ButterKnife.bind(this);
    AppComponent.get().inject(this);
    init();
  }

  @Override
  protected void onDestroy() {
    // Cancelling stops pending ticks from updating mTvGetCaptcha after the screen is gone.
    if (captchaTimer != null) {
      captchaTimer.cancel();
    }
    super.onDestroy();
  }

  private void init() {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
    isLogin = getIntent().getBooleanExtra(EXTRA_IS_LOGIN, true);
    // Bind mode swaps the title, button label and tip text; sign-in mode keeps the layout's
    // defaults.
    if (!isLogin) {
      setTitle(R.string.bind_phone_title);
      mBtnNext.setText(R.string.finish);
      setTipText(getString(R.string.toast_bind_phone));
    }
    captchaTimer = new CountDownTimer(countdownMillis, countdownInterval) {
      @Override
      public void onTick(long l) {
        // Integer division truncates, so for example 59400 ms remaining shows "59".
        mTvGetCaptcha.setText(String.valueOf(l / countdownInterval));
      }

      @Override
      public void onFinish() {
        // Re-enables the link that startCountdown disabled, so a new captcha can be requested.
        mTvGetCaptcha.setEnabled(true);
        mTvGetCaptcha.setText(R.string.get_captcha);
      }
    };
  }

  private void requestCaptcha() {
    squareService.postCaptchas(getPhoneNum())
        .subscribe(new ResponseCallback<ResponseBody>() {
          @Override
          public void onResponse(ApiResponse<ResponseBody> response) {
            // Only a 403 reply is acted on, by passing its message to requestHelper; other
            // outcomes are not surfaced here.
            if (response.getCode() == 403) {
              requestHelper.handle(response.getMessage());
            }
          }
        });
  }

  private void submitAuth() {
    // An empty device id or push client id is only logged; it is still sent with the request.
    String imei = DeviceUtils.getImei();
    String cid = ViewUtils.getPushClientId();
    if (TextUtils.isEmpty(imei)) {
      ToastUtils.log("imei is empty");
    }
    if (TextUtils.isEmpty(cid)) {
      ToastUtils.log("getui cid is empty");
    }
    showDialog();
    squareService.postAuth(getPhoneNum(), getCaptcha(), imei, cid)
        .subscribe(new ResponseCallback<AuthResult>() {
          @Override
          public void onResponse(ApiResponse<AuthResult> response) {
            // Every reply, successful or not, closes the dialog opened by showDialog and hides the
            // keyboard. A 403 message then goes to requestHelper, and a success passes the
            // AuthResult to onAuthSuccess.
            dismissDialog();
            ViewUtils.hideKeyboard(getCurrentFocus(), BindPhoneActivity.this);
            if (response.getCode() == 403) {
              requestHelper.handle(response.getMessage());
            }
            if (response.isSuccess()) {
              onAuthSuccess(response.getResult());
            }
          }
        });
  }

  private void submitBind() {
    // Read once into a final local so the callback stores the exact number that was sent, even if
    // the field is edited while the request is in flight.
    final String phoneNum = getPhoneNum();
    RequestBody phoneBody = ApiErrorHandler.toRequestBody(phoneNum);
    RequestBody captchaBody = ApiErrorHandler.toRequestBody(getCaptcha());
    showDialog();
    // Binds to the current session user's id; both form values travel as RequestBody parts built
    // by ApiErrorHandler.toRequestBody.
    userService.bindPhone(
        UserSession.getInstance().getUserId(), phoneBody, captchaBody)
        .subscribe(new ResponseCallback<ResponseBody>() {
          @Override
          public void onResponse(ApiResponse<ResponseBody> response) {
            dismissDialog();
            if (response.isSuccess()) {
              // On success the number is set on the session user through realmSet$phone and passed
              // to saveUser. A non-cancelable dialog then appears, and only its confirm button
              // finishes the activity.
              User user = UserSession.getInstance().getUser();
              user.realmSet$phone(phoneNum);
              saveUser(user);
              new AlertDialog.Builder(BindPhoneActivity.this)
                  .setMessage(R.string.bind_phone_success)
                  .setCancelable(false)
                  .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                      finish();
                    }
                  }).show();
            }
            // Checked independently of the success branch, so a 403 reply is always routed to
            // requestHelper.
            if (response.getCode() == 403) {
              requestHelper.handle(response.getMessage());
            }
          }
        });
  }

  protected void saveUser(final User user) {
    Realm realm = getRealm();
    // Writes only when getRealm returns an open Realm; otherwise the change stays on the in-memory
    // session user and nothing is persisted.
    if (realm!= null && !realm.isClosed()) {
      realm.a(new Realm.Transaction() {
        @Override
        public void execute(Realm realm) {
          realm.b(user);
        }
      });
    }
  }

  private void startCountdown() {
    // Disabling the link blocks repeat requests until onFinish re-enables it about 60 seconds
    // later.
    captchaTimer.start();
    mTvGetCaptcha.setEnabled(false);
  }

  private String getPhoneNum() {
    // Removes only space characters, so "138 1234 5678" becomes "13812345678". Tabs or dashes are
    // kept and then fail validatePhone.
    return mEtPhone.getText().toString().replaceAll(" ", "");
  }

  private String getCaptcha() {
    return mEtCaptcha.getText().toString().replaceAll(" ", "");
  }

  private boolean validatePhone() {
    String phoneNum = getPhoneNum();
    boolean valid;
    if (TextUtils.isEmpty(phoneNum)) {
      ViewUtils.showToast(this, R.string.login_phone_empty);
      valid = false;
    } else {
      // The whole string must match: an optional leading 0, then 1, then a second and third digit
      // from the listed alternatives, then exactly eight digits. For example, "13812345678" passes
      // via 1, 3, 8 and 12345678, while "12812345678" fails because 2 is not an allowed second
      // digit.
      Pattern p = Pattern.compile(
          "0?1(3[0-9]|5[012356789]|7[0678]|8[0-9]|4[57])[0-9]{8}");
      Matcher m = p.matcher(phoneNum);
      if (m.matches()) {
        valid = true;
      } else {
        ViewUtils.showToast(this, R.string.login_phone_wrong);
        valid = false;
      }
    }
    return valid;
  }

  private boolean validateCaptcha() {
    boolean valid;
    // Only emptiness is checked; the code's length and content are not.
    if (TextUtils.isEmpty(getCaptcha())) {
      ViewUtils.showToast(this, R.string.captcha_empty);
      valid = false;
    } else {
      valid = true;
    }
    return valid;
  }
}
