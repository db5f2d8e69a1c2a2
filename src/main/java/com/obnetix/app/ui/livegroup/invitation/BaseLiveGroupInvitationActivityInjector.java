/*
 * Supplies a BaseLiveGroupInvitationActivity with its two fields from two providers. Dagger calls
 * injectMembers, which fetches one SquareService and one ApiUtils and hands each to its static
 * setter, in that order. The static setters can also be called on their own to set a single field.
 */
package com.obnetix.app.ui.livegroup.invitation;

import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.ApiUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseLiveGroupInvitationActivityInjector implements MembersInjector<BaseLiveGroupInvitationActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public BaseLiveGroupInvitationActivityInjector(Provider<SquareService> squareServiceProvider,
      Provider<ApiUtils> apiUtilsProvider) {
    this.squareServiceProvider = squareServiceProvider;
    this.apiUtilsProvider = apiUtilsProvider;
  }

  /**
   * Static factory that builds an injector holding the two providers for later use.
   */
  public static MembersInjector<BaseLiveGroupInvitationActivity> create(
      Provider<SquareService> squareServiceProvider, Provider<ApiUtils> apiUtilsProvider) {
    return new BaseLiveGroupInvitationActivityInjector(squareServiceProvider, apiUtilsProvider);
  }

  @Override
  public void injectMembers(BaseLiveGroupInvitationActivity instance) {
    // Each injectMembers call fetches a fresh value from each provider, so scoping is left to the
    // providers.
    injectSquareService(instance, squareServiceProvider.get());
    injectApiUtils(instance, apiUtilsProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.invitation.BaseLiveGroupInvitationActivity.mSquareService")
  public static void injectSquareService(BaseLiveGroupInvitationActivity instance,
      SquareService squareService) {
    instance.squareService = squareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.invitation.BaseLiveGroupInvitationActivity.mApiUtils")
  public static void injectApiUtils(BaseLiveGroupInvitationActivity instance,
      ApiUtils apiUtils) {
    // The ApiUtils value goes into the activity's accountManager field, which
    // LiveGroupJoinInvitationActivity uses to report 403 responses.
    instance.accountManager = apiUtils;
  }
}
