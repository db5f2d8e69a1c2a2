/*
 * Web-page parameters for opening a mini program: app id, page path and type.
 */
package com.obnetix.app.model.js;

import com.google.gson.annotations.SerializedName;

public class JsOpenWxMiniApp {
    @SerializedName("app_id")
    public String appId;
    public String path;
    @SerializedName("program_type")
    public int programType;
}
