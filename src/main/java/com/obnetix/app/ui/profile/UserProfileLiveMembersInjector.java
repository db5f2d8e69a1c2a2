/*
 * Dagger members injector for UserProfileLivePage that fills two fields from two providers.
 * injectMembers fetches a SquareService and an ApiUtils and passes each to its own static helper,
 * which writes it straight into the page. The helpers are public and static, so a single field can
 * be set without the injector instance.
 */
package com.obnetix.app.ui.profile;

import com.pelmebex.bidding.ApiUtils;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.ScopeMetadata;
import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
public final class UserProfileLiveMembersInjector implements MembersInjector<UserProfileLivePage> {
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public UserProfileLiveMembersInjector(Provider<SquareService> mSquareServiceProvider,
      Provider<ApiUtils> mApiUtilsProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
    this.apiUtilsProvider = mApiUtilsProvider;
  }

  public static MembersInjector<UserProfileLivePage> create(
      Provider<SquareService> mSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    return new UserProfileLiveMembersInjector(mSquareServiceProvider, mApiUtilsProvider);
  }

  @Override
  public void injectMembers(UserProfileLivePage instance) {
    injectMSquareService(instance, squareServiceProvider.get());
    // Fields are written in call order: SquareService first, then ApiUtils.
    injectMApiUtils(instance, apiUtilsProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.profile.UserProfileLivePage.mSquareService")
  public static void injectMSquareService(UserProfileLivePage instance,
      SquareService mSquareService) {
    instance.squareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.profile.UserProfileLivePage.mApiUtils")
  public static void injectMApiUtils(UserProfileLivePage instance, ApiUtils mApiUtils) {
    // The ApiUtils instance is stored in the page's dataManager field.
    instance.dataManager = mApiUtils;
  }
}
