/*
 * Plain copy of a WbFaceError's domain, code, description and reason strings; the copying
 * constructor requires a non-null error, and the empty one leaves all four null.
 */
package com.obnetix.app.model.data.wbface;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;

public class WbCloudFaceVerifyErrorInfo {
    public String domain;
    public String code;
    public String desc;
    public String reason;

    public WbCloudFaceVerifyErrorInfo() {}

    public WbCloudFaceVerifyErrorInfo(WbFaceError error) {
        this.domain = error.getDomain();
        this.code = error.getCode();
        this.desc = error.getDesc();
        this.reason = error.getReason();
    }
}
