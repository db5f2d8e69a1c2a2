/*
 * Reports the result of a request to blacklist a user by toasting a success or failure message; it
 * only shows text and does not touch the menu's blacklisted flag.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import com.obnetix.app.R;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public final class UserProfileMenu$BlackCallback extends ApiCallback<ResponseBody> {

    @Override
    public void onResponse(@NotNull ApiResponse<ResponseBody> apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        if (apiResponse.isSuccessful()) {
            ToastUtils.show(CommonUtils.getString(R.string.black_user_success));
        } else {
            ToastUtils.show(CommonUtils.getString(R.string.black_user_fail));
        }
    }
}
