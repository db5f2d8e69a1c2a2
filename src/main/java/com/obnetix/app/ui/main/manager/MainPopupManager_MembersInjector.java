/*
 * Dagger-generated members injector that fills MainPopupManager's two @Inject fields from their
 * providers. It runs when MainPopupManager's constructor asks the app component to inject it.
 */
package com.obnetix.app.ui.main.manager;

import com.google.gson.Gson;
import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MainPopupManager_MembersInjector implements MembersInjector<MainPopupManager> {
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<Gson> gsonProvider;

  public MainPopupManager_MembersInjector(Provider<SquareService> squareServiceProvider,
      Provider<Gson> gsonProvider) {
    this.squareServiceProvider = squareServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MainPopupManager> create(
      Provider<SquareService> squareServiceProvider, Provider<Gson> gsonProvider) {
    return new MainPopupManager_MembersInjector(squareServiceProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MainPopupManager instance) {
    // Each call asks both providers again. Whether that yields shared instances depends on their
    // bindings.
    injectSquareService(instance, squareServiceProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * The static setters write the fields directly, which works because those fields are not private
   * and this class is in the same package.
   */
  @InjectedFieldSignature("com.obnetix.app.ui.main.manager.MainPopupManager.mSquareService")
  public static void injectSquareService(MainPopupManager instance,
      SquareService mSquareService) {
    instance.mSquareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.main.manager.MainPopupManager.mGson")
  public static void injectGson(MainPopupManager instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
