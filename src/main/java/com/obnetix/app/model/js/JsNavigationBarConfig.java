/*
 * Button lists for both sides of the navigation bar; each entry holds an icon and an optional
 * callback.
 */
package com.obnetix.app.model.js;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JsNavigationBarConfig {

    @SerializedName("left_btns")
    public List<JsConfig> leftBtnConfigs;

    @SerializedName("right_btns")
    public List<JsConfig> rightBtnConfigs;
}
