/*
 * Confirms a submitted complaint with a toast only when the response succeeds; an unsuccessful
 * response produces no message and no other action.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import com.obnetix.app.R;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public final class UserProfileMenu$ReportCallback extends ApiCallback<ResponseBody> {

    @Override
    public void onResponse(@NotNull ApiResponse<ResponseBody> apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        if (apiResponse.isSuccessful()) {
            ToastUtils.show(R.string.has_reported);
        }
    }
}
