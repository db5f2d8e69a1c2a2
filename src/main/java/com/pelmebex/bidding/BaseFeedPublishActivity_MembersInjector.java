/*
 * Dagger member injector that fills the squareService field of a BaseFeedPublishActivity. The
 * static create factory wraps a SquareService provider, and injectMembers takes one instance from
 * that provider and passes it to the static injectSquareService, which writes the field directly.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.feed.feedpublish.BaseFeedPublishActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BaseFeedPublishActivity_MembersInjector implements MembersInjector<BaseFeedPublishActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public BaseFeedPublishActivity_MembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<BaseFeedPublishActivity> create(
      Provider<SquareService> squareServiceProvider) {
    return new BaseFeedPublishActivity_MembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(BaseFeedPublishActivity instance) {
    // get() is called on every injection, so whether activities share one SquareService is decided
    // by the provider, not here.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.feed.feedpublish.BaseFeedPublishActivity.mSquareService")
  public static void injectSquareService(BaseFeedPublishActivity instance,
      SquareService mSquareService) {
    // The field written is squareService, even though the signature annotation above names
    // mSquareService.
    instance.squareService = mSquareService;
  }
}
