/*
 * Keeps two providers and, for each VoicePublisher given to injectMembers, takes one value from
 * each and assigns it to the matching field: the square service first, then the repository. The
 * static inject methods set a single field directly, so generated code can call them without an
 * injector instance.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger-generated injector that fills the two injected fields of VoicePublisher.
 */
@DaggerGenerated
@QualifierMetadata
public final class VoicePublishManagerMembersInjector implements MembersInjector<VoicePublisher> {
    public final Provider<SquareService> squareServiceProvider;

    public final Provider<ApiUtils> apiUtilsProvider;

    public VoicePublishManagerMembersInjector(Provider<SquareService> mSquareServiceProvider,
            Provider<ApiUtils> mApiUtilsProvider) {
        this.squareServiceProvider = mSquareServiceProvider;
        this.apiUtilsProvider = mApiUtilsProvider;
    }

    /**
     * Factory form of the constructor; both providers are stored as given, with no null check.
     */
    public static MembersInjector<VoicePublisher> create(Provider<SquareService> mSquareServiceProvider,
            Provider<ApiUtils> mApiUtilsProvider) {
        return new VoicePublishManagerMembersInjector(mSquareServiceProvider, mApiUtilsProvider);
    }

    @Override
    public void injectMembers(VoicePublisher instance) {
        // get is called on every injection, so whether instances are shared depends on how each
        // provider is scoped.
        injectMSquareService(instance, squareServiceProvider.get());
        injectMApiUtils(instance, apiUtilsProvider.get());
    }

    @InjectedFieldSignature("com.pelmebex.bidding.VoicePublisher.squareService")
    public static void injectMSquareService(VoicePublisher instance, SquareService mSquareService) {
        instance.squareService = mSquareService;
    }

    /**
     * The ApiUtils value goes into the field named repository, as the signature string records.
     */
    @InjectedFieldSignature("com.pelmebex.bidding.VoicePublisher.repository")
    public static void injectMApiUtils(VoicePublisher instance, ApiUtils mApiUtils) {
        instance.repository = mApiUtils;
    }
}
