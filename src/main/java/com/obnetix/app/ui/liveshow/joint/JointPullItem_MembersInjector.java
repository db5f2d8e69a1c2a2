/*
 * Sets JointPullItem.mSquareService from a Dagger Provider. injectMembers asks
 * squareServiceProvider for a SquareService on each call and stores it through
 * injectSquareService, which callers may also use directly.
 */
package com.obnetix.app.ui.liveshow.joint;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class JointPullItem_MembersInjector implements MembersInjector<JointPullItem> {
  public final Provider<SquareService> squareServiceProvider;

  public JointPullItem_MembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<JointPullItem> create(
      Provider<SquareService> squareServiceProvider) {
    return new JointPullItem_MembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(JointPullItem instance) {
    // get() runs on every injection, so whether items share one SquareService depends on the
    // provider's scope.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.liveshow.joint.JointPullItem.mSquareService")
  public static void injectSquareService(JointPullItem instance, SquareService squareService) {
    instance.mSquareService = squareService;
  }
}
