/*
 * Runs the newbie hints, the loading indicator and the delayed follow-anchor prompt on a
 * LivePullActivity's widgets view. The constructor registers with the default EventBus, reads the
 * follow-guide flag from the first stored AppConfigs row, then requests injection of the
 * SquareService. unregisterEvents detaches it from the bus again. LiveHintHideEvent posts pick the
 * next hint by type, and preference flags keep the text-chat and pull-gift hints to a single
 * showing. scheduleFollowGuide waits five minutes, checks the flag and the follow control, fetches
 * room user info, and hands the built broadcast to the LiveRoomManager.
 */
package com.obnetix.app.ui.custom.live.view;

import android.view.View;

import com.obnetix.app.R;
import com.obnetix.app.model.data.broadcast.LiveFollowGuideBroadcast;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.db.AppConfigs;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.CommonUtils;
import org.greenrobot.eventbus.EventBus;
import com.pelmebex.bidding.LiveHintHideEvent;
import com.pelmebex.bidding.RxTransformers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public final class LivePullHintPresenter {

    @NotNull public final LivePullActivity liveActivity;
    @NotNull public final LiveWidgetsView widgetsView;
    @Inject public SquareService squareService;

    /**
     * Stays false when no AppConfigs row or no watchLiveShow config exists, which turns the follow
     * guide off.
     */
    public boolean followGuideEnabled;

    public LivePullHintPresenter(@NotNull final LivePullActivity mActivity, @NotNull final LiveWidgetsView mWidgetsView) {
        liveActivity = mActivity;
        widgetsView = mWidgetsView;
        EventBus.getDefault().register(this);
        Realm realm = Realm.getDefaultInstance();
        RealmResults realmResults = realm.where(AppConfigs.class).findAll();
        // Only the first AppConfigs row is read. An empty result or a null watchLiveShow leaves
        // the flag at its default.
        if (!realmResults.isEmpty() && ((AppConfigs) realmResults.get(0)).realmGet$watchLiveShow() != null) {
            followGuideEnabled = ((AppConfigs) realmResults.get(0)).realmGet$watchLiveShow().realmGet$showFollowGuideAfter5Min();
        }
        // The flag is copied out as a plain boolean, so closing the Realm afterwards does not
        // affect it.
        realm.close();
        // squareService stays null until this call returns, so getSquareService cannot be used
        // earlier in the constructor.
        AppComponentHolder.getAppComponent().injectLivePullHintPresenter(this);
    }

    public void unregisterEvents() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveHintHideEvent(@NotNull LiveHintHideEvent e) {
        // Type 1 may show the text-chat hint, type 2 only records the pull-star hint as shown, and
        // type 5 may show the pull-star hint. Every other type is ignored.
        switch (e.hintType) {
            case 1:
                showFirstSendChatHint();
                break;

            case 2:
                AppPreferences.getInstance().putBoolean(R.string.saved_live_hint_pull_star_shown, true);
                break;

            case 5:
                showPullGuideHint();
                break;

            default:
                break;
        }
    }

    public void showFirstSendChatHint() {
        // 引导用户发送文本内容
        if (!AppPreferences.getInstance().getBoolean(
                R.string.saved_newbie_guides_has_shown_first_send_text_chat_hint, false)) {
            // The flag is saved before the hint is shown, so every later call skips this branch
            // and the hint appears at most once.
            AppPreferences.getInstance().putBoolean(
                    R.string.saved_newbie_guides_has_shown_first_send_text_chat_hint, true);

            widgetsView.showTextChatHint();
        }
    }

    public void showPullGuideHint() {
        // Needs the pull-star hint to be unseen and the first watch-rewards hint to be already
        // seen. This method sets no flag itself.
        if (!AppPreferences.isPullStarHintShown() && AppPreferences.hasShownFirstWatchLiveShowRewardsHint()) {
            widgetsView.showPullStarHint();
        }
    }

    public void showPullGiftHint() {
        // Skips while another hint is visible, so the gift hint never covers one already on
        // screen.
        if (!AppPreferences.isPullGiftHintShown() && !widgetsView.isHintVisible()) {
            AppPreferences.getInstance().putBoolean(R.string.saved_live_hint_pull_gift_shown, true);
            widgetsView.showPullGiftHint();
        }
    }

    public void hideAllHints() {
        // Unlike dismissHints, this also hides the center text and cancels the hint timer.
        widgetsView.hideHint();
        widgetsView.mTvCenterHint.setVisibility(View.GONE);
        widgetsView.cancelHintTimer();
    }

    public void dismissHints() {
        widgetsView.hideHint();
    }

    public void updateLoadingState(int percent, boolean showPercent) {
        widgetsView.mLiveLoadingView.startAnimation();
        widgetsView.mLiveLoadingView.showHint(percent, showPercent);
    }

    public void resetLoadingView() {
        widgetsView.mLiveLoadingView.hideHint();
        widgetsView.mLiveLoadingView.hideLoading();
    }

    /**
     * The timer fires once after five minutes. bindUntilDestroy drops it if the activity is
     * destroyed first, the check runs on the main thread because it reads view state, and errors
     * go to ErrorLogAction.
     */
    public void scheduleFollowGuide(@NotNull final LiveRoomManager roomManager) {
        // 5 分钟后再显示提示
        Observable.timer(5, TimeUnit.MINUTES)
                .compose(liveActivity.bindUntilDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NotNull Long aLong) throws Exception {
                        // Without a current user there is no id for the room-info request, so the
                        // guide is skipped.
                        if (liveActivity.getCurrentUser() == null) {
                            return;
                        }
                        if (isFollowGuideAllowed()) {
                            requestFollowAnchorBroadcast(roomManager, liveActivity.getCurrentUser());
                        }
                    }
                }, ErrorLogAction.INSTANCE);
    }

    /**
     * Combines the room user info for this user and live show with the button and text strings
     * into a broadcast. The request is bound to the activity lifecycle, and the result is passed
     * to the room manager.
     */
    public void requestFollowAnchorBroadcast(@NotNull final LiveRoomManager roomManager, BaseUser currentUser) {
        LiveFollowGuideBroadcast.generateFollowAnchorBroadcast(
                getSquareService().getLiveShowRoomUserInfo(currentUser.id, liveActivity.getLiveShowId())
                        .compose(RxTransformers.bindToLifecycle(liveActivity)),
                CommonUtils.getString(R.string.hint_live_follow_broadcast_btn_text),
                CommonUtils.getString(R.string.hint_live_follow_broadcast_text),
                new Consumer<LiveFollowGuideBroadcast>() {
                    @Override
                    public void accept(@NotNull LiveFollowGuideBroadcast broadcast) {
                        roomManager.showFollowBroadcast(broadcast);
                    }
                });
    }

    public boolean isFollowGuideAllowed() {
        // Both the config flag and a visible follow control are required; if either is false, no
        // request is sent.
        return followGuideEnabled && widgetsView.isFollowVisible();
    }

    public void setSquareService(@NotNull SquareService mSquareService) {
        this.squareService = mSquareService;
    }

    @NotNull
    public SquareService getSquareService() {
        return squareService;
    }
}
