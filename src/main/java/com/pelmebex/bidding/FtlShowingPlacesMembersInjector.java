/*
 * Dagger members injector that fills the squareService field of an FTLShowingPlacesController.
 * create() wraps the SquareService provider, and each injectMembers call asks that provider for an
 * instance through get() and hands it to the static injectSquareService, which assigns the field
 * directly. The static method can also be called on its own when a SquareService is already at
 * hand, which skips the provider entirely.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livegroup.multi.ftl.FTLShowingPlacesController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FtlShowingPlacesMembersInjector implements MembersInjector<FTLShowingPlacesController> {
 public final Provider<SquareService> squareServiceProvider;

 public FtlShowingPlacesMembersInjector(Provider<SquareService> squareServiceProvider) {
   this.squareServiceProvider = squareServiceProvider;
 }

 @InjectedFieldSignature("com.obnetix.app.ui.livegroup.multi.ftl.FTLShowingPlacesController.squareService")
 public static void injectSquareService(FTLShowingPlacesController instance,
     SquareService squareService) {
   instance.squareService = squareService;
 }

 public static MembersInjector<FTLShowingPlacesController> create(Provider<SquareService> squareServiceProvider) {
   return new FtlShowingPlacesMembersInjector(squareServiceProvider);
 }

 @Override
 public void injectMembers(FTLShowingPlacesController instance) {
   injectSquareService(instance, squareServiceProvider.get());
 }
}
