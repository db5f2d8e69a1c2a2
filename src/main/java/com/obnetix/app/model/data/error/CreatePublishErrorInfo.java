/*
 * Gson error body for a publish request, in which the error code selects how the client reacts.
 * handleErrorCode shows the message as a toast for code 0. For codes 1 and 2 it opens a
 * certification notice dialog, and the dialog's confirm button starts the certification web page.
 * Any other code is reported as unhandled, and the boolean result tells the caller whether it must
 * still deal with the error itself.
 */
package com.obnetix.app.model.data.error;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.R;
import com.obnetix.app.ui.custom.live.UserCertificateNoticeDialogBuilder;
import com.obnetix.app.ui.webview.SquareWebViewActivity;
import com.pelmebex.bidding.LiveConstants;
import com.pelmebex.bidding.ToastUtils;

public class CreatePublishErrorInfo {

    public static final int ERROR_TYPE_TOAST = 0;
    public static final int ERROR_TYPE_NEED_CERTIFICATION = 1;
    public static final int ERROR_TYPE_CHECK = 2;

    @SerializedName("error_code")
    public int errorCode;
    public String message;
    @SerializedName("sub_message")
    @Nullable
    public String subMessage;

    /**
     * Returns true only for code 0, or for code 1 or 2 with a non-null context. noticeContent is
     * the string resource used as the dialog body.
     */
    public boolean handleErrorCode(final Context context, @StringRes final int noticeContent) {
        switch (errorCode) {
            case ERROR_TYPE_TOAST:
                ToastUtils.showToast(message);
                break;
            case ERROR_TYPE_NEED_CERTIFICATION:
            case ERROR_TYPE_CHECK: {
                // A dialog cannot be built without a context, so the error is passed back to the
                // caller as unhandled.
                if (context == null) {
                    return false;
                }

                new UserCertificateNoticeDialogBuilder(context)
                        .setContent(noticeContent)
                        .setLeftButtonText(R.string.cancel)
                        .setRightButtonText(R.string.go_certificate)
                        .setLeftButtonListener(null)
                        .setRightButtonListener(view ->
                                SquareWebViewActivity.start(context, LiveConstants.USER_CERTIFICATIONS_URL))
                        .show();
                break;
            }
            default:
                return false;
        }
        return true;
    }
}
