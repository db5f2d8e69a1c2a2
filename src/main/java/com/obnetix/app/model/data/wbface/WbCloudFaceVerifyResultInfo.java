/*
 * Bundles a success flag with an error-info object, both stored by the constructor as given
 * without checking.
 */
package com.obnetix.app.model.data.wbface;

public class WbCloudFaceVerifyResultInfo {
    public WbCloudFaceVerifyErrorInfo error;
    public boolean success;

    public WbCloudFaceVerifyResultInfo(WbCloudFaceVerifyErrorInfo wbCloudFaceVerifyErrorInfo,
                                       boolean success) {
        this.error = wbCloudFaceVerifyErrorInfo;
        this.success = success;
    }
}
