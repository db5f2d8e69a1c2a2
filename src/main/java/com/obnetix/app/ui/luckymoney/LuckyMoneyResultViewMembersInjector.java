/*
 * Supplies a LuckyMoneyResultView with its SquareService dependency. create wraps a provider, and
 * injectMembers takes a value from that provider on each call. It then passes that value to the
 * static setter, which writes it into the view's squareService field.
 */
package com.obnetix.app.ui.luckymoney;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LuckyMoneyResultViewMembersInjector implements MembersInjector<LuckyMoneyResultView> {
    public final Provider<SquareService> squareServiceProvider;

    public LuckyMoneyResultViewMembersInjector(Provider<SquareService> mSquareServiceProvider) {
        this.squareServiceProvider = mSquareServiceProvider;
    }

    public static MembersInjector<LuckyMoneyResultView> create(Provider<SquareService> mSquareServiceProvider) {
        return new LuckyMoneyResultViewMembersInjector(mSquareServiceProvider);
    }

    @Override
    public void injectMembers(LuckyMoneyResultView instance) {
        injectMSquareService(instance, this.squareServiceProvider.get());
    }

    @InjectedFieldSignature("com.obnetix.app.ui.luckymoney.LuckyMoneyResultView.mSquareService")
    public static void injectMSquareService(LuckyMoneyResultView instance, SquareService mSquareService) {
        instance.squareService = mSquareService;
    }
}
