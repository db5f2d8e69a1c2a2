/*
 * Adds codes 3 and 4; the inherited handleErrorCode returns false for both.
 */
package com.obnetix.app.model.data.error;

public class ApplyJointPublishErrorInfo extends CreatePublishErrorInfo {

    public static final int ERROR_TYPE_SHOW_PAY_CONFIRM = 3;
    public static final int ERROR_TYPE_INSUFFICIENT_BALANCE = 4;
}
