/*
 * Reply to the web page telling how an alert dialog was closed.
 */
package com.obnetix.app.model.js;

import com.google.gson.annotations.SerializedName;

/**
 * See how user dismiss alert dialog.
 */
public class JsAlertDialogResponse {
    @SerializedName("dismissed_way")
    public String btnClicked;

    public JsAlertDialogResponse(String btnClickedParam) {
        btnClicked = btnClickedParam;
    }
}
