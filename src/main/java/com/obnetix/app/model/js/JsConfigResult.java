/*
 * Gson-mapped page setup from the web page: bar buttons come from navigation_bar and the back
 * button from back_btn.
 */
package com.obnetix.app.model.js;

import com.google.gson.annotations.SerializedName;

/**
 * 导航栏配置信息.
 */
public class JsConfigResult {
    @SerializedName("navigation_bar")
    public JsNavigationBarConfig navigationBarConfig;

    @SerializedName("back_btn")
    public JsConfig backBtnConfig;
}
