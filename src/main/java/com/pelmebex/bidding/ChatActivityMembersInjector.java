/*
 * Dagger members injector for ChatActivity: it fills five of the activity's fields from five
 * providers. create and the constructor only store the providers, and nothing is fetched until
 * injectMembers runs. injectMembers then calls get() on each provider and passes the value to the
 * matching static inject method, which assigns one field directly. Two providers supply
 * SquareService, so they are told apart by field and by the UseStrictTimeOut qualifier on the
 * big-file upload one.
 */
package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.inject.qualifier.UseStrictTimeOut;
import com.obnetix.app.request.http.QAService;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.chat.activity.chat.ChatActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata("com.obnetix.app.inject.qualifier.UseStrictTimeOut")
@DaggerGenerated
public final class ChatActivityMembersInjector implements MembersInjector<ChatActivity> {
  public final Provider<QAService> qaServiceProvider;

  public final Provider<SquareService> squareServiceProvider;

  /**
   * Same type as squareServiceProvider, but it feeds the bigFileUploadService field, the one
   * marked with UseStrictTimeOut(false), so the two must not be swapped when wiring.
   */
  public final Provider<SquareService> bigFileUploadServiceProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public ChatActivityMembersInjector(Provider<QAService> qaServiceProvider,
      Provider<SquareService> squareServiceProvider,
      Provider<SquareService> bigFileUploadServiceProvider, Provider<Gson> gsonProvider,
      Provider<ApiUtils> apiUtilsProvider) {
    this.qaServiceProvider = qaServiceProvider;
    this.squareServiceProvider = squareServiceProvider;
    this.bigFileUploadServiceProvider = bigFileUploadServiceProvider;
    this.gsonProvider = gsonProvider;
    this.apiUtilsProvider = apiUtilsProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the providers in the same order.
   */
  public static MembersInjector<ChatActivity> create(Provider<QAService> qaServiceProvider,
      Provider<SquareService> squareServiceProvider,
      Provider<SquareService> bigFileUploadServiceProvider, Provider<Gson> gsonProvider,
      Provider<ApiUtils> apiUtilsProvider) {
    return new ChatActivityMembersInjector(qaServiceProvider, squareServiceProvider, bigFileUploadServiceProvider, gsonProvider, apiUtilsProvider);
  }

  /**
   * Calls get() once per field per injection, in the order qa, square, big-file upload, gson,
   * apiUtils. A provider that throws leaves the fields after it unassigned.
   */
  @Override
  public void injectMembers(ChatActivity instance) {
    injectQaService(instance, qaServiceProvider.get());
    injectSquareService(instance, squareServiceProvider.get());
    injectBigFileUploadService(instance, bigFileUploadServiceProvider.get());
    injectGson(instance, gsonProvider.get());
    injectApiUtils(instance, apiUtilsProvider.get());
  }

  /**
   * The static setters can be called without an injector instance, to set one field by hand. Each
   * overwrites the field without checking its current value.
   */
  @InjectedFieldSignature("com.obnetix.app.ui.chat.activity.chat.ChatActivity.squareService")
  public static void injectSquareService(ChatActivity instance, SquareService squareService) {
    instance.squareService = squareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.chat.activity.chat.ChatActivity.qaService")
  public static void injectQaService(ChatActivity instance, QAService qaService) {
    instance.qaService = qaService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.chat.activity.chat.ChatActivity.gson")
  public static void injectGson(ChatActivity instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * The qualifier here matches the bigFileUploadService field, so the provider bound to that
   * qualified SquareService is the one injected.
   */
  @UseStrictTimeOut(false)
  @InjectedFieldSignature("com.obnetix.app.ui.chat.activity.chat.ChatActivity.bigFileUploadService")
  public static void injectBigFileUploadService(ChatActivity instance,
      SquareService bigFileUploadService) {
    instance.bigFileUploadService = bigFileUploadService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.chat.activity.chat.ChatActivity.apiUtils")
  public static void injectApiUtils(ChatActivity instance, ApiUtils apiUtils) {
    instance.apiUtils = apiUtils;
  }
}
