/*
 * Shows a toast after a block-user request: the success string when the response is successful,
 * otherwise the failure string.
 */
package com.pelmebex.bidding;

import com.obnetix.app.R;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public final class BlackUserCallback extends ApiCallback<ResponseBody> {
    @Override
    public void onResponse(@NotNull ApiResponse<ResponseBody> response) {
        if (response.isSuccessful()) {
            ToastUtils.showToast(CommonUtils.getString(R.string.black_user_success));
        } else {
            ToastUtils.showToast(CommonUtils.getString(R.string.black_user_fail));
        }

    }
}
