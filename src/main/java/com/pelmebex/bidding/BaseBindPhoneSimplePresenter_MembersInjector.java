/*
 * Sets three fields on a BaseBindPhoneSimplePresenter from injected providers: a default
 * SquareService, a second SquareService picked by the HeaderType "base" qualifier, and an
 * ApiUtils. The constructor or create stores the providers. injectMembers then calls get on each
 * provider and passes the result to the matching static setter, which writes the presenter's field
 * directly. The static setters can also be called on their own to assign one field without
 * providers.
 */
package com.pelmebex.bidding;

import com.obnetix.app.inject.qualifier.HeaderType;
import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.obnetix.app.inject.qualifier.HeaderType")
public final class BaseBindPhoneSimplePresenter_MembersInjector implements MembersInjector<BaseBindPhoneSimplePresenter> {
  /**
   * The two SquareService providers have the same type, so only argument position and the
   * qualifier on the base setter tell them apart; swapping them would give the presenter the wrong
   * service in each field.
   */
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<SquareService> baseSquareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public BaseBindPhoneSimplePresenter_MembersInjector(Provider<SquareService> mSquareServiceProvider,
      Provider<SquareService> mBaseSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
    this.baseSquareServiceProvider = mBaseSquareServiceProvider;
    this.apiUtilsProvider = mApiUtilsProvider;
  }

  public static MembersInjector<BaseBindPhoneSimplePresenter> create(Provider<SquareService> mSquareServiceProvider,
      Provider<SquareService> mBaseSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    return new BaseBindPhoneSimplePresenter_MembersInjector(mSquareServiceProvider, mBaseSquareServiceProvider, mApiUtilsProvider);
  }

  @Override
  public void injectMembers(BaseBindPhoneSimplePresenter instance) {
    // Providers are read on every call, not at construction, so each injected presenter gets
    // whatever its providers return at that moment.
    injectMSquareService(instance, squareServiceProvider.get());
    injectMBaseSquareService(instance, baseSquareServiceProvider.get());
    injectMApiUtils(instance, apiUtilsProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.phone.presenter.BaseBindPhoneSimplePresenter.mSquareService")
  public static void injectMSquareService(BaseBindPhoneSimplePresenter instance, SquareService mSquareService) {
    instance.mSquareService = mSquareService;
  }

  @HeaderType("base")
  @InjectedFieldSignature("com.obnetix.app.ui.phone.presenter.BaseBindPhoneSimplePresenter.mBaseSquareService")
  public static void injectMBaseSquareService(BaseBindPhoneSimplePresenter instance,
      SquareService mBaseSquareService) {
    instance.mBaseSquareService = mBaseSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.phone.presenter.BaseBindPhoneSimplePresenter.mApiUtils")
  public static void injectMApiUtils(BaseBindPhoneSimplePresenter instance,
      ApiUtils mApiUtils) {
    instance.mApiUtils = mApiUtils;
  }
}
