/*
 * OkHttp interceptor that rewrites cache headers depending on network state, which it checks
 * through NetworkUtils before and after the request goes down the chain.
 */
package com.lanmelor.videosdk;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CacheInterceptor implements Interceptor {
    public final int maxStaleDays;
    public final Context context;

    public CacheInterceptor(int maxStaleDays, Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.maxStaleDays = maxStaleDays;
        this.context = appContext;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        // Offline, the request is forced to use the cache, so OkHttp answers from stored data or
        // with a 504 if nothing is cached.
        if (!NetworkUtils.isNetworkAvailable(this.context)) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }

        Response response = chain.proceed(request);
        // Network state is read again after the call; offline responses are marked public with a
        // one-hour max-age.
        if (!NetworkUtils.isNetworkAvailable(this.context)) {
            response = response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=" + 3600)
                    .build();
        } else {
            // Online responses get only-if-cached and a max-stale of maxStaleDays in seconds; for
            // example 7 days gives 24 * 7 * 3600 = 604800.
            int staleDays = this.maxStaleDays;
            response = response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + 24 * staleDays * 3600)
                    .build();
        }

        Intrinsics.checkNotNull(response);
        return response;
    }
}
