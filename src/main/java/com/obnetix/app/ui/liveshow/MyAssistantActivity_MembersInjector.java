/*
 * Supplies MyAssistantActivity with its SquareService. injectMembers fetches one from the provider
 * and passes it to the static injectSquareService, which writes the activity's squareService
 * field. The activity's onCreate calls the app component's inject(this) before init(), so the
 * service is in place before the first request.
 */
package com.obnetix.app.ui.liveshow;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MyAssistantActivity_MembersInjector implements MembersInjector<MyAssistantActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public MyAssistantActivity_MembersInjector(Provider<SquareService> mSquareServiceProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
  }

  public static MembersInjector<MyAssistantActivity> create(
      Provider<SquareService> mSquareServiceProvider) {
    return new MyAssistantActivity_MembersInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(MyAssistantActivity instance) {
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.liveshow.MyAssistantActivity.mSquareService")
  public static void injectSquareService(MyAssistantActivity instance, SquareService mSquareService) {
    // This static setter can assign the field only because the field is not private in the
    // activity.
    instance.squareService = mSquareService;
  }
}
