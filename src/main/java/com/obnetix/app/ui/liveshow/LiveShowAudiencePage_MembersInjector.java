/*
 * Sets the single SquareService field of a LiveShowAudiencePage. injectMembers takes a value from
 * the stored provider with get() and passes it to the static injectSquareService, which assigns
 * the page's squareService field directly.
 */
package com.obnetix.app.ui.liveshow;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LiveShowAudiencePage_MembersInjector implements MembersInjector<LiveShowAudiencePage> {
  public final Provider<SquareService> squareServiceProvider;

  public LiveShowAudiencePage_MembersInjector(Provider<SquareService> mSquareServiceProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
  }

  public static MembersInjector<LiveShowAudiencePage> create(
      Provider<SquareService> mSquareServiceProvider) {
    return new LiveShowAudiencePage_MembersInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(LiveShowAudiencePage instance) {
    // The value goes in unchecked, and a second injection replaces the first.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.liveshow.LiveShowAudiencePage.mSquareService")
  public static void injectSquareService(LiveShowAudiencePage instance,
      SquareService mSquareService) {
    // Because it is static, callers can set the field without an injector instance.
    instance.squareService = mSquareService;
  }
}
