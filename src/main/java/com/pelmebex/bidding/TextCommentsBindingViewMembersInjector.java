/*
 * Fills the squareService field of a TextCommentsBindingView from a provider. create wraps the
 * provider in a new injector. injectMembers asks the provider for an instance on every call and
 * hands it to the static injectSquareService, which only assigns the field.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.usercomment.TextCommentsBindingView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TextCommentsBindingViewMembersInjector implements MembersInjector<TextCommentsBindingView> {
  public final Provider<SquareService> squareServiceProvider;

  public TextCommentsBindingViewMembersInjector(Provider<SquareService> mSquareServiceProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
  }

  public static MembersInjector<TextCommentsBindingView> create(
      Provider<SquareService> mSquareServiceProvider) {
    return new TextCommentsBindingViewMembersInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(TextCommentsBindingView instance) {
    // get() is called once per injected view; whether views share one instance depends on how the
    // provider is scoped.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.custom.usercomment.TextCommentsBindingView.mSquareService")
  public static void injectSquareService(TextCommentsBindingView instance,
      SquareService mSquareService) {
    instance.squareService = mSquareService;
  }
}
