/*
 * Shows the has_reported toast once a complaint request succeeds. A failed response shows no
 * message.
 */
package com.pelmebex.bidding;

import com.obnetix.app.R;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public final class ReportCallback extends ApiCallback<ResponseBody> {
    @Override
    public void onResponse(@NotNull ApiResponse<ResponseBody> response) {
        if (response.isSuccessful()) {
            ToastUtils.showToastRes(R.string.has_reported);
        }

    }
}
