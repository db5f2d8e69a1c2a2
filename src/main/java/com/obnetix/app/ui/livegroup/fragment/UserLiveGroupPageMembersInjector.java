/*
 * Fills the two injectable fields of a UserLiveGroupPage from providers held by the injector.
 * injectMembers calls get() on each provider at injection time and passes the results to the
 * static setters, which assign the fragment's fields directly. The setters are static, so callers
 * may also use them with values obtained elsewhere.
 */
package com.obnetix.app.ui.livegroup.fragment;

import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.ApiUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class UserLiveGroupPageMembersInjector implements MembersInjector<UserLiveGroupPage> {
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public UserLiveGroupPageMembersInjector(Provider<SquareService> mSquareServiceProvider,
      Provider<ApiUtils> mApiUtilsProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
    this.apiUtilsProvider = mApiUtilsProvider;
  }

  public static MembersInjector<UserLiveGroupPage> create(
      Provider<SquareService> mSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    return new UserLiveGroupPageMembersInjector(mSquareServiceProvider, mApiUtilsProvider);
  }

  @Override
  public void injectMembers(UserLiveGroupPage instance) {
    // Each call asks both providers again; the provider's scope decides whether the same instance
    // is reused across pages.
    injectSquareService(instance, squareServiceProvider.get());
    injectApiUtils(instance, apiUtilsProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.fragment.UserLiveGroupPage.mSquareService")
  public static void injectSquareService(UserLiveGroupPage instance, SquareService mSquareService) {
    instance.squareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.fragment.UserLiveGroupPage.mApiUtils")
  public static void injectApiUtils(UserLiveGroupPage instance, ApiUtils mApiUtils) {
    // The ApiUtils value is stored in the page's permissionHandler field.
    instance.permissionHandler = mApiUtils;
  }
}
