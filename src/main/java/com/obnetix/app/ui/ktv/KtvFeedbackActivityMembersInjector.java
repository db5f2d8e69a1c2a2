/*
 * Supplies a KtvFeedbackActivity with its SquareService after the activity exists, following
 * Dagger's MembersInjector contract. The provider is stored once, and each injectMembers call asks
 * it for a service and passes that to the static injectSquareService. That static method only
 * assigns the field, so it can also be called directly with a service already in hand, and a later
 * call overwrites an earlier one.
 */
package com.obnetix.app.ui.ktv;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KtvFeedbackActivityMembersInjector implements MembersInjector<KtvFeedbackActivity> {
  /**
   * Consulted on every injectMembers call rather than at construction, so whether two injections
   * share one service depends on how the provider's binding is scoped.
   */
  public final Provider<SquareService> squareServiceProvider;

  public KtvFeedbackActivityMembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<KtvFeedbackActivity> create(
      Provider<SquareService> squareServiceProvider) {
    return new KtvFeedbackActivityMembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(KtvFeedbackActivity instance) {
    // The service is obtained here, at injection time, so nothing is resolved while the injector
    // is merely created.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.ktv.KtvFeedbackActivity.mSquareService")
  public static void injectSquareService(KtvFeedbackActivity instance,
      SquareService squareService) {
    // Plain field write with no null check; whatever the caller passes, null included, replaces
    // the current value.
    instance.squareService = squareService;
  }
}
