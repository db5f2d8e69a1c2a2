/*
 * Drives the single-performer live group screen: it turns page state, publish type, host role and
 * the current accompaniment into visibility, layout and animation changes on the views held by
 * LiveGroupSingleViews and LiveGroupFunctionalButtons. updateUiForState is the main entry point
 * and runs the role, drag-limit, control-button, state-view and business-height updates in that
 * order. The accompaniment, show scene and volume setters share the accompanyPlaying, accompany
 * and showScene fields, and they always re-run updateAccompanyControls so the control view's title
 * stays in step. A one-second countdown subscription, two looping rotation animators and the score
 * helpers are owned here and stopped by release.
 */
package com.obnetix.app.ui.livegroup.single;

import android.animation.ObjectAnimator;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.obnetix.app.R;
import com.obnetix.app.model.data.livegroup.LiveGroupAccompanyLineScore;
import com.obnetix.app.model.data.livegroup.LiveGroupDetailConfig;
import com.obnetix.app.model.data.user.LiveRoomUser;
import com.obnetix.app.model.db.Accompany;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.livegroup.view.LiveGroupFunctionalButtons;
import com.pelmebex.bidding.TimeUtils;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.ui.liveshow.joint.JointItemUI;
import com.pelmebex.bidding.CommonUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.pelmebex.bidding.ScoreChallengeController;
import com.pelmebex.bidding.MusicScoreManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Holds no lifecycle of its own: the owner must call release when the screen goes away, or the
 * infinite animators and the countdown keep running until the activity is destroyed.
 */
public class LiveGroupSingleController {
    /**
     * Written by setAccompanyPlaying and read by setVolume, which ignores volume updates while
     * this is true.
     */
    public boolean accompanyPlaying = false;
    @Nullable
    public Accompany accompany;
    public LiveGroupActivity activity;
    public LiveGroupDetailConfig detailConfig;
    /**
     * Only one countdown exists at a time, because startCountdown disposes any previous
     * subscription before it replaces this field.
     */
    public Disposable countdownDisposable;
    public SingleModeLiveGroupFragment fragment;
    public LiveGroupFunctionalButtons functionalButtons;
    public MusicScoreManager musicNoteHelper;
    public ScoreChallengeController scBusiness;
    /**
     * Only the values 0 and 10 change anything in updateAccompanyControls and updateProgress; any
     * other value leaves the title and accompaniment untouched.
     */
    public int showScene;
    public LiveGroupSingleViews views;
    public ObjectAnimator avatarRotateAnimator;
    public ObjectAnimator previewRingAnimator;

    /**
     * The helpers and both animators are built here, but nothing is started; the animators run
     * only when a state or accompaniment update starts them.
     */
    public LiveGroupSingleController(LiveGroupActivity activity, SingleModeLiveGroupFragment fragment, LiveGroupSingleViews views, LiveGroupFunctionalButtons functionalButtons) {
        this.activity = activity;
        this.fragment = fragment;
        this.views = views;
        this.functionalButtons = functionalButtons;

        musicNoteHelper = new MusicScoreManager(activity, views.mMusicNoteView, views.mMusicScoreContainer);
        scBusiness = new ScoreChallengeController(fragment, views.mFlScBusiness, activity.getBusinessContainer());

        // The avatar makes one full turn every 13 seconds at constant speed and repeats without
        // end until end() is called.
        avatarRotateAnimator = ObjectAnimator.ofFloat(views.mFlAvatarHolder, "rotation", 0F, 360F);
        avatarRotateAnimator.setDuration(13000);
        avatarRotateAnimator.setInterpolator(new LinearInterpolator());
        avatarRotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        // The preview ring turns much faster, one full turn every 0.8 seconds, and is started only
        // in state 100001.
        previewRingAnimator = ObjectAnimator.ofFloat(views.mPreviewRing, "rotation", 0F, 360F);
        previewRingAnimator.setDuration(800);
        previewRingAnimator.setInterpolator(new LinearInterpolator());
        previewRingAnimator.setRepeatCount(ObjectAnimator.INFINITE);
    }

    public void showIncome(int income) {
        String incomeStr = activity.getString(R.string.live_income, income);
        SpannableString ss = new SpannableString(incomeStr);
        // Colours only the first three characters of the formatted income string, so the string
        // resource must produce at least three characters or setSpan throws.
        ss.setSpan(new ForegroundColorSpan(0xFFFFE67E), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        views.mTvActorIncome.setText(ss);
    }

    public void updateCount(int count) {
        // The shown count is one more than the value passed in; for example, count 4 shows 5.
        views.mControlView.setWaitingCount(count + 1);
    }

    public void showUsers(List<String> userIds) {
        views.mControlView.updateQueuePosition(userIds);
    }

    public boolean isScoreChallengeSupported() {
        return this.detailConfig != null && this.detailConfig.getSupportScoreChallenge();
    }

    public void cancelCountdown() {
        // The disposed check lets this run safely when no countdown was ever started or the old
        // one already finished.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        // Clearing the title is part of cancelling, so release and startCountdown both leave an
        // empty title until the next tick writes one.
        views.mControlView.setTitleText("");
    }

    /**
     * The clicked view is ignored; the only effect is asking the fragment to reload the group.
     */
    public static void onStateResetClick(SingleModeLiveGroupFragment fragment, View v) {
        fragment.onReloadLiveGroup();
    }

    public void hideScoreMessage() {
        views.mTvSingingScoreMessage.cancelAnimations();
    }

    /**
     * Cancelling first both stops any older countdown and blanks the title before the new first
     * tick lands.
     */
    public void startCountdown(int duration, JointItemUI.TimeOutListener timeOutListener) {
        views.mControlView.setTitleVisibility(View.VISIBLE);
        this.cancelCountdown();
        // The first tick fires at once with value 0, so the full duration is shown without a
        // one-second delay, and the stream ends by itself when the activity is destroyed.
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // With duration 3, the ticks 0, 1, 2 and 3 give remaining 3, 2, 1 and 0;
                    // timeOut fires once on the tick where remaining is 0, and later negative
                    // ticks neither update the title nor fire again.
                    int remaining = (int) (duration - aLong);
                    if (remaining >= 0) {
                        views.mControlView.setTitleText(TimeUtils.formatCountdown(0, remaining));
                    }
                    if (remaining == 0 && timeOutListener != null) {
                        timeOutListener.onTimeOut();
                    }
                }, Logger2::errorThrowable);
    }

    public void showScoreMessage(String message, int publishType) {
        views.mTvSingingScoreMessage.showMessage(message);
        // The margin is changed on the existing params object; the message is shown before the
        // margin is set.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) views.mTvSingingScoreMessage.getLayoutParams();
        int heightWithStatusBar = CommonUtils.getStatusBarHeight();
        // Type 1 places the message 240dp below the status bar; type 0 and every other value use
        // 170dp.
        switch (publishType) {
            case 0:
                layoutParams.topMargin = CommonUtils.dpToPxInt(170) + heightWithStatusBar;
                break;
            case 1:
                layoutParams.topMargin = CommonUtils.dpToPxInt(240) + heightWithStatusBar;
                break;
            default:
                layoutParams.topMargin = CommonUtils.dpToPxInt(170) + heightWithStatusBar;
                break;
        }
    }

    public void showLineScore(LiveGroupAccompanyLineScore lineScore) {
        musicNoteHelper.showLineScore(lineScore);
    }


    public void setAccompanyPlaying(boolean isPlayingAccompany, int publishType) {
        this.accompanyPlaying = isPlayingAccompany;
        // Only publish type 1 with accompaniment playing spins the avatar and swaps the volume
        // indicator for the ripple; every other case ends the spin and shows the indicator again.
        if (isPlayingAccompany && publishType == 1) {
            avatarRotateAnimator.start();
            views.mVolumeRipple.setVisibility(View.VISIBLE);
            views.mVolumeRipple.startLoop();
            views.mVolumeIndicator.setVisibility(View.GONE);
        } else {
            avatarRotateAnimator.end();
            views.mVolumeRipple.setVisibility(View.GONE);
            views.mVolumeRipple.stopAndClear();
            views.mVolumeIndicator.setVisibility(View.VISIBLE);
        }

        // The sub-control button is only changed in page state 100002, where it shows button 2
        // while accompaniment plays and none otherwise.
        if (fragment.getPageState() == 100002) {
            if (isPlayingAccompany) {
                views.mControlView.setSubControlButton(2);
            } else {
                views.mControlView.setSubControlButton(null);
            }
        }
    }

    public void setVolume(float percentage) {
        // While accompaniment plays, the indicator is hidden, so volume updates are dropped rather
        // than applied to it.
        if (!accompanyPlaying) {
            views.mVolumeIndicator.setVolume(percentage);
        }
    }

    public void setAccompany(@Nullable Accompany accompany) {
        this.accompany = accompany;
        // Re-runs the control update so the title visibility follows whether an accompaniment is
        // set.
        updateAccompanyControls();
    }

    public void setShowScene(int showScene) {
        this.showScene = showScene;

        updateAccompanyControls();
    }

    public void setForceCloseListener(View.OnClickListener listener) {
        views.mControlView.setForceCloseLiveGroupShowListener(listener);
    }

    public void setLeaveListener(View.OnClickListener listener) {
        views.mControlView.setLeaveLiveGroupShowListener(listener);
    }

    /**
     * The null check guards the score helper, but both animators are assumed to exist because the
     * constructor always creates them.
     */
    public void release() {
        if (musicNoteHelper != null) {
            musicNoteHelper.cancelAnimations();
        }
        avatarRotateAnimator.end();
        previewRingAnimator.end();

        // Listeners are removed only from the preview ring animator, and after it has ended.
        previewRingAnimator.removeAllListeners();

        cancelCountdown();
    }

    public void setDetailConfig(LiveGroupDetailConfig config) {
        this.detailConfig = config;
    }

    public void updateProgress(long progress, long duration) {
        views.mControlView.setProgressWidth(progress, duration);
        // Only scene 10 writes progress into the title; each long is narrowed to int before
        // dividing by 1000, so progress 65000 and duration 180000 become formatCountdown(65, 180).
        if (showScene == 10) {
            views.mControlView.setTitleText(TimeUtils.formatCountdown((int) progress / 1000, (int) duration / 1000));
        }
    }

    // States: 100000 ready, 100001 preview, 100002 and 100003 on stage.
    public final void updateStateViews(int state, int publishType) {
        // States outside these four leave every view as it was.
        switch (state) {
            case 100000:
                views.mFlActorInfo.setVisibility(View.GONE);
                views.mFlSoundIndicator.setVisibility(View.GONE);

                views.mVolumeRipple.setVisibility(View.GONE);
                views.mVolumeRipple.stopAndClear();
                views.mVolumeIndicator.setVisibility(View.GONE);

                views.mPreviewRing.setVisibility(View.GONE);
                previewRingAnimator.end();

                break;
            case 100001:
                views.mFlActorInfo.setVisibility(View.VISIBLE);
                views.mFlSoundIndicator.setVisibility(View.VISIBLE);

                views.mVolumeRipple.setVisibility(View.GONE);
                views.mVolumeRipple.stopAndClear();
                views.mVolumeIndicator.setVisibility(View.GONE);

                views.mPreviewRing.setVisibility(View.VISIBLE);
                previewRingAnimator.start();

                break;
            case 100002:
            case 100003:
                views.mFlActorInfo.setVisibility(View.VISIBLE);
                // With publish type 1 the volume indicator's visibility is not touched here,
                // leaving it to setAccompanyPlaying, which runs earlier in updateUiForState.
                views.mFlSoundIndicator.setVisibility(publishType == 1 ? View.VISIBLE : View.GONE);

                if (publishType == 1) {
                    views.mVolumeRipple.setVisibility(View.VISIBLE);
                    views.mVolumeRipple.startLoop();
                } else {
                    views.mVolumeRipple.setVisibility(View.GONE);
                    views.mVolumeRipple.stopAndClear();
                    views.mVolumeIndicator.setVisibility(View.GONE);
                }

                views.mPreviewRing.setVisibility(View.GONE);
                previewRingAnimator.end();

                break;
            default:
                break;
        }
    }

    public final void updateControlButtons(int state, int publishType) {
        // The host gets sub-control button 1 in states 100001 and 100003, while guests get none;
        // states 100002 and 100003 pass publishType == 0 to the broadcast height update.
        switch (state) {
            case 100000:
                views.mControlView.setControlButton(null);
                views.mControlView.setSubControlButton(null);

                activity.sometimesNaive().updateBroadcastHeightForVideo(false);
                break;

            case 100001:
                views.mControlView.setControlButton(null);
                if (activity.isHost()) {
                    views.mControlView.setSubControlButton(1);
                } else {
                    views.mControlView.setSubControlButton(null);
                }

                activity.sometimesNaive().updateBroadcastHeightForVideo(false);
                break;
            case 100002:
                views.mControlView.setControlButton(1);
                views.mControlView.setSubControlButton(null);

                activity.sometimesNaive().updateBroadcastHeightForVideo(publishType == 0);
                break;
            case 100003:
                views.mControlView.setControlButton(2);
                if (activity.isHost()) {
                    views.mControlView.setSubControlButton(1);
                } else {
                    views.mControlView.setSubControlButton(null);
                }

                activity.sometimesNaive().updateBroadcastHeightForVideo(publishType == 0);
                break;
            default:
                break;
        }

        // Hiding the control view in state 100000 happens after the buttons are cleared, and the
        // padding is only applied when the view is shown.
        if (state == 100000) {
            views.mControlView.setVisibility(View.GONE);
        } else {
            views.mControlView.setVisibility(View.VISIBLE);
            views.mControlView.setPublishPadding(publishType);
        }

        // Run last so the accompaniment and title settings from the current show scene win over
        // anything the state changes above left behind.
        updateAccompanyControls();
    }

    public final void updateAccompanyControls() {
        // In scene 0 the title is always visible, even with no accompaniment; scene 10 hides it
        // when accompaniment is null.
        switch (showScene) {
            case 0:
                views.mControlView.setAccompany(accompany);
                views.mControlView.setTitleVisibility(View.VISIBLE);
                break;
            case 10:
                if (accompany == null) {
                    views.mControlView.setAccompany(null);
                    views.mControlView.setTitleVisibility(View.GONE);
                } else {
                    views.mControlView.setAccompany(accompany);
                    views.mControlView.setTitleVisibility(View.VISIBLE);
                }
                break;
        }
    }

    public final void updateScBusinessHeight(int publishType) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) views.mFlScBusiness.getLayoutParams();
        // Type 1 gets a fixed 300dp area, while every other type takes the full screen height.
        if (publishType == 1) {
            params.height = CommonUtils.dpToPxInt(300);
        } else {
            params.height = CommonUtils.getScreenHeight();
        }
        views.mFlScBusiness.setLayoutParams(params);
    }

    public final void updateVerticalMax(int state, int publishType) {
        // In state 100000 or 100001 the score views are hidden and the drag limit is not changed.
        switch (state) {
            case 100000:
            case 100001:
                musicNoteHelper.hideAll();
                break;
            default:
                // Type 1 puts the float score in the centre and limits dragging to 230dp; type 0
                // puts it at the bottom and allows screen height minus 80dp; any other type leaves
                // both unchanged.
                if (publishType == 1) {
                    musicNoteHelper.showFloatScoreCenter();
                    activity.getDragLayout().setVerticalMax(CommonUtils.dpToPxInt(
                            230));
                } else if (publishType == 0) {
                    musicNoteHelper.showFloatScoreBottom();
                    activity.getDragLayout().setVerticalMax(
                            CommonUtils.getScreenHeight() - CommonUtils.dpToPxInt(
                                    80));
                }
                break;
        }
    }

    public void updateUiForState(int state, int publishType) {
        // Only state 100003 keeps the current accompaniment flag; every other state forces the
        // not-playing layout first, so the later view updates start from the indicator, not the
        // ripple.
        if (state != 100003) {
            setAccompanyPlaying(false, publishType);
        }

        // The user counts as the publisher for the bottom buttons only in state 100002.
        updateForRole(state == 100002);
        updateVerticalMax(state, publishType);
        updateControlButtons(state, publishType);
        updateStateViews(state, publishType);
        updateScBusinessHeight(publishType);
    }

    /**
     * The four apply methods each set all five buttons and the voice-chat flag, so whichever one
     * runs last fully decides the bottom bar.
     */
    public final void applyLuckyMoneyLayout() {
        functionalButtons.mIvLuckyMoney.setVisibility(View.VISIBLE);
        functionalButtons.mIvVoice.setVisibility(View.GONE);
        functionalButtons.mIvGift.setVisibility(View.GONE);
        functionalButtons.mIvShare.setVisibility(View.VISIBLE);
        functionalButtons.mIvBookAccompany.setVisibility(View.VISIBLE);
        activity.getLiveGroupView().setCanShowVoiceChat(
                false);
    }

    public final void applyGiftLayout() {
        functionalButtons.mIvLuckyMoney.setVisibility(View.GONE);
        functionalButtons.mIvVoice.setVisibility(View.GONE);
        functionalButtons.mIvGift.setVisibility(View.VISIBLE);
        functionalButtons.mIvShare.setVisibility(View.VISIBLE);
        functionalButtons.mIvBookAccompany.setVisibility(View.GONE);
        activity.getLiveGroupView().setCanShowVoiceChat(
                false);
    }

    public final void applyVoiceLayout() {
        functionalButtons.mIvLuckyMoney.setVisibility(View.VISIBLE);
        functionalButtons.mIvVoice.setVisibility(View.GONE);
        functionalButtons.mIvGift.setVisibility(View.GONE);
        functionalButtons.mIvShare.setVisibility(View.GONE);
        functionalButtons.mIvBookAccompany.setVisibility(View.VISIBLE);
        activity.getLiveGroupView().setCanShowVoiceChat(true);
    }

    public final void applyVoiceGiftLayout() {
        functionalButtons.mIvLuckyMoney.setVisibility(View.GONE);
        functionalButtons.mIvVoice.setVisibility(View.VISIBLE);
        functionalButtons.mIvGift.setVisibility(View.VISIBLE);
        functionalButtons.mIvShare.setVisibility(View.GONE);
        functionalButtons.mIvBookAccompany.setVisibility(View.GONE);
        activity.getLiveGroupView().setCanShowVoiceChat(true);
    }

    /**
     * Publisher and host gives the voice layout, publisher and guest the lucky-money layout,
     * non-publisher and host the voice-and-gift layout, and non-publisher guest the gift layout.
     */
    public void updateForRole(boolean isPublisher) {
        boolean iAmHost = activity.isHost();
        if (isPublisher) {
            if (iAmHost) {
                applyVoiceLayout();
            } else {
                applyLuckyMoneyLayout();
            }
        } else {
            if (iAmHost) {
                applyVoiceGiftLayout();
            } else {
                applyGiftLayout();
            }
        }
        // The score-challenge icon is set after the layout because no apply method touches it; the
        // group view then re-lays out with the final visibilities.
        updateScoreChallengeIcon();
        activity.getLiveGroupView().refreshLayout();
    }

    public final void updateScoreChallengeIcon() {
        // The icon needs both host status and a loaded config that supports the challenge, so it
        // stays hidden until setDetailConfig has been called.
        if (activity.isHost() && isScoreChallengeSupported()) {
            functionalButtons.mIvScoreChallenge.setVisibility(View.VISIBLE);
        } else {
            functionalButtons.mIvScoreChallenge.setVisibility(View.GONE);
        }
    }

    public void showPublisher(LiveRoomUser publisher) {
        // The avatar loads the photo with its border and medal images; the sound avatar loads the
        // photo a second time with 105dp rounded corners.
        views.mSquareBorderIconView.loadImages(
                ImageLoader4.with(activity),
                publisher.photoUrl,
                publisher.photoBorderUrl,
                publisher.liveGroupMedalUrl);
        ImageLoader4.with(activity)
                .load(publisher.photoUrl)
                .roundedCorners(CommonUtils.dpToPxInt(105))
                .into(views.mIvSoundAvatar);
        views.mTvActorName.setText(publisher.name);
        // The user object is stored as the view tag so later code can read the publisher back from
        // the view.
        views.mFlActorInfo.setTag(publisher);

        // Sex 0 selects the female drawable, ripple colour and ring gradient; every other value,
        // including unknown ones, falls to the male set.
        if (publisher.sex == 0) {
            views.mAvatarBg.setBackgroundResource(R.drawable.shape_circle_live_group_show_female);
            views.mVolumeRipple.setRippleColor(0xFF3B57);
            views.mVolumeIndicator.setRes(R.drawable.shape_circle_live_group_show_female);
            views.mPreviewRing.setGradientColors("#FFFF3B75", "#00000000");
        } else {
            views.mAvatarBg.setBackgroundResource(R.drawable.shape_circle_live_group_show_male);
            views.mVolumeRipple.setRippleColor(0x4FBAFF);
            views.mVolumeIndicator.setRes(R.drawable.shape_circle_live_group_show_male);
            views.mPreviewRing.setGradientColors("#FF4FBAFF", "#00000000");
        }

        scBusiness.setPublisher(publisher);
        // The cover is updated with the fragment's own publishType field, not a value passed in
        // here.
        fragment.updateCover(publisher.photoUrl, fragment.publishType);
    }

    public void refreshControlView() {
        views.mControlView.updateControlButtons();
    }

    public ScoreChallengeController getScBusiness() {
        return this.scBusiness;
    }
}
