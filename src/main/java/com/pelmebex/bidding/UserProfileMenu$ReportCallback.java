package com.pelmebex.bidding;

import com.obnetix.app.R;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public final class UserProfileMenu$ReportCallback extends ApiCallback<ResponseBody> {

    @Override
    public void onDetailLoaded(@NotNull ApiResponse2<ResponseBody> apiResponse) {
        wf4.Wwwwwwwwwwwwwwwwwww(apiResponse, "response");
        // Only success is announced. A failed report shows nothing.
        if (apiResponse.isSuccessful()) {
            ToastUtils.show(R.string.has_reported);
        }
    }
}
