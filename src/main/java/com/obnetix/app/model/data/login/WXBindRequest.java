/*
 * Request body pairing a code with an app id; Gson writes appId under the key app_id.
 */
package com.obnetix.app.model.data.login;

import com.google.gson.annotations.SerializedName;

public class WXBindRequest {
    public String code;

    @SerializedName("app_id")
    public String appId;

    public WXBindRequest(String code, String appId) {
        this.code = code;
        this.appId = appId;
    }
}
