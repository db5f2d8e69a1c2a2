/*
 * Gson-mapped parameters of an alert dialog requested by the web page.
 */
package com.obnetix.app.model.js;

import com.google.gson.annotations.SerializedName;

/**
 * 弹出 dialog 的参数.
 */
public class JsAlertDialog {
    public String title;
    public String content;

    @SerializedName("positive_btn")
    public String positiveBtn;
    @SerializedName("negative_btn")
    public String negativeBtn;

    /**
     * A missing value in the JSON leaves this false.
     */
    @SuppressWarnings("WeakerAccess")
    public boolean cancelable;
}
