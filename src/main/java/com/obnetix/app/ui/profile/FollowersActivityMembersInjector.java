/*
 * Fills a FollowersActivity with two dependencies: injectMembers pulls one value from each stored
 * provider and passes them to the static setters, which write the activity's squareService and
 * userManager fields. The providers are kept from construction, so each injectMembers call asks
 * them again rather than reusing values from an earlier activity.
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
public final class FollowersActivityMembersInjector implements MembersInjector<FollowersActivity> {
  public final Provider<SquareService> squareServiceProvider;

  /**
   * Supplies the ApiUtils that injectApiUtils stores, and is read only inside injectMembers.
   */
  public final Provider<ApiUtils> apiUtilsProvider;

  public FollowersActivityMembersInjector(Provider<SquareService> squareServiceProvider,
      Provider<ApiUtils> apiUtilsProvider) {
    this.squareServiceProvider = squareServiceProvider;
    this.apiUtilsProvider = apiUtilsProvider;
  }

  /**
   * Same as calling the constructor, offered as a static factory that returns the MembersInjector
   * interface type.
   */
  public static MembersInjector<FollowersActivity> create(
      Provider<SquareService> squareServiceProvider, Provider<ApiUtils> apiUtilsProvider) {
    return new FollowersActivityMembersInjector(squareServiceProvider, apiUtilsProvider);
  }

  @Override
  public void injectMembers(FollowersActivity instance) {
    // SquareService is assigned first, so a failing ApiUtils provider still leaves it set.
    injectSquareService(instance, squareServiceProvider.get());
    injectApiUtils(instance, apiUtilsProvider.get());
  }

  /**
   * Usable on its own to set just the SquareService, for example from a component that already
   * holds one.
   */
  @InjectedFieldSignature("com.obnetix.app.ui.profile.FollowersActivity.mSquareService")
  public static void injectSquareService(FollowersActivity instance,
      SquareService squareService) {
    instance.squareService = squareService;
  }

  /**
   * The ApiUtils lands in userManager. Static, so a component can assign it without an
   * injector instance.
   */
  @InjectedFieldSignature("com.obnetix.app.ui.profile.FollowersActivity.mApiUtils")
  public static void injectApiUtils(FollowersActivity instance, ApiUtils apiUtils) {
    instance.userManager = apiUtils;
  }
}
