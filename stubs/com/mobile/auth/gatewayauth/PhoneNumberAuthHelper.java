// Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth, vendor aar only): com.mobile.auth.gatewayauth.PhoneNumberAuthHelper.
// No carrier gateway is reachable here: the environment is reported unavailable, pre-login fails, and a login
// token request answers onTokenFailed with a JSON result (code 600024, "not available"), on the main looper.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    static final String CODE_NOT_AVAILABLE = "600024";
    private static PhoneNumberAuthHelper instance;

    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;
    private AuthUIConfig config;
    private String sdkInfo;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        if (listener != null) {
            instance.listener = listener;
        }
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.config = config;
    }

    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    public boolean checkEnvAvailable() {
        return false;
    }

    static String notAvailable() {
        try {
            return new JSONObject().put("code", CODE_NOT_AVAILABLE)
                    .put("msg", "one-tap login is not available in this build").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void accelerateLoginPage(int timeout, final PreLoginResultListener preListener) {
        if (preListener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                preListener.onTokenFailed("", notAvailable());
            }
        });
    }

    public void getLoginToken(Context context, int timeout) {
        final TokenResultListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onTokenFailed(notAvailable());
            }
        });
    }

    public void quitLoginPage() {
    }
}
