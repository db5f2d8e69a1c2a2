// Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth, vendor aar only): com.mobile.auth.gatewayauth.TokenResultListener.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
