// Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth, vendor aar only): com.mobile.auth.gatewayauth.PnsReporter.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    private volatile boolean loggerEnabled;

    public void setLoggerEnable(boolean enable) {
        loggerEnabled = enable;
    }
}
