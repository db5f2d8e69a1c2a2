/*
 * Drives the result dialog for a gift lucky money: it fetches the packet's info, sends a grab
 * request, and pages in the list of who grabbed what. Server calls go through the square service
 * and are bound to the dialog's lifecycle. Replies reach presenter methods through Kotlin
 * Function1 callbacks. Three fields carry state between these flows: info from loadData feeds the
 * sender name and the first-page header, grabResult from the grab decides what an empty detail
 * page shows, and the emitter saved in initViews lets dismiss push a signal, so initViews must run
 * before dismiss.
 */
package com.obnetix.app.ui.luckymoney;

import android.media.MediaPlayer;

import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyGrabResult;
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyGrabbedDetail;
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyInfo;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.ui.custom.gift.GiftInitTabContent;
import com.pelmebex.bidding.AppComponentHolder;
import kotlin.jvm.internal.Intrinsics;
import com.pelmebex.bidding.RxTransformers;
import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GiftLuckyMoneyResultPresenter
    extends BaseLuckyMoneyResultPresenter<GiftLuckyMoneyGrabResult, GiftLuckyMoneyInfo> {
  /**
   * Null until a grab result arrives through displayGrabResult or showGrabResult; once non-null,
   * isDetailVisible returns true and an empty detail page shows the user's own gift.
   */
  @Nullable public GiftLuckyMoneyGrabResult grabResult;
  /**
   * Set only inside the first lambda of initViews; dismiss reads it and throws the
   * uninitialized-property exception while it is still null.
   */
  public ObservableEmitter<Integer> grabApiEmitter;
  /**
   * Set by the success callback in loadData; it is read for the page-1 header strategy and by
   * getSenderName, and both tolerate it being null.
   */
  @Nullable public GiftLuckyMoneyInfo info;

  public GiftLuckyMoneyResultPresenter(@NotNull LuckyMoneyDialog mHost,
      @NotNull MediaPlayer mMediaPlayer, @NotNull KtvLuckyMoneyResultContract.View2 mView,
      @NotNull String mLuckyMoneyId) {
    super(mHost, mMediaPlayer, mView, mLuckyMoneyId);
    AppComponentHolder.getAppComponent().injectLuckyMoneyResultPresenter(this);

    // Registered before any data loads, so the rows that showGrabbedDetails adds already have a
    // binder.
    getAdapter().register(GiftLuckyMoneyGrabbedDetail.GrabbedDetail.class,
        new GiftLuckyMoneyGrabDetailsViewBinder());
    mView.clearContent();
  }

  /**
   * Fetches the packet info once. On success the info is stored before showInfoResult runs, so
   * later detail pages can read its strategy. Any failure closes the view instead of retrying.
   */
  @Override public void loadData() {
    Observable grabGiftLuckyMoneyInfo =
        getSquareService().getGiftLuckyMoneyInfo(getLuckyMoneyId())
            .compose(RxTransformers.bindLifecycle(getDialog()));
    Function1 function = new Function1() {
      @Override public Object invoke(Object o) {
        onInfo((GiftLuckyMoneyInfo) o);
        return Unit.INSTANCE;
      }

      public void onInfo(GiftLuckyMoneyInfo giftLuckyMoneyInfo) {
        assignInfo(GiftLuckyMoneyResultPresenter.this, giftLuckyMoneyInfo);
        BaseLuckyMoneyResultPresenter presenter = GiftLuckyMoneyResultPresenter.this;
        // A null response stops here with an exception instead of reaching showInfoResult, which
        // takes a non-null value.
        Intrinsics.checkNotNull(giftLuckyMoneyInfo);
        presenter.showInfoResult(giftLuckyMoneyInfo);
      }
    };
    Consumer consumer = o -> invokeInfoCallback(function, o);
    Function1 function1 = new Function1() {
      public void invoke(Throwable th) {
        getView().finish();
      }

      @Override public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
      }
    };
    grabGiftLuckyMoneyInfo.subscribe(consumer, o -> invokeCallbackFunction(function1, o));
  }

  /**
   * Loads one page of grabbed entries, numbered from 1. Page 1 also clears the list, which is why
   * onResume restarts paging by passing 1.
   */
  @Override public void loadGrabbedDetail(int page) {
    Observable grabbedDetail =
        getSquareService().getGiftLuckyMoneyGrabbedDetails(getLuckyMoneyId(), page)
            .compose(RxTransformers.bindLifecycle(getDialog()));
    Function1 function =
        new Function1() {
          @Override public Object invoke(Object obj) {
            invoke((GiftLuckyMoneyGrabbedDetail) obj);
            return Unit.INSTANCE;
          }

          public void invoke(GiftLuckyMoneyGrabbedDetail detail) {
            // The first page replaces the list and refreshes the header.
            if (page == 1) {
              getRawList().clear();
              // If the info has not arrived yet, the header is skipped for this load, but the rows
              // below are still added.
              GiftLuckyMoneyInfo info = getInfo(GiftLuckyMoneyResultPresenter.this);
              if (info != null) {
                getView().showGrabbedDetail(detail, info.getStrategy());
              }
            }
            applyGrabbedDetails(GiftLuckyMoneyResultPresenter.this, detail.getGrabbedDetails());
          }
        };
    grabbedDetail.subscribe(o -> invokeDetailsCallback(function, o),
        // A failed page only redraws the rows already held, as the other result presenters do.
        e -> getAdapter().notifyDataSetChanged());
  }

  @Override public void initViews() {
    GiftLuckyMoneyResultPresenter presenter = this;
    // The first lambda keeps the emitter so that dismiss() can push into it. The second builds the
    // grab request, bound to the dialog's lifecycle. The third sends failures to handleError.
    Observable createObservable = RxTransformers.createObservable(emitter -> {
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      Intrinsics.checkNotNullParameter(emitter, "it");
      presenter.grabApiEmitter = emitter;
    }, () -> {
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      Observable compose = presenter.getSquareService()
          .grabGiftLuckyMoney(presenter.getLuckyMoneyId())
          .compose(RxTransformers.bindLifecycle(presenter.getDialog()));
      return compose;
    }, e -> {
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      Intrinsics.checkNotNullParameter(e, "t");
      presenter.handleError(e);
    });
    Function1 function =
        new Function1() {
          @Override public Object invoke(Object obj) {
            invoke((GiftLuckyMoneyGrabResult) obj);
            return Unit.INSTANCE;
          }

          public void invoke(GiftLuckyMoneyGrabResult result) {
            Intrinsics.checkNotNull(result);
            applyGrabResult(GiftLuckyMoneyResultPresenter.this, result);
          }
        };
    // Only a success handler is passed here; grab failures go to handleError through the third
    // lambda above.
    createObservable.subscribe(o -> invokeResultCallback(function, o));
  }

  @Override public boolean isDetailVisible() {
    return grabResult != null;
  }

  /**
   * Unlike displayGrabResult, this stores and shows the result without hiding the loading
   * indicator, revealing the detail area or playing the sound.
   */
  @Override public void showGrabResult(@NotNull GiftLuckyMoneyGrabResult grabResult) {
    Intrinsics.checkNotNullParameter(grabResult, "grabResult");
    this.grabResult = grabResult;
    getView().showGrabResult(grabResult);
  }

  @NotNull @Override public GiftInitTabContent getGiftInitTabContent() {
    GiftInitTabContent.Factory factory = GiftInitTabContent.FACTORY;
    return factory.pack();
  }

  @Override public void dismiss() {
    // Fails fast when initViews has not run, because the emitter would still be null; otherwise
    // onNext(0) pushes into the emitter captured there.
    if (grabApiEmitter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mGrabApiEmitter");
    }
    ObservableEmitter observableEmitter = grabApiEmitter;
    observableEmitter.onNext(0);
  }

  @NotNull @Override public String getSenderName() {
    BaseUser sender;
    GiftLuckyMoneyInfo giftLuckyMoneyInfo = info;
    // Falls back to an empty string when the info, its sender or the sender's name is missing, so
    // callers never receive null.
    String name = (giftLuckyMoneyInfo == null || (sender = giftLuckyMoneyInfo.getSender()) == null)
        ? null : sender.name;
    return name == null ? "" : name;
  }

  @Override public void onPause() {

  }

  /**
   * Resets the list, the adapter and the load-more listener before requesting page 1, so reloaded
   * entries are not appended to stale rows and paging restarts from the top.
   */
  @Override public void onResume() {
    getRawList().clear();
    getAdapter().notifyDataSetChanged();
    getLoadMoreListener().resetState();
    loadGrabbedDetail(1);
  }

  @Override public void recycle() {

  }

  /**
   * These four static forwarders differ only in name: each checks that the callback is non-null
   * and passes it the raw RxJava value, which the callback then casts to its expected type.
   */
  public static final void invokeInfoCallback(Function1 callback, Object response) {
    Intrinsics.checkNotNullParameter(callback, "$tmp0");
    callback.invoke(response);
  }

  public static final void invokeCallbackFunction(Function1 function1, Object error) {
    Intrinsics.checkNotNullParameter(function1, "$tmp0");
    function1.invoke(error);
  }

  public static final void invokeDetailsCallback(Function1 function1, Object detail) {
    Intrinsics.checkNotNullParameter(function1, "$tmp0");
    function1.invoke(detail);
  }

  public static final void invokeResultCallback(Function1 function1, Object result) {
    Intrinsics.checkNotNullParameter(function1, "$tmp0");
    function1.invoke(result);
  }

  /**
   * Static accessors that let the anonymous callbacks write and read the presenter's info field.
   */
  public static final void assignInfo(GiftLuckyMoneyResultPresenter giftLuckyMoneyResultPresenter,
      GiftLuckyMoneyInfo info2) {
    giftLuckyMoneyResultPresenter.info = info2;
  }

  public static final GiftLuckyMoneyInfo getInfo(GiftLuckyMoneyResultPresenter giftLuckyMoneyResultPresenter) {
    return giftLuckyMoneyResultPresenter.info;
  }

  public static final void applyGrabbedDetails(GiftLuckyMoneyResultPresenter giftLuckyMoneyResultPresenter,
      List grabbedDetails) {
    giftLuckyMoneyResultPresenter.showGrabbedDetails(grabbedDetails);
  }

  /**
   * An empty page marks the end of the list: paging stops, and the footer shows either the user's
   * own gift, if a grab result is held, or a refreshed grab state. Otherwise items the list
   * already holds, compared with contains, are skipped, so a page fetched twice adds each entry
   * only once; for example, a page of [A, B] over a list of [A] adds just B.
   */
  public final void showGrabbedDetails(List<GiftLuckyMoneyGrabbedDetail.GrabbedDetail> list) {
    if (list.isEmpty()) {
      getRawList().setHaveMore(false);
      if (grabResult != null) {
        getView().setSelfGrabbedGift(grabResult);
      } else {
        getView().refreshGrabState();
      }
    } else {
      Iterator<GiftLuckyMoneyGrabbedDetail.GrabbedDetail> it = list.iterator();
      while (true) {
        if (it.hasNext()) {
          GiftLuckyMoneyGrabbedDetail.GrabbedDetail grabbedItem = it.next();
          if (!getRawList().getItems().contains(grabbedItem)) {
            getRawList().addItem(grabbedItem);
          }
        } else {
          // Passes the position of the last fully visible row to the raw list's shouldLoadMore
          // after all new items are in place.
          getRawList().shouldLoadMore(getLayoutManager().findLastCompletelyVisibleItemPosition());
          break;
        }
      }
    }
    // Runs after both branches, so the adapter redraws whether rows were added or paging was
    // stopped.
    getAdapter().notifyDataSetChanged();
  }

  @Override public void showGrabbedDetail(@NotNull GiftLuckyMoneyInfo info) {
    Intrinsics.checkNotNullParameter(info, "info");
    getView().showStrategy(info.getStrategy());
  }

  @Override public boolean hasMorePages() {
    return false;
  }

  /**
   * Stores the result first so that isDetailVisible and later empty detail pages see it, then
   * swaps the loading indicator for the detail area and starts the sound.
   */
  public final void displayGrabResult(GiftLuckyMoneyGrabResult response) {
    grabResult = response;
    getView().showGrabResult(response);
    getView().setLoadingVisible(false);
    getView().setGrabbedDetailVisible(true);
    getMediaPlayer().start();
  }

  public static final void applyGrabResult(GiftLuckyMoneyResultPresenter giftLuckyMoneyResultPresenter, GiftLuckyMoneyGrabResult grabResult) {
    giftLuckyMoneyResultPresenter.displayGrabResult(grabResult);
  }
}
