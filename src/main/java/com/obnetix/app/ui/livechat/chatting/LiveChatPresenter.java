/*
 * Drives accepting or rejecting one live chat from an activity. accept shows a permission notice
 * and requests the permissions LiveChatActivity lists for this position. Once they are granted, it
 * calls acceptLiveChatting on the server and then runs the caller's success callback. reject calls
 * rejectLiveChatting, stores a reject event in Realm when that succeeds, and may close the
 * activity. The injected service, Gson and ApiUtils fields are filled by the injection call in the
 * constructor, and their getters throw if a field is still null.
 */
package com.obnetix.app.ui.livechat.chatting;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.livechat.push.LiveChatFail;
import com.obnetix.app.model.data.livechat.push.LiveChatPush;
import com.obnetix.app.model.db.SavedUser;
import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.AbstractFunction;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.ChatNotifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.pelmebex.bidding.PermissionRequester;
import com.pelmebex.bidding.PermissionUtils2;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.ToastUtils;
import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.realm.Realm;

import java.util.Arrays;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public final class LiveChatPresenter {
  @NotNull public final BaseActivity activity;
  @NotNull public final String liveChatId;
  @NotNull public final SavedUser chattingUser;
  public final int position;
  public final boolean finishOnExit;

  @Inject public SquareService squareService;
  @Inject public Gson gson;
  @Inject public ApiUtils apiUtils;

  public LiveChatPresenter(
      @NotNull BaseActivity activity,
      @NotNull String liveChatId,
      @NotNull SavedUser chattingUser,
      int position,
      boolean finishOnExit) {

    this.activity = activity;
    this.liveChatId = liveChatId;
    this.chattingUser = chattingUser;
    this.position = position;
    this.finishOnExit = finishOnExit;
    // Injection happens here so the getters used by reject and acceptLiveChat find their fields
    // set.
    AppComponentHolder.getAppComponent().injectLiveChatManager(this);
  }

  public final void setSquareService(@NotNull SquareService service) {
    this.squareService = service;
  }

  public final void setGson(@NotNull Gson gson) {
    this.gson = gson;
  }

  public final void setApiUtils(@NotNull ApiUtils apiUtils) {
    this.apiUtils = apiUtils;
  }

  @NotNull
  public final SquareService getSquareService() {
    // Intrinsics.throwUninitializedPropertyAccessException always throws, so the trailing return
    // null is never reached. The same pattern holds in getGson and getApiUtils.
    SquareService service = squareService;
    if (service != null) {
      return service;
    }
    Intrinsics.throwUninitializedPropertyAccessException("squareService");
    return null;
  }

  @NotNull
  public final Gson getGson() {
    Gson gson = this.gson;
    if (gson != null) {
      return gson;
    }
    Intrinsics.throwUninitializedPropertyAccessException("gson");
    return null;
  }

  @NotNull
  public final ApiUtils getApiUtils() {
    ApiUtils apiUtils = this.apiUtils;
    if (apiUtils != null) {
      return apiUtils;
    }
    Intrinsics.throwUninitializedPropertyAccessException("apiUtils");
    return null;
  }

  public final void reject() {
    Observable observable =
        getSquareService()
            .rejectLiveChatting(liveChatId)
            .compose(RxTransformers.applySchedulers());
    final class RejectResultHandler extends AbstractFunction implements Function1 {
      RejectResultHandler() {
        super(1);
      }

      public final void onRejected(ResponseBody responseBody) {
        // Builds a "reject" failure push for this chat and position, serializes it with Gson, and
        // saves it through ChatNotifier into the default Realm.
        LiveChatPush<LiveChatFail> liveChatFailPush =
            LiveChatPush.Companion.getFail(liveChatId, "reject", position);
        String json = getGson().toJson(liveChatFailPush);

        Realm realm = Realm.getDefaultInstance();
        ChatNotifier.INSTANCE.saveLiveChatEvent(
            realm, chattingUser, json, position, true, chattingUser);
        // Releases the Realm instance opened by getDefaultInstance above.
        realm.close();
      }

      @Override
      public Object invoke(Object o) {
        onRejected((ResponseBody) o);
        return Unit.INSTANCE;
      }
    }
    Function1 function1 = new RejectResultHandler();
    // A failed reject only shows a bad-network toast, and no event is saved.
    observable.subscribe(o -> function1.invoke(o), t -> ToastUtils.show(R.string.live_chat_bad_network));
    // Runs right after subscribing, so the activity may finish before the reject response arrives.
    dismissIfNeeded();
  }

  public final void dismissIfNeeded() {
    // Does nothing when finishOnExit is false. LiveChatActivity is closed with finishSelf(false),
    // and any other activity with finish.
    if (this.finishOnExit) {
      if (this.activity instanceof LiveChatActivity) {
        ((LiveChatActivity) this.activity).finishSelf(false);
      } else {
        this.activity.finish();
      }
    }
  }

  /**
   * success runs only after both the permission grant and a successful server accept. A denial is
   * handled by PermissionResultHandler instead.
   */
  public final void accept(@NotNull Function0<Unit> success) {
    requestPermission(
        new Function0<Unit>() {
          public final void acceptAfterGranted() {
            LiveChatPresenter.this.acceptLiveChat(success);
          }

          @Override
          public @NotNull Unit invoke() {
            acceptAfterGranted();
            return Unit.INSTANCE;
          }
        });
  }

  public final void requestPermission(@NotNull Function0<Unit> permissionGranted) {
    PermissionUtils2.requestPermissionWithNotice(
        this.activity,
        R.string.permission_pre_notice_camera_audio_storage,
        () -> {
          PermissionRequester permissionRequester =
              new PermissionRequester(LiveChatPresenter.this.activity);
          // The permission list is chosen from this presenter's position.
          String[] permissions = LiveChatActivity.Companion.permissionsFor(
              LiveChatPresenter.this.position);
          // The combined result of all permissions goes to PermissionResultHandler once, which
          // decides whether to continue, retry or reject.
          Observable observable = permissionRequester.requestEachCombined(Arrays.copyOf(permissions, permissions.length));
          Function1 function1 =
              new LiveChatPresenter$PermissionResultHandler(permissionGranted, LiveChatPresenter.this);
          // The combined result of all requested permissions goes to PermissionResultHandler,
          // which continues, offers a retry or rejects the chat.
          observable.subscribe(o -> function1.invoke(o));
        },
        null);
  }

  public final void acceptLiveChat(Function0<Unit> success) {
    Observable observable = getSquareService()
        .acceptLiveChatting(liveChatId)
        .compose(RxTransformers.applySchedulers(this.activity));
    Function1 function1 =
        new LiveChatPresenter$AcceptResultHandler(success);
    Consumer consumer = o -> function1.invoke(o);
    final class AcceptErrorHandler extends AbstractFunction implements Function1 {
      AcceptErrorHandler() {
        super(1);
      }

      public final void onError(Throwable t) {
        // An HTTP 403 goes to LiveChatErrors.ErrorHandler along with the activity, position, user
        // and finishOnExit, so the presenter does not dismiss in that case. Any other status code
        // gets a bad-network toast and then dismissIfNeeded.
        if (ApiUtils.getHttpStatusCode(t) == 403) {
          LiveChatErrors.ErrorHandler errorHandler = LiveChatErrors.ErrorHandler;
          errorHandler.handleError(
              LiveChatPresenter.this.activity,
              t,
              LiveChatPresenter.this.position,
              LiveChatPresenter.this.chattingUser,
              LiveChatPresenter.this.finishOnExit,
              null);
        } else {
          ToastUtils.show(R.string.live_chat_bad_network);
          LiveChatPresenter.this.dismissIfNeeded();
        }
      }

      @Override
      public Object invoke(Object o) {
        onError((Throwable) o);
        return Unit.INSTANCE;
      }
    }
    Function1 function11 = new AcceptErrorHandler();
    observable.subscribe(consumer, o -> function11.invoke(o));
  }
}
