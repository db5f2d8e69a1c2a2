/*
 * Dagger members injector for VideoFeedFragmentArgumentHelper.ArgumentsBuilder. injectMembers
 * pulls one SquareService from the stored provider and assigns it to the builder's public
 * squareService field through the static injectSquareService. That static method can also set the
 * field without an injector instance.
 */
package com.obnetix.app.ui.videofeed.view;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ArgumentsBuilderMembersInjector implements MembersInjector<VideoFeedFragmentArgumentHelper.ArgumentsBuilder> {
  public final Provider<SquareService> squareServiceProvider;

  public ArgumentsBuilderMembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<VideoFeedFragmentArgumentHelper.ArgumentsBuilder> create(
      Provider<SquareService> squareServiceProvider) {
    return new ArgumentsBuilderMembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(VideoFeedFragmentArgumentHelper.ArgumentsBuilder instance) {
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.videofeed.view.VideoFeedFragmentArgumentHelper.ArgumentsBuilder.squareService")
  public static void injectSquareService(VideoFeedFragmentArgumentHelper.ArgumentsBuilder instance,
      SquareService squareService) {
    // Direct field write; until it runs, the field stays null and the builder's getSquareService
    // throws.
    instance.squareService = squareService;
  }
}
