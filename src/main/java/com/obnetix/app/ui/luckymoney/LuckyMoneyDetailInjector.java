/*
 * Runs a lucky money result dialog. loadData fetches the packet info and keeps it in
 * mLuckyMoneyInfo. When auto-grab is set, it then calls dismiss after a 400 ms timer. dismiss
 * pushes a value into the emitter that initViews captures, and the pipeline built there delivers
 * grab results to dispatchGrabResult. Grabbed-detail pages come from loadGrabbedDetail and are
 * merged by updateGrabbedDetails through the callback class. Most view updates check
 * mLuckyMoneyInfo and mGrabResult for null, and recycle closes the Realm and the timer.
 */
package com.obnetix.app.ui.luckymoney;

import org.greenrobot.eventbus.EventBus;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.obnetix.app.R;
import com.obnetix.app.events.live.BalanceSyncEvent;
import com.obnetix.app.model.data.luckymoney.LuckyMoneyGrabResult;
import com.obnetix.app.model.data.luckymoney.LuckyMoneyGrabbedDetail;
import com.obnetix.app.model.data.luckymoney.LuckyMoneyInfo;
import com.obnetix.app.model.db.AppConfigs;
import com.obnetix.app.ui.custom.gift.GiftInitTabContent;
import com.obnetix.app.ui.finance.IncomeSummaryActivity;
import com.obnetix.app.ui.finance.PurchaseActivity;
import com.obnetix.app.ui.webview.SquareWebViewActivity;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.ChatSessionManager;
import com.pelmebex.bidding.WalletManager;
import com.pelmebex.bidding.LiveConstants;
import com.pelmebex.bidding.LuckyMoneyGrabCallback;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.SquareRouter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LuckyMoneyDetailInjector extends BaseLuckyMoneyResultPresenter<LuckyMoneyGrabResult, LuckyMoneyInfo> {

    /**
     * Assigned only in initViews(). dismiss() pushes into it, so initViews() must run
     * before any grab or auto-grab.
     */
    public ObservableEmitter<Integer> mGrabApiEmitter;
    /**
     * Renders each grabbed-detail row. It is registered with the adapter in the constructor and
     * gets the most-lucky user id from page 1.
     */
    public final LuckyMoneyGrabDetailsViewBinder mDetailsBinder;
    /**
     * When it is null or empty, updateCashInvitation may show the cash invitation.
     */
    public final String mSourceId;

    public boolean mShowCashInvitation;
    public boolean mHasGrabbed;
    public boolean mAutoGrab;
    public LuckyMoneyInfo mLuckyMoneyInfo;
    public LuckyMoneyGrabResult mGrabResult;
    public Disposable mTimerDisposable;
    public LuckyMoneyGrabCallback mGrabCallback;

    /**
     * Opened in the constructor and held until recycle closes it. Config lookups and marking the
     * session's lucky money as gotten both use it.
     */
    public final Realm mRealm;

    public LuckyMoneyDetailInjector(@NotNull LuckyMoneyDialog host,
                                    @NotNull String luckyMoneyId,
                                    @Nullable String sourceId,
                                    @NotNull MediaPlayer mediaPlayer,
                                    @NotNull KtvLuckyMoneyResultContract.View2 view) {
        super(host, mediaPlayer, view, luckyMoneyId);
        mSourceId = sourceId;
        mDetailsBinder = new LuckyMoneyGrabDetailsViewBinder();
        mRealm = Realm.getDefaultInstance();

        // Injection runs before the adapter registration, so the injected members are set before
        // any row binding.
        AppComponentHolder.getAppComponent().injectLuckyMoneyHolderD(this);
        getAdapter().register(LuckyMoneyGrabbedDetail.GrabbedDetail.class, mDetailsBinder);
    }

    @Override
    public void showGrabbedDetail(@NotNull LuckyMoneyInfo info) {
        getView().showTip(info.text, info.amount);
    }

    @Override
    public void showGrabResult(@NotNull LuckyMoneyGrabResult grabResult) {
        mGrabResult = grabResult;
        // The grab count is shown only when the currency type is known. Before loadData succeeds,
        // the result is only stored.
        if (mLuckyMoneyInfo != null) {
            getView().setGrabbedDetailSize(grabResult.grabCount, mLuckyMoneyInfo.currencyType);
        }
    }

    @Override
    public boolean isDetailVisible() {
        // A stored grab result is the only thing that makes the detail count as visible.
        return mGrabResult != null;
    }

    public final void setGrabCallback(@NotNull LuckyMoneyGrabCallback grabCallback) {
        mGrabCallback = grabCallback;
    }

    public final void setShowCashInvitation(boolean showCashInvitation) {
        mShowCashInvitation = showCashInvitation;
    }

    public final void setAutoGrab(boolean autoGrab) {
        mAutoGrab = autoGrab;
    }

    @Override
    @NotNull
    public GiftInitTabContent getGiftInitTabContent() {
        return GiftInitTabContent.FACTORY.defaultTab();
    }

    @Override
    public void dismiss() {
        // Throws if initViews has not yet captured the emitter.
        mGrabApiEmitter.onNext(0);
        getView().setLoadingVisible(true);
        // Stops a pending auto-grab timer so the same grab is not pushed twice.
        cancelTimer();
    }

    @NotNull
    @Override
    public String  getSenderName() {
        if (mLuckyMoneyInfo != null && mLuckyMoneyInfo.sender != null) {
            String name = mLuckyMoneyInfo.sender.name;
            if (name != null) return name;
        }
        // Returns an empty string when the info, the sender or the name is null.
        return "";
    }

    @Override
    public void onResume() {
        // Clears the rows and resets paging before page 1 is fetched again. The page-1 callback
        // also clears the list.
        getRawList().clear();
        getAdapter().notifyDataSetChanged();
        getLoadMoreListener().resetState();
        loadGrabbedDetail(1);
    }

    @Override
    public boolean hasMorePages() {
        return false;
    }

    @Override
    public void onPause() {
        if (mGrabResult == null) return;
        // Currency 0 opens purchase, 1 opens income summary, and 2 opens the gold extraction page.
        // With no grab result, no info or any other type, nothing opens.
        Integer currencyType = mLuckyMoneyInfo != null ? mLuckyMoneyInfo.currencyType : null;
        if (currencyType != null) {
            switch (currencyType) {
                case 0:
                    PurchaseActivity.Companion.start(getContext());
                    break;

                case 1:
                    IncomeSummaryActivity.start(getContext());
                    break;

                case 2:
                    SquareWebViewActivity.start(getContext(), LiveConstants.GOLD_EXTRACTION_URL);
                    break;
            }
        }
    }

    @Override
    public void loadData() {
        getSquareService()
                .getLuckyMoneyInfo(getLuckyMoneyId())
                .compose(RxTransformers.bindToLifecycle(getDialog()))
                .subscribe(info -> {
                            // The info is stored before showInfoResult, so later grabs and detail
                            // pages can read its currency type.
                            mLuckyMoneyInfo = info;
                            showInfoResult(info);
                            if (mAutoGrab) {
                                scheduleAutoGrab();
                            }
                        },
                        throwable -> getView().finish());

    }

    @Override
    public void loadGrabbedDetail(int page) {
        getSquareService()
                .getLuckyMoneyGrabbedDetail(getLuckyMoneyId(), page)
                .compose(RxTransformers.bindToLifecycle(getDialog()))
                .subscribe(new LuckyMoneyDetailInjector$GrabbedDetailCallback(page, this),
                        throwable -> getAdapter().notifyDataSetChanged());
    }

    public final void updateGrabbedDetails(@NotNull LuckyMoneyInfo info,
                                           @NotNull List<? extends LuckyMoneyGrabbedDetail.GrabbedDetail> details) {
        // An empty page marks the end of paging.
        if (details.isEmpty()) {
            getRawList().setHaveMore(false);
        } else {
            for (LuckyMoneyGrabbedDetail.GrabbedDetail detail : details) {
                // Skips details already in the list, compared by equals, so a page loaded twice
                // does not duplicate rows.
                if (!getRawList().getItems().contains(detail)) {
                    getRawList().addItem(detail);
                }
            }
            // Checks against the last fully visible row whether another page is needed.
            getRawList().shouldLoadMore(
                    getLayoutManager().findLastCompletelyVisibleItemPosition());
        }
        // After a grab, the grabbed tag with the grab count is shown in place of the grab state.
        // For example, a count of 25 fills the tag's format with 25.
        if (mGrabResult != null) {
            getView().showCountdown(
                    CommonUtils.getFormattedString(R.string.lucky_money_grabbed_tag, mGrabResult.grabCount),
                    info.currencyType);
        } else {
            getView().refreshGrabState();
        }
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void initViews() {
        // The first lambda keeps the emitter that dismiss pushes into. Grab requests come from
        // createGrabObservable, errors go to handleError, and each result is passed to
        // dispatchGrabResult.
        RxTransformers.<LuckyMoneyGrabResult>createObservable(
                emitter -> mGrabApiEmitter = emitter,
                this::createGrabObservable,
                this::onGrabError
        ).subscribe(this::dispatchGrabResult);
    }

    private void onGrabError(@NotNull Throwable t) {
        handleError(t);
    }

    private Observable<LuckyMoneyGrabResult> createGrabObservable() {
        return getSquareService()
                .grabLuckyMoney(getLuckyMoneyId())
                .compose(RxTransformers.bindToLifecycle(getDialog()));
    }

    public final void dispatchGrabResult(@NotNull LuckyMoneyGrabResult grabResult) {
        getView().setLoadingVisible(false);
        // Set before the callback runs, so onLuckyMoneyGrabbed always receives true for the
        // grabbed flag.
        mHasGrabbed = true;
        mGrabResult = grabResult;
        if (mLuckyMoneyInfo != null) {
            // Only currency type 0 raises the local balance right away. For example, a balance of
            // 100 and a grab of 25 post 125.
            if (mLuckyMoneyInfo.currencyType == 0) {
                addBalance(grabResult.grabCount);
            }
            getView().setGrabbedDetailSize(grabResult.grabCount, mLuckyMoneyInfo.currencyType);
        }

        getMediaPlayer().start();
        getView().setGrabbedDetailVisible(true);
        // Swaps the close button for the cash invitation when the config allows it.
        updateCashInvitation();

        LuckyMoneyInfo info = mLuckyMoneyInfo;
        if (info != null) {
            LuckyMoneyGrabCallback grabCb = mGrabCallback;
            if (grabCb != null) {
                grabCb.onLuckyMoneyGrabbed(getLuckyMoneyId(),
                        true,
                        grabResult.grabCount,
                        info.currencyType,
                        mHasGrabbed,
                        info.source);
            }
        }

        String sessionId = getDialog().getChatSessionId();
        // Without a chat session id, the lucky money is not marked as gotten in Realm.
        if (sessionId != null) {
            ChatSessionManager sessionManager = ChatSessionManager.INSTANCE;
            Realm realm = mRealm;
            sessionManager.markLuckyMoneyGotten(realm, getLuckyMoneyId(), sessionId);
        }
    }

    @Override
    public void recycle() {
        // The check stops a second recycle from closing the Realm again.
        if (!mRealm.isClosed()) {
            mRealm.close();
        }

        cancelTimer();
    }

    public final void cancelTimer() {
        if (mTimerDisposable != null) mTimerDisposable.dispose();
        // Clearing the field makes later calls do nothing.
        mTimerDisposable = null;
    }

    public final void addBalance(int amount) {
        EventBus.getDefault()
                .post(new BalanceSyncEvent(WalletManager.getBalance() + amount));
    }

    // Points the close button at the cash invitation page when that config is visible.
    public final void updateCashInvitation() {
        // With a source id set, or the flag off, the close button text and listener stay as they
        // are.
        if (TextUtils.isEmpty(mSourceId) && mShowCashInvitation) {
            RealmResults<AppConfigs> results = mRealm.where(
                    AppConfigs.class).findAll();
            if (!results.isEmpty()) {
                AppConfigs configs = results.get(0);
                if (configs.isValid()
                        && configs.realmGet$cashInvitationConfig().isValid()
                        && configs.realmGet$cashInvitationConfig().realmGet$visible()) {
                    getView().setTvKnownCloseStr(CommonUtils.getString(R.string.check_other_ways_to_earn_money));
                    getView().setBtnCloseClickListener(view -> {
                        // The check is repeated on click because a Realm object becomes invalid
                        // once its Realm is closed, as recycle does.
                        if (configs.isValid() && configs.realmGet$cashInvitationConfig().isValid()) {
                            Analytics.trackEvent("ActivatedUnopenLuckyRedEnvelopeButtonClick");
                            SquareRouter.route(getContext(), configs.realmGet$cashInvitationConfig().realmGet$url());
                        }
                    });
                    return;
                }
            }
            // Reached when no config exists or its invitation is invalid or hidden. The close
            // button then reads as plain "known".
            getView().setTvKnownCloseStr(CommonUtils.getString(R.string.known));
        }
    }

    public final void scheduleAutoGrab() {
        final Observable<Long> observable = Observable.timer(400, TimeUnit.MILLISECONDS)
                .compose(RxTransformers.mainThread());

        // Kept so that dismiss, cancelTimer or recycle can cancel the auto-grab before it fires.
        mTimerDisposable = observable.subscribe(next -> dismiss());
    }
}
