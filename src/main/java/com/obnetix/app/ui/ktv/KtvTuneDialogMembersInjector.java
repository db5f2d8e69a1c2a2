/*
 * Injects the SquareService into a KtvTuneDialog using Dagger's MembersInjector contract. A stored
 * provider is asked for a service on each injectMembers call, and the static injectSquareService
 * performs the actual field assignment. That static setter may also be used on its own, and
 * repeated calls simply replace the field.
 */
package com.obnetix.app.ui.ktv;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KtvTuneDialogMembersInjector implements MembersInjector<KtvTuneDialog> {
  /**
   * Kept for the injector's lifetime and queried on each injection, so scoping of the binding
   * decides whether dialogs share one service.
   */
  public final Provider<SquareService> squareServiceProvider;

  public KtvTuneDialogMembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<KtvTuneDialog> create(
      Provider<SquareService> squareServiceProvider) {
    return new KtvTuneDialogMembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(KtvTuneDialog instance) {
    // Resolving here means each dialog instance triggers its own provider lookup.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.ktv.KtvTuneDialog.mSquareService")
  public static void injectSquareService(KtvTuneDialog instance, SquareService squareService) {
    // Overwrites the field unconditionally; no null check is made.
    instance.squareService = squareService;
  }
}
