/*
 * Drives a lucky-money dialog: it chooses the texts and buttons the view shows, loads the packet
 * info, runs grab requests and reacts to watch-time events from EventBus. The constructor binds
 * the view, registers on EventBus and builds a grab stream whose emitter dismiss later pushes to.
 * start loads the info first when an id is present, then lays out the view. Each grab result is
 * stored, shown, announced as a balance event for currency type 0 and passed to the callback.
 * luckyMoneyId, luckyMoneyInfo and grabResult are the shared state. recycle must be called to undo
 * the EventBus registration.
 */
package com.obnetix.app.ui.luckymoney;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.media.MediaPlayer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.obnetix.app.R;
import com.obnetix.app.events.live.BalanceSyncEvent;
import com.obnetix.app.model.data.follow.FollowState;
import com.obnetix.app.model.data.luckymoney.LuckyMoneyGrabResult;
import com.obnetix.app.model.data.luckymoney.LuckyMoneyInfo;
import com.obnetix.app.model.data.newbieguides.NewbieGuidesWatchTimeCountEvent;
import com.obnetix.app.model.data.newbieguides.NewbieGuidesWatchTimeOutEvent;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.gift.GiftInitTabContent;
import com.obnetix.app.ui.finance.IncomeSummaryActivity;
import com.obnetix.app.ui.finance.PurchaseActivity;
import com.obnetix.app.ui.liveshow.LiveBaseActivity;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.obnetix.app.ui.liveshow.newbie.NewbieSendGiftGuideDialog;
import com.obnetix.app.ui.webview.SquareWebViewActivity;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.ErrorReporter;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import com.pelmebex.bidding.ParseCallback;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.RxTransformers;
import kotlin.Unit;
import com.pelmebex.bidding.WalletManager;
import com.pelmebex.bidding.LiveConstants;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * sceneType picks among the resource strings in getSceneRemark and getGrabHintText; isWatchScene
 * treats 2 as the watch scene, the only scene with a countdown and analytics events.
 */
public final class LuckyMoneyPresenter implements KtvLuckyMoneyResultContract.Presenter {

    @Override
    public void recycle() {
        // Undoes the constructor's registration; without it EventBus keeps this presenter
        // reachable and keeps delivering the watch events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void start() {
        // With an id, the view is laid out only after the info request succeeds, so luckyMoneyInfo
        // is filled before anything reads it; if the request fails, setupView never runs and
        // handleError may finish the view.
        if (hasLuckyMoneyId()) {
            loadLuckyMoneyInfo(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    setupView();
                    return Unit.INSTANCE;
                }
            });
        } else {
            setupView();
        }
    }

    @Override
    @NotNull
    public String getSenderName() {
        return CommonUtils.getString(R.string.app_name);
    }

    @Override
    public void onPause() {
        // Opens a screen chosen by the loaded currency type (0 purchase, 1 income summary, 2 the
        // web page at GOLD_EXTRACTION_URL); any other value does nothing. It reads luckyMoneyInfo,
        // which only a successful info load sets.
        switch (luckyMoneyInfo.currencyType) {
            case 0:
                PurchaseActivity.Companion.start(mActivity);
                break;
            case 1:
                IncomeSummaryActivity.start(mActivity);
                break;
            case 2:
                SquareWebViewActivity.start(mActivity, LiveConstants.GOLD_EXTRACTION_URL);
                break;
        }
    }

    @Override
    public void onResume() {
        // Nothing to reset for this presenter.
    }

    public final boolean hasLuckyMoneyId() {
        // Null and the empty string both count as no id; the watch-timeout event can fill the id
        // in later.
        return !TextUtils.isEmpty(luckyMoneyId);
    }

    public final boolean isWatchScene() {
        return sceneType == 2;
    }

    private final void setupView() {
        // The back button is hidden (GONE), but its listener still collapses the grabbed detail if
        // the button is ever shown.
        mView.setBackButton(R.string.back, View.GONE, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDetailCloseClick();
            }
        });
        mView.setCloseButton(R.string.close, View.VISIBLE, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTopCloseClick();
            }
        });
        mView.showGuideButtons();
        mView.showWelcomeView();
        mView.hideGuide();
        mView.showSlogan();
        // With an id, the hint goes to the message slot. Without one, it goes to the subtitle,
        // which the countdown events keep overwriting. For the watch scene, flags is the starting
        // seconds value.
        if (hasLuckyMoneyId()) {
            if (isWatchScene()) {
                mView.showMessage(buildCountdownText(flags));
            } else {
                mView.showMessage(getGrabHintText());
            }
        } else {
            if (isWatchScene()) {
                mView.showSubtitle(buildCountdownText(flags));
            } else {
                mView.showSubtitle(getGrabHintText());
            }
            // Without an id, scene 0 gets the share text; every other scene, the watch scene
            // included, shows the follow toast and queries the follow state.
            if (sceneType == 0) {
                mView.setTvNewbieGuidesShareStr(CommonUtils.getString(R.string.share_current));

            } else {
                mView.showToast(CommonUtils.getString(R.string.lucky_money_follow_tag));
                loadFollowState();
            }
        }
    }

    private final void onDetailCloseClick() {
        if (mView.getLlGrabbedDetailVisibility() == View.VISIBLE) {
            mView.setGrabbedDetailVisible(false);
        }
    }

    private final void onTopCloseClick() {
        // Finishes first, then logs whether a grab result had arrived and whether an id was
        // present when the dialog was closed.
        mView.finish();
        if (isWatchScene()) {
            Analytics.trackEventWithParams("NewbieWatchLuckyMoneyRightTopClose",
                    MapsKt.mapOf(
                            TuplesKt.to("hasGrabbed", String.valueOf(grabResult != null)),
                            TuplesKt.to("canGrabNow", String.valueOf(hasLuckyMoneyId()))
                    )

            );
        }
    }

    @Override
    @NotNull
    public GiftInitTabContent getGiftInitTabContent() {
        return GiftInitTabContent.FACTORY.defaultTab();
    }

    /**
     * Returns null when there is no id, and the flatMap in setupGrabFlow turns that into an empty
     * stream. Otherwise the request is tied to the dialog's lifecycle.
     */
    public static Observable createGrabObservable(LuckyMoneyPresenter receiver) {
        Observable obs;

        String idStr = receiver.luckyMoneyId;
        if (idStr != null) {
            obs = receiver.getSquareService()
                    .grabLuckyMoney(idStr)
                    .compose(RxTransformers.bindDialogLifecycle(receiver.mHost));
        } else {
            obs = null;
        }
        return obs;
    }

    public static void onGrabFailed(LuckyMoneyPresenter receiver, Throwable it) {
        receiver.handleError(it);
    }

    /**
     * Called once, when setupGrabFlow subscribes. With no scheduler involved this happens
     * synchronously inside the constructor, so dismiss can push to the emitter as soon as
     * construction ends.
     */
    public static void storeEmitter(LuckyMoneyPresenter receiver, ObservableEmitter it) {
        receiver.emitter = it;
    }

    // Every onNext on the stored emitter triggers a grab request; failures go to handleError.
    private final void setupGrabFlow() {
        // Each trigger value starts a new grab request, and flatMap merges them, so overlapping
        // triggers can run at the same time. onErrorResumeNext absorbs each request's error, so
        // the outer stream stays alive and later triggers still work.
        Observable<Object> observable = Observable.create((ObservableOnSubscribe<Object>) emitter -> storeEmitter(this, emitter))
                .flatMap(trigger -> {
                    Observable<Object> grab = createGrabObservable(this);
                    if (grab == null) {
                        return Observable.empty();
                    }
                    return grab.onErrorResumeNext((Throwable e) -> {
                        onGrabFailed(this, e);
                        return Observable.empty();
                    });
                });
        // Only successful results reach this consumer; failed requests have already been swapped
        // for an empty stream.
        observable.subscribe(new Consumer() {
            @Override
            public void accept(Object result) {
                applyGrabResult(LuckyMoneyPresenter.this, (LuckyMoneyGrabResult) result);
            }

        });
    }

    public static void applyGrabResult(LuckyMoneyPresenter receiver, LuckyMoneyGrabResult result) {
        receiver.handleGrabResult(result);
    }

    public final void handleGrabResult(LuckyMoneyGrabResult result) {
        if (isWatchScene()) {
            Analytics.trackEvent("NewbieWatchLuckyMoneyGrab");
        }
        // The result is stored first so that showNewbieSendGiftGuide and the close analytics see
        // it. The balance event is posted only for currency type 0.
        grabResult = result;
        int type = luckyMoneyInfo.currencyType;
        if (type == 0) {
            postBalanceChange(result.grabCount);
        }
        mView.showLoading();
        mView.setGrabbedDetailVisible(true);
        mView.showGuideButtons();
        mView.setGrabbedDetailSize(result.grabCount, type);
        // The sound plays after the view has switched to the grabbed detail, and the callback runs
        // last, after every view update.
        mMediaPlayer.start();
        mView.showError(getSceneRemark());
        if (callback != null) {
            callback.onComplete();
        }
    }

    private final void handleError(Throwable error) {
        // Loading is hidden for any error. Only statuses 403 and 410 are reported and finish the
        // view; any other status leaves the dialog open with no message.
        mView.setLoadingVisible(false);
        switch (ApiUtils.getHttpStatusCode(error)) {
            case 403:
                ErrorReporter.handle(error, 403);
                mView.finish();
                break;
            case 410:
                ErrorReporter.handle(error, 410);
                mView.finish();
                break;
        }
    }

    private final void postBalanceChange(int changeCount) {
        // Posts the new total, not the change: with a local balance of 100 and a grabCount of 20,
        // the event carries 120.
        EventBus.getDefault().post(new BalanceSyncEvent(WalletManager.getBalance() + changeCount));
    }

    public final void showNewbieSendGiftGuide() {
        // Acts only inside LivePullActivity in the watch scene. After a grab, it marks the rewards
        // hint as shown, offers the send-gift guide and hides the overlay. Before a grab, with an
        // id present, it shows the rewards hint instead. Otherwise it does nothing.
        if (mActivity instanceof LivePullActivity && isWatchScene()) {
            if (grabResult != null) {
                AppPreferences.getInstance().putBoolean(R.string.saved_newbie_guides_has_shown_first_watch_live_show_rewards_hint, true);
                NewbieSendGiftGuideDialog.Companion.showGuideIfNeeded(((LivePullActivity) mActivity), getSquareService());
                ((LivePullActivity) mActivity).hideOverlay();
            } else if (hasLuckyMoneyId()) {
                ((LivePullActivity) mActivity).showRewardsHint();
            }
        }
    }

    public static void storeLuckyMoneyInfo(LuckyMoneyPresenter receiver, LuckyMoneyInfo it) {
        receiver.luckyMoneyInfo = it;
    }

    public final void loadLuckyMoneyInfo(final Function0<Unit> onComplete) {
        // A null id skips the request, and onComplete never runs. An empty id still sends a
        // request, because this check is != null and not isEmpty.
        if (luckyMoneyId != null) {
            Observable observable = getSquareService()
                    .getLuckyMoneyInfo(luckyMoneyId)
                    .compose(RxTransformers.bindLifecycle(mActivity));

            Consumer result = new Consumer() {
                @Override
                public void accept(Object result) {
                    storeLuckyMoneyInfo(LuckyMoneyPresenter.this, (LuckyMoneyInfo) result);
                    onComplete.invoke();
                }
            };

            // On failure, onComplete is not called, so callers that chain view setup onto it show
            // nothing further.
            observable.subscribe(result, new Consumer() {
                @Override
                public void accept(Object error) {
                    handleError((Throwable) error);
                }
            });
        }
    }

    public final void loadFollowState() {
        // Needs a LiveBaseActivity for the room id and casts the same context to
        // RxAppCompatActivity for lifecycle binding. The follow label is set only when the user is
        // not following; errors are reported and the UI is left as it was.
        if (mActivity instanceof LiveBaseActivity) {
            String liveRoomId = ((LiveBaseActivity) mActivity).getLiveRoomId();
            if (liveRoomId != null) {
                Observable result = getSquareService()
                        .getFollowState(liveRoomId)
                        .compose(RxTransformers.bindToActivity((RxAppCompatActivity) mActivity));

                Consumer followStateNext = new Consumer() {
                    @Override
                    public void accept(Object result) {
                        FollowState followState = (FollowState) result;
                        if (!followState.following) {
                            mView.setTvNewbieGuidesFollowStr(CommonUtils.getString(R.string.follow_anchor));
                        }
                    }
                };


                result.subscribe(followStateNext, error -> ErrorReporter.handle((Throwable) error));
            }

        }
    }

    @NotNull
    public final SquareService getSquareService() {
        return this.squareService;
    }

    @NotNull
    public final ApiUtils getApiUtils() {
        return this.apiUtils;
    }

    public final void setSquareService(@NotNull SquareService squareService) {
        this.squareService = squareService;
    }

    public final void setApiUtils(@NotNull ApiUtils apiUtils) {
        this.apiUtils = apiUtils;
    }

    public final void setCallback(@NotNull final ParseCallback callback) {
        this.callback = callback;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void handleFirstWatchLiveShowTimeCountEvent(@NotNull NewbieGuidesWatchTimeCountEvent event) {
        // Each tick rewrites the subtitle in the watch scene. Once an id is set,
        // buildCountdownText returns the can-get remark whatever the count.
        if (isWatchScene()) {
            mView.showSubtitle(buildCountdownText(event.getTimeCount()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void handleCanGetFirstWatchLiveShowTimeOutEvent(@NotNull NewbieGuidesWatchTimeOutEvent event) {
        // The event supplies the id, which makes hasLuckyMoneyId true. If the info is missing, it
        // is loaded before the message is shown; if the event carries a null id, the load is
        // skipped and no message appears.
        this.luckyMoneyId = event.getLuckyMoneyId();
        if (luckyMoneyInfo == null) {
            loadLuckyMoneyInfo(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    mView.showMessage(buildCountdownText(0));
                    return Unit.INSTANCE;
                }
            });
        } else {
            mView.showMessage(buildCountdownText(0));
        }
    }

    public final String getSceneRemark() {
        switch (sceneType) {
            case 0:
                return CommonUtils.getString(R.string.newbie_guides_share_lucky_money_remark);

            case 1:
                return CommonUtils.getString(R.string.newbie_guides_text_lucky_money_remark);

            case 2:
                return CommonUtils.getString(R.string.newbie_guides_watch_lucky_money_remark);

        }
        // Any scene type other than 0, 1 or 2 gets an empty remark.
        return "";
    }

    public final CharSequence buildCountdownText(int money) {
        CharSequence builder;
        if (hasLuckyMoneyId()) {
            String canGetRemark = CommonUtils.getString(R.string.newbie_guides_first_watch_live_show_can_get_reamrk);
            builder = canGetRemark;

        } else {
            String canNotGetRemark1 = CommonUtils.getString(R.string.newbie_guides_first_watch_live_show_can_not_get_remark1);
            String canNotGetRemark2 = CommonUtils.getString(R.string.newbie_guides_first_watch_live_show_can_not_get_remark2);
            // money is the seconds count written before "s". With remark1 "A" and remark2 "B",
            // money 30 gives "A30s\nB", length 6, so the span runs from 1 to 5 and covers "30s\n".
            String remarkText = canNotGetRemark1 + money + "s\n" + canNotGetRemark2;
            SpannableString span = new SpannableString(remarkText);
            // A reading: the highlight colour of the first-watch newbie guides is not in the tree; this is
            // the one the home newbie watch guide (HomeNewbieWatchGuideView) gives its lucky-money part.
            int color = 0xFFFF8700;
            // Highlight the remaining seconds between the two remark parts.
            span.setSpan(new ForegroundColorSpan(color), canNotGetRemark1.length(), remarkText.length() - canNotGetRemark2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            builder = span;
        }
        return builder;
    }

    public final CharSequence getGrabHintText() {
        if (hasLuckyMoneyId()) {
            switch (sceneType) {
                case 0:
                    return CommonUtils.getString(R.string.newbie_guides_first_share_can_get_remark);

                case 1:
                    return CommonUtils.getString(R.string.newbie_guides_first_send_text_chat_can_get_reamrk);

            }
        } else {
            switch (sceneType) {
                case 0:
                    return CommonUtils.getString(R.string.newbie_guides_first_share_can_not_get_remark);

                case 1:
                    return CommonUtils.getString(R.string.newbie_guides_first_send_text_chat_can_not_get_remark);

            }
        }
        // The watch scene and unknown scene types fall through to an empty hint, with or without
        // an id.
        return "";
    }

    @Override
    public void dismiss() {
        // The pushed value 0 is ignored; the flatMap reads luckyMoneyId itself. With no id or no
        // emitter, nothing is sent.
        if (hasLuckyMoneyId() && emitter != null) {
            emitter.onNext(0);
        }
    }

    public LuckyMoneyPresenter(@NotNull LuckyMoneyDialog mHost, @NotNull Context mActivity, @NotNull MediaPlayer mMediaPlayer,
                               @NotNull KtvLuckyMoneyResultContract.View2 mView, @Nullable String luckyMoneyId, int sceneType, int flags) {
        this.mHost = mHost;
        this.mActivity = mActivity;
        this.mMediaPlayer = mMediaPlayer;
        this.mView = mView;
        this.luckyMoneyId = luckyMoneyId;
        this.sceneType = sceneType;
        this.flags = flags;
        // Fields are assigned before EventBus registration because event handlers read them, and
        // setupGrabFlow runs last so the emitter exists afterwards. squareService is not set here:
        // it comes from injection or setSquareService and must be present before start or a grab,
        // since both read it.
        mView.setPresenter(this);
        EventBus.getDefault().register(this);
        setupGrabFlow();

    }

    /**
     * Set by setupGrabFlow; dismiss pushes grab triggers through it.
     */
    @Nullable
    public ObservableEmitter<Integer> emitter;
    /**
     * Null until a grab succeeds; the close analytics and the gift guide branch on it.
     */
    @Nullable
    public LuckyMoneyGrabResult grabResult;
    @Inject
    public ApiUtils apiUtils;
    @NotNull
    public final Context mActivity;
    @NotNull
    public final LuckyMoneyDialog mHost;
    @NotNull
    public final KtvLuckyMoneyResultContract.View2 mView;
    @Inject
    public SquareService squareService;
    /**
     * Not final, because the watch-timeout event replaces it.
     */
    @Nullable
    public String luckyMoneyId;
    @NotNull
    public MediaPlayer mMediaPlayer;
    /**
     * Null until loadLuckyMoneyInfo succeeds; onPause and handleGrabResult read its currency type.
     */
    @Nullable
    public LuckyMoneyInfo luckyMoneyInfo;
    public final int sceneType;
    /**
     * Used as the initial seconds value of the watch-scene countdown in setupView.
     */
    public int flags;
    /**
     * Invoked once at the end of each handled grab result, if set.
     */
    @Nullable
    public ParseCallback callback;
}
