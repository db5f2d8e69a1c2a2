/*
 * Holds mutable static network settings. initEnvironment loads the native AES library, then
 * derives environmentType and baseUrl from environment, so baseUrl keeps its production default
 * until it runs.
 */
package com.lanmelor.videosdk;

import com.zjch.common.nativelib.AesLib;

public abstract class ApiConfig {

    public static Boolean flag = BuildConfig.DEBUG;
    public static Integer environment = 0;
    public static int environmentType = 1;
    public static String baseUrl = "https://open-api.adsdk.example/";


    public static void initEnvironment() {
        //native方法加载
        AesLib.init();
        // An environment of 1 selects the test host. Any other value, including the default 0,
        // selects the production host.
        if (environment.equals(1)) {
            environmentType = 0;
        } else {
            environmentType = 1;
        }
        switch (environmentType) {
            case 0:
                //测试环境
                baseUrl = "https://test-api.adsdk.example/";
                break;
            case 1:
                //正式环境
                baseUrl = "https://open-api.adsdk.example/";
                break;
            case -1:
                baseUrl = "http://local-dev.example/";
                break;
            default:
                baseUrl = "/";
        }
    }

}
