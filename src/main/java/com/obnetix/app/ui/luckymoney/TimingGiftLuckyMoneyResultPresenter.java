/*
 * Drives the result screen of a timed gift lucky money. loadData fetches the timing info and shows
 * its status, and loadGrabbedDetail pages the grabbed rows into the shared raw list and adapter.
 * The grab request is sent when dismiss pushes a value into the emitter captured in initViews.
 * EventBus timer events update timingInfo and the countdown while the presenter is registered,
 * from the constructor until recycle. timingInfo and grabResult stay null until their requests
 * succeed, so the methods that read them check for null first.
 */
package com.obnetix.app.ui.luckymoney;

import org.greenrobot.eventbus.EventBus;
import android.media.MediaPlayer;

import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyGrabResult;
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyGrabbedDetail;
import com.obnetix.app.model.data.timerluckymoney.TimerLuckyMoneyGrabbingEvent;
import com.obnetix.app.model.data.timerluckymoney.TimerLuckyMoneyResultEvent;
import com.obnetix.app.model.data.timerluckymoney.TimerLuckyMoneyTimingEvent;
import com.obnetix.app.model.data.timerluckymoney.gift.TimingGiftLuckyMoneyInfo;
import com.obnetix.app.ui.custom.gift.GiftInitTabContent;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.LuckyMoneyTimerController;
import com.pelmebex.bidding.RxTransformers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimingGiftLuckyMoneyResultPresenter extends BaseLuckyMoneyResultPresenter<GiftLuckyMoneyGrabResult, TimingGiftLuckyMoneyInfo> {
    @Nullable
    public TimingGiftLuckyMoneyInfo timingInfo;
    @Nullable
    public GiftLuckyMoneyGrabResult grabResult;
    // Each value pushed here triggers the grab API call set up in initViews()
    public ObservableEmitter<Integer> grabApiEmitter;
    public boolean grabbed;

    public TimingGiftLuckyMoneyResultPresenter(@NotNull LuckyMoneyDialog host, @NotNull MediaPlayer mediaPlayer, @NotNull KtvLuckyMoneyResultContract.View2 view, @NotNull String luckyMoneyId) {
        super(host, mediaPlayer, view, luckyMoneyId);
        // Injection has to happen before any getSquareService call, and registering makes the
        // @Subscribe handlers below receive events until recycle unregisters them.
        AppComponentHolder.getAppComponent().injectLuckyMoneyHolderC(this);
        EventBus.getDefault().register(this);
        // Without this binder the adapter has no way to render the grabbed-detail rows added by
        // showGrabbedDetails.
        getAdapter().register(GiftLuckyMoneyGrabbedDetail.GrabbedDetail.class, new GiftLuckyMoneyGrabDetailsViewBinder());
        getView().clearContent();
    }

    @Override
    public void initViews() {
        // The first lambda stores the emitter so dismiss can trigger grabs later. Each trigger
        // calls the grab API bound to the context's lifecycle, sends errors to handleError and
        // sends results to showGrabResult. initViews must run before dismiss, otherwise
        // grabApiEmitter is still null.
        final Observable<GiftLuckyMoneyGrabResult> observable = RxTransformers.createObservable(
                emitter -> grabApiEmitter = emitter,
                () -> getSquareService().grabTimingGiftLuckyMoney(getLuckyMoneyId())
                        .compose(RxTransformers.bindLifecycle(getContext())),
                TimingGiftLuckyMoneyResultPresenter.this::handleError);
        observable.subscribe(result -> showGrabResult(result));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void handleLuckyMoneyGrabbingEvent(@NotNull TimerLuckyMoneyGrabbingEvent event) {
        // Events for a different lucky money are ignored. If timingInfo is not loaded yet, the
        // event still hides the dialog and progress but updates nothing.
        if (timingInfo != null && !Objects.equals(timingInfo.getId(), event.getTimingLuckyMoneyInfo().getId())) return;
        if (timingInfo != null) {
            timingInfo.updateInfo(event.getTimingLuckyMoneyInfo());
        }
        getView().hideDialog();
        getView().hideProgress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void handleGiftLuckyMoneyTimerCountDownEvent(@NotNull TimerLuckyMoneyTimingEvent event) {
        updateTimingInfo(event);
    }

    /**
     * Unlike the grabbing handler, this drops the event entirely until loadData has set
     * timingInfo.
     */
    public final void updateTimingInfo(TimerLuckyMoneyTimingEvent event) {
        if (timingInfo == null) return;
        if (!Objects.equals(timingInfo.getId(), event.getTimingLuckyMoneyInfo().getId())) return;
        timingInfo.updateInfo(event.getTimingLuckyMoneyInfo());
        // The countdown takes the remaining time from the host context when it is a
        // LuckyMoneyTimerController, otherwise it starts from 0.
        getView().startCountdown(getContext() instanceof LuckyMoneyTimerController ? ((LuckyMoneyTimerController) getContext()).getRemainingTime() : 0);
    }

    @Override
    public void showGrabbedDetail(@NotNull TimingGiftLuckyMoneyInfo luckyMoneyInfo) {
        getView().showStrategy(luckyMoneyInfo.getStrategy());
    }

    /**
     * Only stores and shows the result; unlike showGrabResult, it leaves loading, detail
     * visibility, sound and the result event untouched.
     */
    public void handleInfoStatus(@NotNull GiftLuckyMoneyGrabResult luckyMoneyInfo) {
        this.grabResult = luckyMoneyInfo;
        getView().showGrabResult(luckyMoneyInfo);
    }

    public void showGrabResult(@Nullable GiftLuckyMoneyGrabResult result) {
        // A non-null result makes isDetailVisible return true; the posted event carries this lucky
        // money id so other subscribers know a result arrived.
        this.grabResult = result;
        getView().showGrabResult(result);
        getView().setLoadingVisible(false);
        getView().setGrabbedDetailVisible(true);
        getMediaPlayer().start();
        EventBus.getDefault().post(new TimerLuckyMoneyResultEvent(getLuckyMoneyId()));
    }

    @Override
    public boolean hasMorePages() {
        return grabbed;
    }

    @Override
    public void loadData() {
        // On success the info becomes timingInfo, its status is shown and its sender is followed;
        // any failure closes the view.
        getSquareService().getTimingGiftLuckyMoneyInfo(getLuckyMoneyId())
                .compose(RxTransformers.bindLifecycle(getContext()))
                .subscribe(info -> {
                    timingInfo = info;
                    handleInfoStatus(info);
                    followSender(info.getSender().id);
                }, throwable -> getView().finish());
    }

    @Override
    public void loadGrabbedDetail(int page) {
        getSquareService().getTimingGiftLuckyMoneyGrabbedDetails(getLuckyMoneyId(), page)
                .compose(RxTransformers.bindLifecycle(getContext()))
                .subscribe(luckyMoneyInfo -> {
                    // Page 1 clears the list and shows the header with the strategy, or with null
                    // if timingInfo has not loaded yet; later pages only append.
                    if (page == 1) {
                        getRawList().clear();
                        getView().showGrabbedDetail(luckyMoneyInfo, timingInfo != null ? timingInfo.getStrategy() : null);
                    }
                    showGrabbedDetails(luckyMoneyInfo.getGrabbedDetails());
                }, throwable -> {
                    // A failed page leaves the list as it is.
                });
    }

    private void showGrabbedDetails(@NotNull List<GiftLuckyMoneyGrabbedDetail.GrabbedDetail> list) {
        // An empty page ends paging and shows the user's own gift when a grab result exists,
        // otherwise it asks the view to refresh the grab state.
        if (list.isEmpty()) {
            getRawList().setHaveMore(false);
            if (grabResult != null) {
                getView().setSelfGrabbedGift(grabResult);
            } else {
                getView().refreshGrabState();
            }
        } else {
            for (GiftLuckyMoneyGrabbedDetail.GrabbedDetail detail : list) {
                // Rows already in the list, as judged by equals, are skipped, so a page fetched
                // twice adds no duplicates.
                if (!getRawList().getItems().contains(detail)) {
                    getRawList().addItem(detail);
                }
            }
            // The last fully visible position decides whether the next page should load.
            getRawList().shouldLoadMore(getLayoutManager().findLastCompletelyVisibleItemPosition());
        }
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void recycle() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean isDetailVisible() {
        return grabResult != null;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {
        // Resuming rebuilds the list from page 1, and resetting the load-more listener lets paging
        // start over.
        getRawList().clear();
        getAdapter().notifyDataSetChanged();
        getLoadMoreListener().resetState();
        loadGrabbedDetail(1);
    }

    @NotNull
    @Override
    public GiftInitTabContent getGiftInitTabContent() {
        return GiftInitTabContent.Companion.defaultTab();
    }

    @Override
    public void dismiss() {
        // Only status 1 sends the grab request; any other status, or a timingInfo that has not
        // loaded, closes without grabbing.
        if (timingInfo != null && timingInfo.getStatus() == 1) {
            grabApiEmitter.onNext(0);
        }
    }

    @NotNull
    @Override
    public String getSenderName() {
        // Falls back to an empty string when the info, its sender or the sender's name is missing.
        return timingInfo != null && timingInfo.getSender() != null && timingInfo.getSender().name != null ? timingInfo.getSender().name : "";
    }
}
