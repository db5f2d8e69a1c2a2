/*
 * Sets the single injected field of MyMusicVideosActivity, its HTTP service, by taking one value
 * from the provider per injectMembers call and assigning it through the static setter.
 */
package com.obnetix.app.ui.mv;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyMusicVideosActivity_MembersInjector implements MembersInjector<MyMusicVideosActivity> {
  /**
   * get() is called once for each activity that gets injected.
   */
  public final Provider<SquareService> squareServiceProvider;

  public MyMusicVideosActivity_MembersInjector(Provider<SquareService> mSquareServiceProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
  }

  public static MembersInjector<MyMusicVideosActivity> create(
      Provider<SquareService> mSquareServiceProvider) {
    return new MyMusicVideosActivity_MembersInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(MyMusicVideosActivity instance) {
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.mv.MyMusicVideosActivity.mSquareService")
  public static void injectSquareService(MyMusicVideosActivity instance,
      SquareService mSquareService) {
    // Assigned directly, so the activity's field must not be private.
    instance.squareService = mSquareService;
  }
}
