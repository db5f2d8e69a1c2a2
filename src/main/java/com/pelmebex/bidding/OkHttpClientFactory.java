/*
 * Dagger factory that builds the OkHttpClient from a NetworkModule and three interceptor
 * providers. On each get() it pulls an interceptor from every provider and passes them to the
 * module's createHttpClient. get() keeps no client of its own, so each call invokes
 * createHttpClient again. The static provide method can be called directly with ready-made
 * interceptors, and it rejects a null client.
 */
package com.pelmebex.bidding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.obnetix.app.inject.qualifier.HeaderType")
@DaggerGenerated
public final class OkHttpClientFactory implements BindingFactory<OkHttpClient> {
    public final NetworkModule module;

    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public final Provider<BaseHeaderInterceptor> baseHeaderInterceptorProvider;

    public final Provider<ResponseInterceptor> responseInterceptorProvider;

    public OkHttpClientFactory(NetworkModule module,
                               Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
                               Provider<BaseHeaderInterceptor> baseHeaderInterceptorProvider,
                               Provider<ResponseInterceptor> responseInterceptorProvider) {
        this.module = module;

        this.loggingInterceptorProvider = loggingInterceptorProvider;

        this.baseHeaderInterceptorProvider = baseHeaderInterceptorProvider;

        this.responseInterceptorProvider = responseInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Providers are resolved at call time in the order logging, header, response, so any
        // provider scoping decides whether instances are new or reused.
        return provideOkHttpClient(module, loggingInterceptorProvider.get(), baseHeaderInterceptorProvider.get(), responseInterceptorProvider.get());
    }

    public static OkHttpClient provideOkHttpClient(NetworkModule instance,
                                                   HttpLoggingInterceptor loggingInterceptor, BaseHeaderInterceptor baseHeaderInterceptor, ResponseInterceptor responseInterceptor) {
        // Preconditions.checkNotNull throws a NullPointerException if the module returns null, so
        // callers never receive a null client.
        return Preconditions.checkNotNull(instance.createHttpClient(loggingInterceptor, baseHeaderInterceptor, responseInterceptor));
    }

    /**
     * Static entry point that only forwards its arguments to the constructor, with no validation
     * or caching.
     */
    public static OkHttpClientFactory create(NetworkModule module,
                                             Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
                                             Provider<BaseHeaderInterceptor> baseHeaderInterceptorProvider,
                                             Provider<ResponseInterceptor> responseInterceptorProvider) {
        return new OkHttpClientFactory(module, loggingInterceptorProvider, baseHeaderInterceptorProvider, responseInterceptorProvider);
    }
}
