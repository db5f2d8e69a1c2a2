package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.main.page.MainLaoYouCommunityFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/** Dagger's members injector of MainLaoYouCommunityFragment (its @Inject squareService), as the component calls it. */
@QualifierMetadata
@DaggerGenerated
public final class MainLaoYouCommunityFragmentMembersInjector implements MembersInjector<MainLaoYouCommunityFragment> {
  public final Provider<SquareService> squareServiceProvider;

  public MainLaoYouCommunityFragmentMembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  @Override
  public void injectMembers(MainLaoYouCommunityFragment instance) {
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.main.page.MainLaoYouCommunityFragment.squareService")
  public static void injectSquareService(MainLaoYouCommunityFragment instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}
