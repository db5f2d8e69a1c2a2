/*
 * Face verification request parameters passed from the web page, each a string under a snake_case
 * JSON key.
 */
package com.obnetix.app.model.js;

import com.google.gson.annotations.SerializedName;

public class JsWbCloudFaceVerifyRequestInfo {
    /**
     * The field is named appVersion but maps to api_version in the JSON.
     */
    @SerializedName("api_version")
    public String appVersion;

    @SerializedName("app_id")
    public String appId;

    @SerializedName("face_id")
    public String faceId;

    @SerializedName("order_no")
    public String orderNo;

    @SerializedName("user_id")
    public String userId;

    public String sign;

    public String nonce;

    @SerializedName("face_type")
    public String faceType;
}
