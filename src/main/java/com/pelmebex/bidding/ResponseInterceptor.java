package com.pelmebex.bidding;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps the app's clock offset to the server (ApiUtils.timeBias, used by request ids and
 * signatures) from the Date header of each network response.
 */
public class ResponseInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.networkResponse() != null) {
            Date serverDate = response.headers().getDate("Date");
            if (serverDate != null) {
                ApiUtils.setTimeBias(serverDate.getTime() - System.currentTimeMillis());
            }
        }
        return response;
    }
}
