// Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth, vendor aar only): com.mobile.auth.gatewayauth.PreLoginResultListener.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
