/*
 * Supplies SquareService to the view holder that shows live-group invitations, through Dagger. The
 * provider passed to create is kept in a public field. injectMembers obtains a service from it and
 * delegates to the static injectSquareService, which stores the service in the holder's
 * squareService field.
 */
package com.obnetix.app.ui.livegroup.adapter;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LiveGroupShowInvitationViewHolderMembersInjector
    implements MembersInjector<LiveGroupShowInvitationUserProvider.ViewHolder> {
  public final Provider<SquareService> squareServiceProvider;

  public LiveGroupShowInvitationViewHolderMembersInjector(
      Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<LiveGroupShowInvitationUserProvider.ViewHolder> create(
      Provider<SquareService> squareServiceProvider) {
    return new LiveGroupShowInvitationViewHolderMembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(LiveGroupShowInvitationUserProvider.ViewHolder instance) {
    injectSquareService(instance, squareServiceProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this static setter fills.
   */
  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.adapter.LiveGroupShowInvitationUserProvider.ViewHolder.squareService")
  public static void injectSquareService(LiveGroupShowInvitationUserProvider.ViewHolder instance,
      SquareService squareService) {
    instance.squareService = squareService;
  }
}
