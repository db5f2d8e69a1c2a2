package com.pelmebex.bidding;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs each request to the app's own hosts: the auth token and the request signature headers
 * (see ApiUtils.buildSignedHeaders) over the encoded path, query and method.
 */
public class AuthInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        if (!ApiUtils.isAppHost(url.toString())) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder();
        Map<String, String> headers = ApiUtils.buildSignedHeaders(url.encodedPath(), url.encodedQuery(), request.method());
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return chain.proceed(builder.build());
    }
}
