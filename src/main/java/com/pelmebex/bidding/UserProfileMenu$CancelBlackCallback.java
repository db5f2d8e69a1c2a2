/*
 * Toasts whether a request to remove a user from the blacklist succeeded or failed; the caller has
 * already cleared its blacklisted flag, and this callback leaves that flag unchanged.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import com.obnetix.app.R;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public final class UserProfileMenu$CancelBlackCallback extends ApiCallback<ResponseBody> {

    @Override
    public void onResponse(@NotNull ApiResponse<ResponseBody> apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        if (apiResponse.isSuccessful()) {
            ToastUtils.show(CommonUtils.getString(R.string.cancel_black_user_success));
        } else {
            ToastUtils.show(CommonUtils.getString(R.string.cancel_black_user_fail));
        }
    }
}
