/*
 * Injects a SquareService into a ShortVideoSelectorActivity through Dagger's MembersInjector
 * contract. The constructor or create keeps the provider. Each injectMembers call asks it for a
 * value and passes it to the static injectSquareService, which assigns the activity's field.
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
public final class SelectorActivityMembersInjector implements MembersInjector<ShortVideoSelectorActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public SelectorActivityMembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<ShortVideoSelectorActivity> create(Provider<SquareService> squareServiceProvider) {
    return new SelectorActivityMembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(ShortVideoSelectorActivity instance) {
    // One provider lookup per call; instance must be non-null because the setter dereferences it.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.shortvideo.upload.ShortVideoSelectorActivity.mSquareService")
  public static void injectSquareService(ShortVideoSelectorActivity instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}
