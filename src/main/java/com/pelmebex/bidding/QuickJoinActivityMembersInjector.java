/*
 * Dagger member injector for LiveGroupQuickJoinActivity. create wraps a SquareService provider,
 * and injectMembers asks that provider for an instance on each call. It assigns that instance to
 * the activity's squareService field through the static injectSquareService, which can also be
 * called directly with a ready-made service. InjectedFieldSignature records the target field.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livegroup.activity.LiveGroupQuickJoinActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuickJoinActivityMembersInjector implements MembersInjector<LiveGroupQuickJoinActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public QuickJoinActivityMembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<LiveGroupQuickJoinActivity> create(
      Provider<SquareService> squareServiceProvider) {
    return new QuickJoinActivityMembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(LiveGroupQuickJoinActivity instance) {
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.LiveGroupQuickJoinActivity.squareService")
  public static void injectSquareService(LiveGroupQuickJoinActivity instance,
      SquareService squareService) {
    instance.squareService = squareService;
  }
}
