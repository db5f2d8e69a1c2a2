/*
 * Injects a SquareService into a ShortVideoSummaryActivity through Dagger's MembersInjector
 * contract. The constructor or create keeps the provider. Each injectMembers call asks the
 * provider for a value and hands it to the static injectSquareService, which writes the activity's
 * field.
 */
package com.obnetix.app.ui.shortvideo.upload;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SummaryActivityMembersInjector implements MembersInjector<ShortVideoSummaryActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public SummaryActivityMembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<ShortVideoSummaryActivity> create(Provider<SquareService> squareServiceProvider) {
    return new SummaryActivityMembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(ShortVideoSummaryActivity instance) {
    // One provider lookup per call; instance must be non-null because the setter dereferences it.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.shortvideo.upload.ShortVideoSummaryActivity.mSquareService")
  public static void injectSquareService(ShortVideoSummaryActivity instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}
