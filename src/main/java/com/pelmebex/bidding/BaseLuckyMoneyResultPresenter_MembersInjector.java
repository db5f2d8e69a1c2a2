package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.luckymoney.BaseLuckyMoneyResultPresenter;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseLuckyMoneyResultPresenter_MembersInjector {
  private BaseLuckyMoneyResultPresenter_MembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.luckymoney.BaseLuckyMoneyResultPresenter.mSquareService")
  public static void injectMSquareService(BaseLuckyMoneyResultPresenter<?, ?> instance, SquareService mSquareService) {
    instance.mSquareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.luckymoney.BaseLuckyMoneyResultPresenter.mApiUtils")
  public static void injectMApiUtils(BaseLuckyMoneyResultPresenter<?, ?> instance, ApiUtils mApiUtils) {
    instance.mApiUtils = mApiUtils;
  }
}
