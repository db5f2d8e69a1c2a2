package com.lanmelor.videosdk;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The SDK's one service factory: JSON through Gson, and 15-second connect, read and write
 * timeouts.
 */
public final class HttpClientHolder {
    public static final HttpClientHolder instance = new HttpClientHolder();

    private final RetrofitServiceFactory serviceFactory = new RetrofitServiceFactory() {
        @Override
        public Retrofit.Builder customizeRetrofit(Retrofit.Builder builder) {
            return builder.addConverterFactory(GsonConverterFactory.create());
        }

        @Override
        public OkHttpClient.Builder customizeOkHttp(OkHttpClient.Builder builder) {
            return builder.connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS);
        }
    };

    private HttpClientHolder() {
    }

    public RetrofitServiceFactory getServiceFactory() {
        return serviceFactory;
    }
}
