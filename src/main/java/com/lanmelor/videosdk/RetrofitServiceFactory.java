/*
 * Template for Retrofit service proxies. Each `createService` call builds a fresh OkHttp client
 * through the `customizeOkHttp` hook. It then sets the base URL and that client on a new Retrofit
 * builder, lets `customizeRetrofit` adjust it, and builds the service. Clients and Retrofit
 * instances are not reused between calls.
 */
package com.lanmelor.videosdk;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class RetrofitServiceFactory {

    public final <T> T createService(Class<T> serviceClass, String baseUrl) {
        // Kotlin's null checks make a null class or base URL throw before anything is built.
        Intrinsics.checkNotNullParameter(serviceClass, "serviceClass");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(createHttpClient());

        Intrinsics.checkNotNull(retrofitBuilder);
        Retrofit.Builder customized = customizeRetrofit(retrofitBuilder);
        Retrofit retrofit = customized.build();

        return retrofit.create(serviceClass);
    }

    public final OkHttpClient createHttpClient() {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        OkHttpClient client = customizeOkHttp(okHttpBuilder).build();
        Intrinsics.checkNotNullExpressionValue(client, "build(...)");
        return client;
    }

    public abstract Retrofit.Builder customizeRetrofit(Retrofit.Builder builder);

    public abstract OkHttpClient.Builder customizeOkHttp(OkHttpClient.Builder builder);
}
