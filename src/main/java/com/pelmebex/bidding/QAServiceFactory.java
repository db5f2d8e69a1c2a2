/*
 * Dagger factory that builds QAService through NetworkModule, pulling an OkHttpClient and a
 * Retrofit.Builder from providers. The metadata marks the binding as Singleton-scoped and
 * qualified with UseStrictTimeOut. Any caching therefore belongs to the component, since nothing
 * here stores a result.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.QAService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.obnetix.app.inject.qualifier.UseStrictTimeOut")
@DaggerGenerated
public final class QAServiceFactory implements Factory<QAService> {
    public final NetworkModule module;

    public final Provider<OkHttpClient> clientProvider;

    public final Provider<Retrofit.Builder> builderProvider;

    public QAServiceFactory(NetworkModule module, Provider<OkHttpClient> clientProvider,
            Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.builderProvider = builderProvider;
    }

    /**
     * Static entry point that component code uses in place of the constructor.
     */
    public static QAServiceFactory create(NetworkModule module,
            Provider<OkHttpClient> clientProvider, Provider<Retrofit.Builder> builderProvider) {
        return new QAServiceFactory(module, clientProvider, builderProvider);
    }

    public static QAService provideQAService(NetworkModule instance, OkHttpClient client,
            Retrofit.Builder builder) {
        // Throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNull(instance.provideQAService(client, builder));
    }

    @Override
    public QAService get() {
        // Both providers are resolved on every call, and each call asks the module for a new
        // service.
        return provideQAService(module, clientProvider.get(), builderProvider.get());
    }
}
