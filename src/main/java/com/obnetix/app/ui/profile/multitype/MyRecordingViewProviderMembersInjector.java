/*
 * Fills the two injectable fields of a MyRecordingViewProvider.ViewHolder from Dagger providers.
 * The constructor, or create, captures a SquareService provider and an ApiUtils provider.
 * injectMembers then pulls one value from each provider and passes it to the matching static
 * setter, SquareService first. The static setters can also be called on their own to set a single
 * field of a holder.
 */
package com.obnetix.app.ui.profile.multitype;

import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.ApiUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyRecordingViewProviderMembersInjector implements MembersInjector<MyRecordingViewProvider.ViewHolder> {
  /**
   * Read once per injectMembers call; whether each get returns a shared or a fresh instance
   * depends on how the provider is bound.
   */
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public MyRecordingViewProviderMembersInjector(Provider<SquareService> mSquareServiceProvider,
      Provider<ApiUtils> mApiUtilsProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
    this.apiUtilsProvider = mApiUtilsProvider;
  }

  public static MembersInjector<MyRecordingViewProvider.ViewHolder> create(
      Provider<SquareService> mSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    return new MyRecordingViewProviderMembersInjector(mSquareServiceProvider, mApiUtilsProvider);
  }

  @Override
  public void injectMembers(MyRecordingViewProvider.ViewHolder instance) {
    injectSquareService(instance, squareServiceProvider.get());
    injectApiUtils(instance, apiUtilsProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.profile.multitype.MyRecordingViewProvider.ViewHolder.mSquareService")
  public static void injectSquareService(MyRecordingViewProvider.ViewHolder instance,
      SquareService mSquareService) {
    instance.squareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.profile.multitype.MyRecordingViewProvider.ViewHolder.mApiUtils")
  public static void injectApiUtils(MyRecordingViewProvider.ViewHolder instance,
      ApiUtils mApiUtils) {
    instance.accountManager = mApiUtils;
  }
}
