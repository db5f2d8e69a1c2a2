/*
 * Shows and plays one remote guest's stream in a live-show joint session, and reports hang-up,
 * finish and the first successful pull to listeners set by the caller. Both constructors copy the
 * join data, then initViews reads the current user id, injects dependencies, casts the context to
 * LiveBaseActivity, binds the user, shows the connecting state and builds the LivePuller. start
 * asks the player to pull pullUrl. startPullChecker calls start at once and then every 30 seconds,
 * until event 2003 arrives, the activity is destroyed or the item is cleared. Player events and
 * status bundles update playing and playerStatus, and together these two fields gate a single
 * pull-success notice.
 */
package com.obnetix.app.ui.liveshow.joint;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.model.data.joint.JointResult;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.liveshow.LiveBaseActivity;
import com.obnetix.app.ui.liveshow.LivePublishActivity;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.JointItem;
import com.pelmebex.bidding.JointItemFinishListener;
import com.pelmebex.bidding.JointPullSuccessListener;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.pelmebex.bidding.LivePuller;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.MyProfileStore;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class JointPullItem extends JointItemUI implements JointItem {

    /**
     * Set true on player event 2003 and false on any negative event code; it is one of the
     * conditions for the pull-success notice.
     */
    public boolean playing = false;
    /**
     * Becomes true on the first start() that finds a player, and is not reset here.
     */
    public boolean started = false;
    /**
     * Latches after the first notice, so pullSuccessListener fires at most once per item.
     */
    public boolean pullSuccessNotified = false;

    public String jointId;
    public String pullUrl;
    public BaseUser user;
    public int jointRequestType;
    /**
     * User ids allowed to manage this joint; isManaged checks the current user against this list
     * to decide whether the close and hang-up buttons are visible.
     */
    public List<String> managedUserIds;

    public LivePuller player;
    public JointPullItem.OnHangUpListener hangUpListener;
    public JointItemFinishListener finishListener;
    public JointPullSuccessListener pullSuccessListener;

    public String currentUserId;
    public LiveBaseActivity activity;
    public String logTag;

    @Inject
    SquareService mSquareService;

    /**
     * Last non-null bundle from onNetStatus2; until one arrives, the width and height getters
     * return 0.
     */
    public Bundle playerStatus;
    /**
     * Repeating retry subscription created by startPullChecker; it is disposed on event 2003 and
     * in clearAnimatorListeners.
     */
    public Disposable pullChecker;

    /**
     * Ignores results for other joint ids. Otherwise it replaces the url, managed ids, user and
     * request type. The managed list is cleared and refilled, so the list object created in the
     * constructor stays in use. A new pullUrl takes effect only on the next start.
     */
    public void update(JointResult jointResult) {
        if (!jointId.equals(jointResult.jointId)) {
            return;
        }
        this.pullUrl = jointResult.pullUrl;
        this.managedUserIds.clear();
        this.managedUserIds.addAll(jointResult.managedUserIdList);
        this.user = jointResult.user;
        this.jointRequestType = jointResult.requestType;
    }

    /**
     * jointRequestType comes from the argument, not from jointResult.requestType, though update
     * later overwrites it with the result's value.
     */
    public JointPullItem(@NonNull Context context, @NonNull JointResult jointResult, int jointRequestType) {
        super(context);
        this.jointId = jointResult.jointId;
        this.user = jointResult.user;
        this.pullUrl = jointResult.pullUrl;
        this.managedUserIds = new ArrayList<>();
        this.managedUserIds.addAll(jointResult.managedUserIdList);
        this.jointRequestType = jointRequestType;
        initViews();
    }

    /**
     * Starts with an empty pullUrl and a single managed user id, so a start before any update
     * passes the empty url to the player.
     */
    public JointPullItem(@NonNull Context context, @NonNull String jointId, @NonNull BaseUser user, int jointRequestType, String managedUserId) {
        super(context);
        this.jointId = jointId;
        this.user = user;
        this.pullUrl = "";
        this.managedUserIds = new ArrayList<>();
        this.managedUserIds.add(managedUserId);
        this.jointRequestType = jointRequestType;
        initViews();
    }

    /**
     * currentUserId is set before showConnecting, which reads it through isManaged and
     * isCurrentUser. Injection and the activity cast also come before anything that uses them. The
     * cast throws ClassCastException if the context is not a LiveBaseActivity.
     */
    private void initViews() {
        logTag = getClass().getSimpleName();
        currentUserId = MyProfileStore.requireUserId();
        AppComponentHolder.getAppComponent().inject(this);
        activity = ((LiveBaseActivity) getContext());
        bindUser(user);
        showConnecting();
        initPlayer();
    }

    /**
     * Disposes any earlier checker first, so only one interval runs at a time. interval(0, 30,
     * SECONDS) emits 0 at once, then 1, 2 and so on every 30 seconds, so start runs at 0 s, 30 s,
     * 60 s. bindUntilEvent ends it on activity DESTROY, and errors go to Logger2.errorThrowable.
     */
    public final void startPullChecker() {
        if (pullChecker != null && !pullChecker.isDisposed()) {
            pullChecker.dispose();
        }
        pullChecker = Observable.interval(0, 30, TimeUnit.SECONDS)
                                .compose(activity.<Long>bindUntilEvent(ActivityEvent.DESTROY))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        this::onPullCheckTick,
                                        Logger2::errorThrowable
                                );
    }

    public final void onPullCheckTick(Long count) throws Exception {
        Logger2.info(logTag, "RePullChecker #" + count);
        this.start();
    }

    /**
     * False when no user is bound.
     */
    public final boolean isCurrentUser() {
        return user != null && currentUserId.equals(user.id);
    }

    /**
     * Being hosted by LivePublishActivity is what marks the viewer as the publisher here.
     */
    public final boolean isPublisher() {
        return getContext() instanceof LivePublishActivity;
    }

    /**
     * Player callbacks reach this item's fields and private methods through the static helpers
     * below.
     */
    public final void initPlayer() {
        player = new LivePuller(mVideoView);
        player.setPullListener(new LivePuller.PullListener() {

            @Override
            public void onPlayEvent2(int what, Bundle extras) {
                // Event 2003 switches the item to its normal view, stops the retry checker and may
                // send the pull-success notice.
                if (what == 2003) {
                    JointPullItem.setPlaying(JointPullItem.this, true);
                    JointPullItem.this.showNormal();
                    if (pullChecker != null) {
                        pullChecker.dispose();
                    }
                    JointPullItem.tryNotifyPullSuccess(JointPullItem.this);
                }
                // Any negative code clears playing; pullSuccessNotified is not reset, so a later
                // recovery does not notify again.
                if (what < 0) {
                    JointPullItem.setPlaying(JointPullItem.this, false);
                }
                JointPullItem.logEvent(JointPullItem.this, what, extras);
            }

            @Override
            public void onNetStatus2(Bundle extras) {
                // Null bundles are skipped, so playerStatus keeps the last real status.
                if (extras != null) {
                    JointPullItem.setPlayerStatus(JointPullItem.this, extras);
                    JointPullItem.logStatus(JointPullItem.this, extras);
                    JointPullItem.tryNotifyPullSuccess(JointPullItem.this);
                }
            }

            @Override
            public String getTag() {
                return "LiveShowJointPull";
            }

            @Override
            public String getEventPrefix() {
                // Returns the literal "null" when jointId is null, so the prefix is never a null
                // reference.
                return JointPullItem.peekJointId(JointPullItem.this) == null ? "null" : JointPullItem.peekJointId(JointPullItem.this);
            }
        });
    }

    /**
     * Destroys the video view, stops the checker and releases the player. The view and player are
     * set to null, so a repeat call skips them.
     */
    @Override
    public void clearAnimatorListeners() {
        super.clearAnimatorListeners();
        if (mVideoView != null) {
            mVideoView.onDestroy();
            mVideoView = null;
        }
        if (pullChecker != null) {
            pullChecker.dispose();
        }
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * cancelJoin runs first, so the hang-up listener hears about the joint before the finish
     * listener receives this item.
     */
    private void notifyFinish() {
        cancelJoin();
        if (finishListener != null) {
            finishListener.onFinish(this);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isManaged() {
        return managedUserIds.contains(currentUserId);
    }

    @Override
    public void showNormal() {
        super.showNormal();

        boolean isManaged = isManaged();
        // && binds tighter than ||: the close button shows for a publisher who manages this joint,
        // or for the user whose stream this is. For example, a publisher not in managedUserIds who
        // is watching another user's stream sees no close button.
        mIvClose.setVisibility(isPublisher() && isManaged || isCurrentUser() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showConnecting() {
        super.showConnecting();
        boolean isManaged = isManaged();
        // Same visibility rule as the close button, applied to the hang-up button while the item
        // is connecting.
        mIvHangUp.setVisibility(isPublisher() && isManaged || isCurrentUser() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean detach() {
        clearAnimatorListeners();
        // Teardown has already run; true is returned only if the item had a parent and was removed
        // from it.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            return true;
        }
        return false;
    }

    @Override
    public void cancelJoin() {
        // Skipped when no listener is set or when jointId is null or empty.
        if (hangUpListener != null && !TextUtils.isEmpty(this.jointId)) {
            hangUpListener.onHangUp(this.jointId);
        }
    }

    // Items with the same joint id are treated as equal.
    @Override
    public boolean equals(Object obj) {
        // With a null jointId an item equals only itself, which matches hashCode falling back to
        // identity.
        return obj instanceof JointPullItem
                && (this.jointId == null ? obj == this : this.jointId.equals(((JointPullItem) obj).jointId));
    }

    @Override
    public int hashCode() {
        return this.jointId == null ? super.hashCode() : this.jointId.hashCode();
    }

    @Override
    public String getJointId() {
        return jointId;
    }

    public int getJointRequestType() {
        return jointRequestType;
    }

    @Override
    public String getUserId() {
        // Empty string when no user is bound.
        return user != null ? user.id : "";
    }

    @Override
    public void start() {
        // Does nothing once clearAnimatorListeners has released and nulled the player.
        if (player != null) {
            started = true;
            player.startPullUrl(pullUrl, 5);
            Logger2.debug(logTag, "mPullUrl: " + pullUrl);
        }
    }

    public int getVideoWidth() {
        // Bundle.getInt returns 0 for a missing key, so both getters read 0 before any status
        // arrives or when the key is absent.
        return playerStatus != null ? playerStatus.getInt("VIDEO_WIDTH") : 0;
    }

    public int getVideoHeight() {
        return playerStatus != null ? playerStatus.getInt("VIDEO_HEIGHT") : 0;
    }

    @OnClick({R.id.iv_close, R.id.iv_hang_up, R.id.btn_ok, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // iv_hang_up and btn_ok both end the joint, iv_close only asks for confirmation, and
        // tv_cancel returns to the normal view.
        switch (view.getId()) {
            case R.id.iv_close:
                showCloseConfirm();
                break;
            case R.id.iv_hang_up:
            case R.id.btn_ok:
                notifyFinish();
                break;
            case R.id.tv_cancel:
                showNormal();
                break;
            default:
                break;
        }
    }

    public void setOnHangUpListener(JointPullItem.OnHangUpListener listener) {
        this.hangUpListener = listener;
    }

    public void setOnJointItemFinishListener(JointItemFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void setOnJointPullSuccessListener(JointPullSuccessListener pullSuccessListener) {
        this.pullSuccessListener = pullSuccessListener;
    }

    public final void tryNotifyPullSuccess() {
        // All four must hold: not yet notified, playing, a status received, and a listener set.
        // Event 2003 and each status bundle both call this, so whichever of playing and
        // playerStatus arrives second triggers the notice.
        if (!pullSuccessNotified && playing && playerStatus != null && pullSuccessListener != null) {
            pullSuccessNotified = true;
            pullSuccessListener.onSuccess();
        }
    }

    /**
     * Static helpers used by the player callback to reach this item's state.
     */
    public static void setPlaying(JointPullItem item, boolean playing) {
        item.playing = playing;
    }

    public static void setPlayerStatus(JointPullItem item, Bundle status) {
        item.playerStatus = status;
    }

    public static void tryNotifyPullSuccess(JointPullItem item) {
        item.tryNotifyPullSuccess();
    }

    public static Disposable getPullChecker(JointPullItem item) {
        return item.pullChecker;
    }

    public static String peekJointId(JointPullItem item) {
        return item.jointId;
    }

    public static void logEvent(JointPullItem item, int what, Bundle extras) {
        item.logEvent(what, extras);
    }

    public static void logStatus(JointPullItem item, Bundle extras) {
        item.logStatus(extras);
    }

    private void logStatus(Bundle extras) {
        // getString returns null and getInt returns 0 for missing keys, so the log line shows
        // those values instead of failing.
        final String cpuUsage = extras.getString("CPU_USAGE");
        final int videoWidth = extras.getInt("VIDEO_WIDTH");
        final int videoHeight = extras.getInt("VIDEO_HEIGHT");
        final int netSpeed = extras.getInt("NET_SPEED");
        final int fps = extras.getInt("VIDEO_FPS");
        final int audioRecvSpeed = extras.getInt("AUDIO_BITRATE");
        final int videoRecvSpeed = extras.getInt("VIDEO_BITRATE");

        Logger2.debug(logTag, "Current status, " +
                "CPU:" + cpuUsage +
                ", RES:" + videoWidth + "*" + videoHeight +
                ", SPD:" + netSpeed + "Kbps" +
                ", FPS:" + fps +
                ", ARA:" + audioRecvSpeed + "Kbps" +
                ", VRA:" + videoRecvSpeed + "Kbps");

    }

    private void logEvent(int what, Bundle extras) {
        // Event 2005 is left out of the log.
        if (what == 2005){
            return;
        }
        String message = extras.getString("EVT_MSG");
        Logger2.debug(logTag, "receive event: " + what + ", " + message);
    }

    /**
     * cancelJoin calls this with the item's jointId.
     */
    public interface OnHangUpListener {
        void onHangUp(String clientId);
    }
}
