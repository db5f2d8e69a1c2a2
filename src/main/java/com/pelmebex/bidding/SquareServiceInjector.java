/*
 * Dagger members injector that sets the squareService field on a joint-user publish page, and
 * through separate overloads on a video feed view model, using a value taken from the provider.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.liveshow.joint.jointlist.BaseLivePublishJointUserPage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
import com.obnetix.app.ui.videofeed.view.page.VideoFeedPageViewModel;

@QualifierMetadata
@DaggerGenerated
public final class SquareServiceInjector<JOINT_USER> implements MembersInjector<BaseLivePublishJointUserPage<JOINT_USER>> {
  public final Provider<SquareService> squareServiceProvider;

  public SquareServiceInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static <JOINT_USER> MembersInjector<BaseLivePublishJointUserPage<JOINT_USER>> create(
      Provider<SquareService> squareServiceProvider) {
    return new SquareServiceInjector<JOINT_USER>(squareServiceProvider);
  }

  /**
   * Calls get on the provider for each injection, so the provider's scoping decides whether
   * injected instances share one service.
   */
  @Override
  public void injectMembers(BaseLivePublishJointUserPage<JOINT_USER> instance) {
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.liveshow.joint.jointlist.BaseLivePublishJointUserPage.squareService")
  public static <JOINT_USER> void injectSquareService(BaseLivePublishJointUserPage<JOINT_USER> instance,
      SquareService squareService) {
    // Assigns the field directly; the static form lets callers inject a given service without a
    // provider.
    instance.squareService = squareService;
  }

    /**
     * Not part of MembersInjector, so it runs only when called directly with a video feed view
     * model.
     */
    public void injectMembers(VideoFeedPageViewModel instance) {
        injectSquareService(instance, this.squareServiceProvider.get());
    }

    @InjectedFieldSignature("com.obnetix.app.ui.videofeed.view.page.VideoFeedPageViewModel.squareService")
    public static void injectSquareService(VideoFeedPageViewModel instance, SquareService squareService) {
        instance.squareService = squareService;
    }
}
