/*
 * Dagger members injector that fills a lucky-money result presenter's mSquareService and mApiUtils
 * fields from two providers. create builds the injector, and injectMembers takes one value from
 * each provider, the service first and then the utilities. It assigns them through static helpers
 * that generated code can also call directly, and the generic parameters only carry the
 * presenter's type through.
 */
package com.pelmebex.bidding;

import com.obnetix.app.model.data.timerluckymoney.ILuckyMoneyInfo;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.luckymoney.BaseLuckyMoneyResultPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LuckyMoneyPresenterInjector<GRAB, INFO extends ILuckyMoneyInfo<GRAB>> implements MembersInjector<BaseLuckyMoneyResultPresenter<GRAB, INFO>> {
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public LuckyMoneyPresenterInjector(Provider<SquareService> mSquareServiceProvider,
      Provider<ApiUtils> mApiUtilsProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
    this.apiUtilsProvider = mApiUtilsProvider;
  }

  public static <GRAB, INFO extends ILuckyMoneyInfo<GRAB>> MembersInjector<BaseLuckyMoneyResultPresenter<GRAB, INFO>> create(
      Provider<SquareService> mSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    return new LuckyMoneyPresenterInjector<GRAB, INFO>(mSquareServiceProvider, mApiUtilsProvider);
  }

  @Override
  public void injectMembers(BaseLuckyMoneyResultPresenter<GRAB, INFO> instance) {
    // get runs on every injection, so whether instances are shared depends on how each provider is
    // scoped.
    injectSquareService(instance, squareServiceProvider.get());
    injectApiUtils(instance, apiUtilsProvider.get());
  }

  /**
   * The annotation names the exact field this helper writes, and that field must be non-private
   * for the direct assignment to compile.
   */
  @InjectedFieldSignature("com.obnetix.app.ui.luckymoney.BaseLuckyMoneyResultPresenter.mSquareService")
  public static <GRAB, INFO extends ILuckyMoneyInfo<GRAB>> void injectSquareService(
      BaseLuckyMoneyResultPresenter<GRAB, INFO> instance, SquareService mSquareService) {
    instance.mSquareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.luckymoney.BaseLuckyMoneyResultPresenter.mApiUtils")
  public static <GRAB, INFO extends ILuckyMoneyInfo<GRAB>> void injectApiUtils(
      BaseLuckyMoneyResultPresenter<GRAB, INFO> instance, ApiUtils mApiUtils) {
    instance.mApiUtils = mApiUtils;
  }
}
