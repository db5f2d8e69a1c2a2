/*
 * Dagger members injector that sets the squareService field of a BaseChatSettingActivity from a
 * Provider. create wraps the provider in an injector. injectMembers asks the provider for a
 * SquareService and hands it to the static injectSquareService, which only assigns the field.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.setting.chat.BaseChatSettingActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseChatSettingActivityMembersInjector implements MembersInjector<BaseChatSettingActivity> {

    public final Provider<SquareService> squareServiceProvider;

    public BaseChatSettingActivityMembersInjector(Provider<SquareService> provider) {
        this.squareServiceProvider = provider;
    }

    @InjectedFieldSignature("com.obnetix.app.ui.setting.chat.BaseChatSettingActivity.squareService")
    public static void injectSquareService(BaseChatSettingActivity baseChatSettingActivity, SquareService squareService) {
        baseChatSettingActivity.squareService = squareService;
    }

    public static MembersInjector<BaseChatSettingActivity> create(Provider<SquareService> provider) {
        return new BaseChatSettingActivityMembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(BaseChatSettingActivity baseChatSettingActivity) {
        // Provider.get() is called on every injection, so whether activities share one
        // SquareService depends on how the provider is scoped.
        injectSquareService(baseChatSettingActivity, this.squareServiceProvider.get());
    }
}
