/*
 * Drives the result dialog for a timed lucky-money envelope. loadData fetches the envelope info
 * into timingInfo, which most other methods read and which EventBus timing and grabbing events
 * update in place when their id matches. initViews builds the grab stream and keeps its emitter;
 * dismiss acts as the grab tap and feeds that emitter once status is 1, leading through
 * createGrabRequest to onGrabResult. Grabbed-detail pages load through GrabbedDetailHandler into
 * the shared raw list. The constructor registers with EventBus and recycle unregisters, and
 * initViews must run before a status-1 dismiss.
 */
package com.obnetix.app.ui.luckymoney;

import android.content.Context;
import android.media.MediaPlayer;

import com.obnetix.app.R;
import com.obnetix.app.events.live.BalanceSyncEvent;
import com.obnetix.app.model.data.luckymoney.LuckyMoneyGrabResult;
import com.obnetix.app.model.data.luckymoney.LuckyMoneyGrabbedDetail;
import com.obnetix.app.model.data.timerluckymoney.TimerLuckyMoneyGrabbingEvent;
import com.obnetix.app.model.data.timerluckymoney.TimerLuckyMoneyResultEvent;
import com.obnetix.app.model.data.timerluckymoney.TimerLuckyMoneyTimingEvent;
import com.obnetix.app.model.data.timerluckymoney.TimingLuckyMoneyInfo;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.ui.custom.gift.GiftInitTabContent;
import com.obnetix.app.ui.finance.PurchaseActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.LuckyMoneyTimerController;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.WalletManager;
import org.greenrobot.eventbus.EventBus;
import com.pelmebex.bidding.CommonUtils;
import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimingLuckyMoneyResultPresenter extends BaseLuckyMoneyResultPresenter<LuckyMoneyGrabResult, TimingLuckyMoneyInfo> {
    /**
     * Set only by bindEmitter, which initViews hands to RxTransformers.createObservable; dismiss
     * dereferences it directly when status is 1.
     */
    public ObservableEmitter<Integer> mGrabApiEmitter;
    /**
     * Serves as the hasMorePages answer and decides whether a grabbing event resets the grabbed
     * state.
     */
    public boolean canGrab;
    /**
     * Wall-clock millis of the first tap before grabbing opens; 0 means no such tap yet.
     */
    public long startTime;
    public int tapCount;

    @Nullable
    public TimingLuckyMoneyInfo timingInfo;

    @NotNull
    public LuckyMoneyGrabDetailsViewBinder detailsBinder;

    /**
     * Non-null once a grab result is stored; isDetailVisible and applyGrabbedDetails branch on it.
     */
    @Nullable
    public LuckyMoneyGrabResult grabResult;

    @NotNull
    protected LuckyMoneyGrabDetailsViewBinder getDetailsBinder() {
        return this.detailsBinder;
    }

    public TimingLuckyMoneyResultPresenter(@NotNull LuckyMoneyDialog dialog, @NotNull MediaPlayer mediaPlayer, @NotNull KtvLuckyMoneyResultContract.View2 view, @NotNull String luckyMoneyId) {
        super(dialog, mediaPlayer, view, luckyMoneyId);

        this.detailsBinder = new LuckyMoneyGrabDetailsViewBinder();

        AppComponentHolder.getAppComponent().injectLuckyMoneyResultPresenter(this);
        // Paired with the unregister in recycle; EventBus keeps a reference to this presenter
        // until then.
        EventBus.getDefault().register(this);
        // Grabbed-detail rows render through detailsBinder, whose most-lucky user id
        // GrabbedDetailHandler sets.
        getAdapter().register(LuckyMoneyGrabbedDetail.GrabbedDetail.class, getDetailsBinder());
    }

    @Nullable
    public final TimingLuckyMoneyInfo getTimingInfo() {
        return this.timingInfo;
    }

    @Override
    public void loadData() {
        getSquareService().getTimingLuckyMoneyInfo(getLuckyMoneyId())
            .compose(RxTransformers.bindLifecycle(getDialog()))
            .subscribe((TimingLuckyMoneyInfo data) -> {
                    // Stored before handleInfoStatus so that dismiss and the event handlers can
                    // see the info; failures go to handleError through onGrabError.
                    this.timingInfo = data;
                    handleInfoStatus(data);
                    followSender(data.getSender().id);
                }, this::onGrabError);
    }

    @Override
    public void loadGrabbedDetail(final int page) {
        // A new handler per request captures its page number, so a page-1 response clears the list
        // even if it arrives late.
        Function1 detailHandler = new GrabbedDetailHandler(page, this);
        getSquareService().getTimerLuckyMoneyGrabbedDetail(getLuckyMoneyId(), page)
            .compose(RxTransformers.bindLifecycle(getDialog()))
            .subscribe(detail -> detailHandler.invoke(detail), (Throwable throwable) -> {
                    // On failure the adapter only redraws the rows it already holds.
                    getAdapter().notifyDataSetChanged();
                });
    }

    @Override
    public void showGrabbedDetail(@NotNull TimingLuckyMoneyInfo timingInfo) {
        getView().showTip(timingInfo.getText(), timingInfo.getAmount());
    }

    @Override
    public void initViews() {
        // bindEmitter keeps the emitter that dismiss later feeds, createGrabRequest supplies the
        // grab call, onGrabError handles failures, and each result goes to onGrabResult.
        RxTransformers.createObservable(this::bindEmitter, this::createGrabRequest, this::onGrabError)
            .subscribe((LuckyMoneyGrabResult data) -> {
                    onGrabResult(data);
                });
    }

    @Override
    public void onResume() {
        // Resets paging and reloads from page 1, which GrabbedDetailHandler treats as a fresh
        // list.
        getAdapter().notifyDataSetChanged();
        getLoadMoreListener().resetState();
        loadGrabbedDetail(1);
    }

    @Override
    public void onPause() {
        PurchaseActivity.Companion.start(getContext());
    }

    @Override
    public boolean hasMorePages() {
        return canGrab;
    }

    @Override
    @NotNull
    public String getSenderName() {
        String senderName;
        TimingLuckyMoneyInfo timingLuckyMoneyInfo = this.timingInfo;

        if (timingLuckyMoneyInfo != null) {
            BaseUser sender = timingLuckyMoneyInfo.getSender();

            if (sender != null) {
                senderName = sender.name;

                if (senderName != null) {
                    return senderName;
                }
            }
        }

        // Empty when info, sender or name is missing, so the @NotNull return holds before loadData
        // completes.
        senderName = "";

        return senderName;
    }

    @Override
    @NotNull
    public GiftInitTabContent getGiftInitTabContent() {
        return GiftInitTabContent.FACTORY.defaultTab();
    }

    @Override
    public void recycle() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void dismiss() {
        // With no info loaded the tap is ignored; status 1 feeds the grab stream, and any other
        // status only counts the tap.
        TimingLuckyMoneyInfo timingLuckyMoneyInfo = this.timingInfo;

        if (timingLuckyMoneyInfo != null) {
            if (timingLuckyMoneyInfo.getStatus() == 1) {
                ObservableEmitter mGrabApiEmitter = this.mGrabApiEmitter;
                mGrabApiEmitter.onNext(Integer.valueOf(0));
            } else {
                // Taps before grabbing opens are only counted for analytics.
                this.tapCount += 1;

                // Only the first early tap sets startTime, so the reported duration runs from that
                // tap.
                if (this.startTime == 0L) {
                    this.startTime = System.currentTimeMillis();
                }
            }
        }
    }

    @Override
    public boolean isDetailVisible() {
        // True after either showGrabResult or onGrabResult has stored a result.
        return this.grabResult != null;
    }

    @Override
    public void showGrabResult(@NotNull LuckyMoneyGrabResult grabResultData) {
        this.grabResult = grabResultData;
        TimingLuckyMoneyInfo timingLuckyMoneyInfo = this.timingInfo;

        // The currency type comes from the info, so the size is shown only once info is loaded;
        // the result is stored either way.
        if (timingLuckyMoneyInfo != null) {
            getView().setGrabbedDetailSize(grabResultData.grabCount, timingLuckyMoneyInfo.getCurrencyType());
        }
    }

    public final void reportTimingTap() {
        // Float seconds since the first early tap: startTime 10000 and now 12500 give 2.5, and no
        // early tap gives 0.
        float duration = this.startTime == 0L ? 0f : (float) (System.currentTimeMillis() - this.startTime) / 1000;
        Map<String, Object> params = new HashMap<>();
        params.put("duration", duration);
        params.put("times", tapCount);
        Analytics.report("TimingRedEnvelopeTimingButtonTotalTap", params);
    }

    private final void bindEmitter(@NotNull ObservableEmitter it) {
        mGrabApiEmitter = it;
    }

    private Observable<LuckyMoneyGrabResult> createGrabRequest() {
        // Analytics are sent each time a grab request is built; doFinally hides the progress after
        // success, error or disposal.
        reportTimingTap();
        return getSquareService().grabTimerLuckyMoney(getLuckyMoneyId())
            .compose(RxTransformers.bindLifecycle(getDialog()))
            .doFinally(this::onGrabFinished);
    }

    private final void onGrabResult(LuckyMoneyGrabResult grabResultData) {
        TimingLuckyMoneyInfo timingLuckyMoneyInfo = this.timingInfo;
        // A result that arrives before info loads is dropped: nothing is stored, synced, played or
        // posted.
        if (timingLuckyMoneyInfo != null) {
            this.grabResult = grabResultData;
            // Posts the local balance plus the grabbed amount, so a balance of 100 with grabCount
            // 20 posts 120.
            postBalanceSync(grabResultData.grabCount);
            getView().setGrabbedDetailVisible(true);
            getView().setGrabbedDetailSize(grabResultData.grabCount, timingLuckyMoneyInfo.getCurrencyType());

            // The grab sound plays only after the view shows the grabbed state and count.
            getMediaPlayer().start();

            Context context = getContext();
            // Only a live-group host refreshes its group.
            if (context instanceof LiveGroupActivity) {
                ((LiveGroupActivity) context).refreshLiveGroup();
            }

            // Tells other EventBus subscribers that this envelope has a result.
            EventBus.getDefault().post(new TimerLuckyMoneyResultEvent(getLuckyMoneyId()));
        }
    }

    private final void postBalanceSync(int grabCount) {
        BalanceSyncEvent event = new BalanceSyncEvent(WalletManager.getBalance() + grabCount);
        EventBus.getDefault().post(event);
    }

    private final void onGrabError(Throwable e) {
        handleError(e);
    }

    private final void onGrabFinished() {
        getView().hideProgress();
    }

    /**
     * GrabbedDetailHandler calls this after any page-1 clear. It merges the rows, shows the user's
     * grabbed amount if a result exists and otherwise refreshes the grab state, then redraws.
     */
    public final void applyGrabbedDetails(TimingLuckyMoneyInfo timingInfo, List<? extends LuckyMoneyGrabbedDetail.GrabbedDetail> it) {
        updateGrabbedList(timingInfo, it);

        if (this.grabResult != null) {
            getView().showCountdown(CommonUtils.getFormattedString(R.string.lucky_money_grabbed_tag, this.grabResult.grabCount), timingInfo.getCurrencyType());
        }
        else {
            getView().refreshGrabState();
        }

        getAdapter().notifyDataSetChanged();
    }

    private final void updateGrabbedList(TimingLuckyMoneyInfo timingInfo,
                                 List<? extends LuckyMoneyGrabbedDetail.GrabbedDetail> grabbedDetails) {
        // An empty page marks the end of paging.
        if (grabbedDetails.isEmpty()) {
            getRawList().setHaveMore(false);
        }
        else {
            for (LuckyMoneyGrabbedDetail.GrabbedDetail detail : grabbedDetails) {
                // Entries already present by equals are skipped, so overlapping pages or repeated
                // loads add no duplicate rows.
                if (!getRawList().getItems().contains(detail)) {
                    getRawList().addItem(detail);
                }
            }

            // The last fully visible position lets the list decide whether to ask for another
            // page.
            getRawList().shouldLoadMore(getLayoutManager().findLastCompletelyVisibleItemPosition());
        }
    }

    /**
     * Delivered on the main thread because the handler updates the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void handleLuckyMoneyTimerCountDownEvent(@NotNull TimerLuckyMoneyTimingEvent event) {
        onTimingEvent(event);
    }

    private final void onTimingEvent(TimerLuckyMoneyTimingEvent event) {
        TimingLuckyMoneyInfo info = timingInfo;
        // Ignored before info loads or when the event is for another envelope.
        if (info == null) return;
        if (!Objects.equals(info.getId(), event.getTimingLuckyMoneyInfo().getId()))
            return;

        info.updateInfo(event.getTimingLuckyMoneyInfo());
        // Remaining time comes from the host when it is a LuckyMoneyTimerController; otherwise the
        // countdown starts from 0.
        getView().startCountdown(getContext() instanceof LuckyMoneyTimerController
                ? ((LuckyMoneyTimerController) getContext()).getRemainingTime()
                : 0L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void handleLuckyMoneyGrabbingEvent(@NotNull TimerLuckyMoneyGrabbingEvent event) {
        TimingLuckyMoneyInfo timingLuckyMoneyInfo = this.timingInfo;
        // Unlike the timing handler, this one still hides the dialog and progress when no info is
        // loaded; only a mismatched id returns early.
        if (timingLuckyMoneyInfo != null && !Objects.equals(timingLuckyMoneyInfo.getId(), event.getTimingLuckyMoneyInfo().getId()))
            return;

        if (timingLuckyMoneyInfo != null) {
            timingLuckyMoneyInfo.updateInfo(event.getTimingLuckyMoneyInfo());
        }

        getView().hideDialog();
        getView().hideProgress();

        // The grabbed state is reset only while canGrab is set.
        if (this.canGrab) {
            getView().resetGrabbedState();
        }
    }
}
