/*
 * Dagger members injector that fills the SquareService and Gson fields of an AccountSafetyActivity
 * after the activity already exists. The constructor or create keeps two providers. On each call,
 * injectMembers pulls one instance from each provider and hands it to a static setter, which
 * writes the activity field directly.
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
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AccountSafetyActivityInjector implements MembersInjector<AccountSafetyActivity> {
  // Supplies the value written into the activity's squareService field on each injectMembers call.
  public final Provider<SquareService> mSquareServiceProvider;

  public final Provider<Gson> mGsonProvider;

  public AccountSafetyActivityInjector(Provider<SquareService> mSquareServiceProvider,
      Provider<Gson> mGsonProvider) {
    this.mSquareServiceProvider = mSquareServiceProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<AccountSafetyActivity> create(
      Provider<SquareService> mSquareServiceProvider, Provider<Gson> mGsonProvider) {
    return new AccountSafetyActivityInjector(mSquareServiceProvider, mGsonProvider);
  }

  // Each provider is asked anew on every call, so whether activities share one instance depends
  // only on how the providers are scoped.
  @Override
  public void injectMembers(AccountSafetyActivity instance) {
    injectMSquareService(instance, mSquareServiceProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  // Static, so component code can set this field without building an injector; any earlier value
  // in the field is overwritten.
  @InjectedFieldSignature("com.obnetix.app.ui.setting.AccountSafetyActivity.mSquareService")
  public static void injectMSquareService(AccountSafetyActivity instance,
      SquareService mSquareService) {
    instance.squareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.setting.AccountSafetyActivity.mGson")
  public static void injectMGson(AccountSafetyActivity instance, Gson mGson) {
    instance.gson = mGson;
  }
}
