/*
 * Fills a FeedbackActivity's SquareService and Gson fields from two providers. create wraps the
 * providers, and injectMembers fetches one value from each and hands it to a static helper that
 * assigns the matching field.
 */
package com.obnetix.app.ui.setting;

import com.google.gson.Gson;
import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  public final Provider<SquareService> squareServiceProvider;

  /**
   * Like the service provider, it is kept as given, and nothing is fetched from it until
   * injectMembers runs.
   */
  public final Provider<Gson> gsonProvider;

  public FeedbackActivity_MembersInjector(
      Provider<SquareService> mSquareServiceProvider, Provider<Gson> mGsonProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
    this.gsonProvider = mGsonProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<SquareService> mSquareServiceProvider, Provider<Gson> mGsonProvider) {
    return new FeedbackActivity_MembersInjector(mSquareServiceProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // The service is assigned before Gson is fetched, so if gsonProvider.get() throws, the
    // activity is left with only its service field set.
    injectSquareService(instance, squareServiceProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.setting.FeedbackActivity.mSquareService")
  public static void injectSquareService(FeedbackActivity instance, SquareService mSquareService) {
    instance.squareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.setting.FeedbackActivity.mGson")
  public static void injectGson(FeedbackActivity instance, Gson mGson) {
    instance.gson = mGson;
  }
}
