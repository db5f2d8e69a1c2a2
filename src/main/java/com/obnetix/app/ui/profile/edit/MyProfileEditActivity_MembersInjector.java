/*
 * Supplies a MyProfileEditActivity with a SquareService and a Gson. Both Providers are fixed at
 * construction, and injectMembers takes one value from each and passes it to the matching static
 * setter. Each setter writes its value straight onto the activity's squareService or gson field.
 * The static setters can also be called on their own with ready-made values, without going through
 * the providers.
 */
package com.obnetix.app.ui.profile.edit;

import com.google.gson.Gson;
import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyProfileEditActivity_MembersInjector implements MembersInjector<MyProfileEditActivity> {
  public final Provider<SquareService> mSquareServiceProvider;

  public final Provider<Gson> mGsonProvider;

  public MyProfileEditActivity_MembersInjector(Provider<SquareService> mSquareServiceProvider,
      Provider<Gson> mGsonProvider) {
    this.mSquareServiceProvider = mSquareServiceProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<MyProfileEditActivity> create(
      Provider<SquareService> mSquareServiceProvider, Provider<Gson> mGsonProvider) {
    return new MyProfileEditActivity_MembersInjector(mSquareServiceProvider, mGsonProvider);}

  @Override
  public void injectMembers(MyProfileEditActivity instance) {
    // get() is called on every injectMembers call, so each injection asks the providers afresh and
    // receives whatever instance their own scoping yields.
    injectMSquareService(instance, mSquareServiceProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.profile.edit.MyProfileEditActivity.mSquareService")
  public static void injectMSquareService(MyProfileEditActivity instance, SquareService mSquareService) {
    instance.squareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.profile.edit.MyProfileEditActivity.mGson")
  public static void injectMGson(MyProfileEditActivity instance, Gson mGson) {
    instance.gson = mGson;
  }
}
