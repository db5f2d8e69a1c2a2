/*
 * Supplies a UserProfileLivePage with a SquareService and an ApiUtils: injectMembers fetches one
 * value from each held provider and routes them through the two static setters, which write the
 * page's squareService and dataManager fields. Both setters can also be called directly to assign
 * one field without touching the other.
 */
package com.obnetix.app.ui.profile;

import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.ApiUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class UserProfileLivePageMembersInjector implements MembersInjector<UserProfileLivePage> {
  public final Provider<SquareService> squareServiceProvider;

  /**
   * Queried once per injectMembers call, after the SquareService provider.
   */
  public final Provider<ApiUtils> apiUtilsProvider;

  public UserProfileLivePageMembersInjector(Provider<SquareService> squareServiceProvider,
      Provider<ApiUtils> apiUtilsProvider) {
    this.squareServiceProvider = squareServiceProvider;
    this.apiUtilsProvider = apiUtilsProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<UserProfileLivePage> create(
      Provider<SquareService> squareServiceProvider, Provider<ApiUtils> apiUtilsProvider) {
    return new UserProfileLivePageMembersInjector(squareServiceProvider, apiUtilsProvider);
  }

  @Override
  public void injectMembers(UserProfileLivePage instance) {
    // SquareService is set before ApiUtils. If a provider throws, the fields after it stay
    // unset.
    injectSquareService(instance, squareServiceProvider.get());
    injectApiUtils(instance, apiUtilsProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.profile.UserProfileLivePage.mSquareService")
  public static void injectSquareService(UserProfileLivePage instance, SquareService squareService) {
    instance.squareService = squareService;
  }

  /**
   * The ApiUtils goes into the dataManager field, and a null from the provider is stored
   * unchanged.
   */
  @InjectedFieldSignature("com.obnetix.app.ui.profile.UserProfileLivePage.mApiUtils")
  public static void injectApiUtils(UserProfileLivePage instance, ApiUtils apiUtils) {
    instance.dataManager = apiUtils;
  }
}
