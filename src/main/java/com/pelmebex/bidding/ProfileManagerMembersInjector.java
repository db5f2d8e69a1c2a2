/*
 * Injects a SquareService into the squareService field of a ProfileManager. Each injectMembers
 * call takes a value from the stored provider and passes it to the static injectSquareService.
 * That method does the field write and can also be used on its own, and create only wraps the
 * constructor.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProfileManagerMembersInjector implements MembersInjector<ProfileManager> {
  public final Provider<SquareService> squareServiceProvider;

  public ProfileManagerMembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<ProfileManager> create(Provider<SquareService> squareServiceProvider) {  
      return new ProfileManagerMembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(ProfileManager instance) {
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.single.scorechallenge.ScoreChallengeManager.squareService")
  public static void injectSquareService(ProfileManager instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}
