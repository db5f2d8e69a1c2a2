/*
 * Dagger members injector for MyMusicVideosActivity. It keeps a SquareService provider;
 * injectMembers asks that provider for an instance and passes it to the static helper, which
 * assigns it to the activity's squareService field. create is a factory equivalent to the
 * constructor.
 */
package com.obnetix.app.ui.mv;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.ScopeMetadata;
import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
public final class MyMusicVideosMembersInjector implements MembersInjector<MyMusicVideosActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public MyMusicVideosMembersInjector(Provider<SquareService> mSquareServiceProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
  }

  public static MembersInjector<MyMusicVideosActivity> create(
      Provider<SquareService> mSquareServiceProvider) {
    return new MyMusicVideosMembersInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(MyMusicVideosActivity instance) {
    // The provider is asked on every injection, so whether activities share one SquareService
    // depends on how that binding is scoped.
    injectMSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.mv.MyMusicVideosActivity.mSquareService")
  public static void injectMSquareService(MyMusicVideosActivity instance,
      SquareService mSquareService) {
    instance.squareService = mSquareService;
  }
}
