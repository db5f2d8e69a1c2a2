package com.pelmebex.bidding;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Gives every request the app's User-Agent.
 */
public class BaseHeaderInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("User-Agent", ApiUtils.getUserAgent())
                .build();
        return chain.proceed(request);
    }
}
