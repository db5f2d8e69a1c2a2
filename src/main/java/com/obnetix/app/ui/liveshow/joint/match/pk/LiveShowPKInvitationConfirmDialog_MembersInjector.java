/*
 * Sets the injected square service on a LiveShowPKInvitationConfirmDialog. The injector keeps one
 * provider, and each injectMembers call takes a value from it and writes it straight into the
 * dialog's package-visible field through the static setter, which can also be called on its own.
 * The dialog's service calls in init and in the click handlers rely on this field having been set
 * first.
 */
package com.obnetix.app.ui.liveshow.joint.match.pk;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LiveShowPKInvitationConfirmDialog_MembersInjector implements MembersInjector<LiveShowPKInvitationConfirmDialog> {
  public final Provider<SquareService> squareServiceProvider;

  public LiveShowPKInvitationConfirmDialog_MembersInjector(
      Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<LiveShowPKInvitationConfirmDialog> create(
      Provider<SquareService> squareServiceProvider) {
    return new LiveShowPKInvitationConfirmDialog_MembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(LiveShowPKInvitationConfirmDialog instance) {
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.liveshow.joint.match.pk.LiveShowPKInvitationConfirmDialog.mSquareService")
  public static void injectSquareService(LiveShowPKInvitationConfirmDialog instance,
      SquareService squareService) {
    instance.squareService = squareService;
  }
}
