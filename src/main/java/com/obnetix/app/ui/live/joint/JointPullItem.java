/*
 * Plays one joint peer's stream in a video view, shows the peer's name and close or hang-up
 * controls, and reports success, hang-up and close to listeners. Each constructor stores the ids,
 * user and managed-user list, then calls init, which reads the session user id, binds the user,
 * shows the connecting state and builds the player. start() then plays pullUrl. Player events keep
 * the playing flag, fire a one-time success callback and run a 30-second repull timer. recycle
 * releases the view, timer and player.
 */
package com.obnetix.app.ui.live.joint;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.obnetix.app.R;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.JointItem;
import com.obnetix.app.JointItemCloseListener;
import com.obnetix.app.JointPullSuccessListener;
import com.obnetix.app.ViewUtils;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.Logger2;
import com.obnetix.app.UserSession;
import com.obnetix.app.ActivityLifecycleEvent;
import io.reactivex.Observable;
import com.obnetix.app.RxSchedulers;
import com.obnetix.app.RxDisposable;
import com.obnetix.app.RxConsumer;
import com.obnetix.app.model.data.joint.JointResult;
import com.obnetix.app.model.data.live.ShowAudience;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.live.LiveBaseActivity;
import com.obnetix.app.ui.live.LivePublishActivity;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 连线对端播放视频
 */
public class JointPullItem extends JointItemUI implements JointItem {

    /**
     * Called with jointId from notifyHangUp, but only when jointId is not empty.
     */
    public interface HangUpListener {
        void onHangUp(String jointId);
    }

    @Inject
    public SquareService mSquareService;

    /**
     * Disposed when event 2003 arrives, when a new repull is scheduled, and in recycle.
     */
    private RxDisposable repullTimer;

    private ShowAudience user;
    private String userId;
    private String jointId;
    /**
     * Stays empty unless the second constructor gets mixed = true; then it holds a generated id
     * that also replaces jointId.
     */
    private String tempId = "";
    private String pullUrl;
    /**
     * Users whose session may close or hang up this peer while publishing; see showName and
     * showConnecting.
     */
    private List<String> managedUserIds;
    private int requestType;
    private TXLivePlayer player;
    private TXLivePlayConfig playConfig;
    /**
     * Latest network status from the player; it stays null until the first status arrives, so the
     * video size getters return 0 until then.
     */
    private Bundle netStatusBundle;

    private JointPullSuccessListener pullSuccessListener;
    /**
     * Set true by event 2003 and false by any negative event.
     */
    private boolean playing = false;
    private boolean pullStarted = false;
    /**
     * Keeps onSuccess to at most one call per item.
     */
    private boolean successNotified = false;

    private HangUpListener hangUpListener;
    private JointItemCloseListener closeListener;
    private LiveBaseActivity activity;
    private String TAG;

    public JointPullItem(@NonNull Context context, @NonNull JointResult result, int requestType) {
        super(context);

        jointId = result.jointId;
        user = result.user;
        pullUrl = result.pullUrl;
        managedUserIds = new ArrayList<>();
        // Copied into a new list, so updateFromResult can clear and refill it without touching the
        // caller's list.
        managedUserIds.addAll(result.managedUserIdList);
        this.requestType = requestType;

        init();
    }

    public JointPullItem(@NonNull Context context, @NonNull String jointId, @NonNull ShowAudience user, int requestType, boolean mixed, String managedUserId) {
        super(context);

        this.jointId = jointId;
        this.user = user;
        pullUrl = "";
        managedUserIds = new ArrayList<>();
        managedUserIds.add(managedUserId);
        this.requestType = requestType;

        // A mixed item starts under a temporary id; setJointId can later replace it, and
        // updateFromResult matches only the current id.
        if (mixed) {
            tempId = ViewUtils.generateId();
            this.jointId = tempId;
        }
        init();
    }

    @Override
    public void start() {
        Logger2.debug(TAG, "mPullUrl: " + pullUrl);
        // start doubles as the repull action. After recycle has cleared player it does nothing.
        // With the second constructor pullUrl stays "" until updateFromResult sets it.
        if (player != null) {
            pullStarted = true;
            player.startPlay(pullUrl, 5);
        }
    }

    @Override
    public String getJointId() {
        return jointId;
    }

    @Override
    public String getUserId() {
        if (user != null) {
            return user.id;
        }
        return "";
    }

    @Override
    public boolean removeFromParent() {
        // The player is released even when the item has no parent; the result reports only whether
        // it was detached.
        recycle();

        boolean result = false;
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            result = true;
        }

        return result;
    }

    @Override
    protected void showName() {
        super.showName();

        boolean isManagedUser = isManagedUser();
        // && binds tighter than ||. For example, a host whose id is in managedUserIds sees close,
        // and so does the peer themself in any activity.
        mIvClose.setVisibility(isPublishing() && isManagedUser || isSelfAudience() ? VISIBLE : GONE);
    }

    @Override
    public void showConnecting() {
        super.showConnecting();

        boolean isManagedUser = isManagedUser();
        mIvHangUp.setVisibility(isPublishing() && isManagedUser || isSelfAudience() ? VISIBLE : GONE);
    }

    @Override
    public int hashCode() {
        // Hash and equality follow jointId, so setJointId changes the hash of an item already held
        // in a hash-based collection. A null jointId falls back to identity.
        return jointId == null ? super.hashCode() : jointId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof JointPullItem)) {
            return false;
        }

        return jointId == null ? obj == this : jointId.equals(((JointPullItem) obj).jointId);
    }

    private boolean isSelfAudience() {
        // userId comes from the session in init; user.id is the peer's id.
        return user != null && userId.equals(user.id);
    }

    private boolean isPublishing() {
        return getContext() instanceof LivePublishActivity;
    }

    public boolean isManagedUser() {
        return managedUserIds.contains(userId);
    }

    public String getTempId() {
        return tempId;
    }

    public int getJointRequestType() {
        return requestType;
    }

    public void setJointId(String jointId) {
        this.jointId = jointId;
    }

    public void updateFromResult(JointResult result) {
        // Results for other joints are ignored. For a mixed item this means a result applies only
        // after setJointId has swapped in the real id.
        if (!jointId.equals(result.jointId)) {
            return;
        }

        pullUrl = result.pullUrl;
        managedUserIds.clear();
        managedUserIds.addAll(result.managedUserIdList);
        user = result.user;
        requestType = result.requestType;
    }

    public boolean isPullStarted() {
        return pullStarted;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setOnHangUpListener(HangUpListener l) {
        this.hangUpListener = l;
    }

    public void setOnJointItemCloseListener(JointItemCloseListener l) {
        this.closeListener = l;
    }

    public void setOnJointPullSucccessListener(JointPullSuccessListener l) {
        this.pullSuccessListener = l;
    }

    public int getVideoWidth() {
        if (netStatusBundle != null) {
            return netStatusBundle.getInt("VIDEO_WIDTH");
        }

        return 0;
    }

    public int getVideoHeight() {
        if (netStatusBundle != null) {
            return netStatusBundle.getInt("VIDEO_HEIGHT");
        }

        return 0;
    }

    private void init() {
        // userId must be set before showConnecting, which reads it through isManagedUser. The cast
        // throws if the context is not a LiveBaseActivity.
        TAG = getClass().getSimpleName();
        userId = UserSession.getInstance().getUserId();
        AppComponentHolder.getAppComponent().inject(this);
        activity = (LiveBaseActivity) getContext();

        bindData(user);
        showConnecting();
        // Runs last, after the base view's mVideoView exists, so the player can attach to it.
        setupPlayer();
    }

    private void setupPlayer() {
        playConfig = new TXLivePlayConfig();
        // Cache auto-adjust is pinned at 0.2 for both the minimum and maximum, with 1000 connect
        // retries.
        playConfig.enableAEC(true);
        playConfig.setAutoAdjustCacheTime(true);
        playConfig.setMinAutoAdjustCacheTime(0.2f);
        playConfig.setMaxAutoAdjustCacheTime(0.2f);
        playConfig.setConnectRetryCount(1000);

        player = new TXLivePlayer(getContext());
        player.setPlayerView(mVideoView);

        player.setConfig(playConfig);
        player.setRenderMode(0);

        player.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, final Bundle param) {
                // Event 2003 marks playback, refreshes the name state so the close button is
                // re-evaluated, stops any repull and tries the success notice.
                if (event == 2003) {
                    playing = true;
                    showName();

                    if (repullTimer != null) {
                        repullTimer.dispose();
                    }

                    notifySuccessOnce();
                }

                // These two events start or restart the repull timer. Being negative, they also
                // clear playing in the next check.
                if (event == -2301 || event == -2302) {
                    scheduleRepull();
                }

                if (event < 0) {
                    playing = false;
                }

                // Every event goes to analytics under jointId, including 2005, which logPlayEvent
                // leaves out of the debug log.
                Analytics.getInstance().logEvent(jointId, "LiveSDKInteractionPull", event, param);

                logPlayEvent(event, param);
            }

            @Override
            public void onNetStatus(final Bundle param) {
                if (param != null) {
                    netStatusBundle = param;
                    logNetStatus(param);

                    // Success needs both playback and a status. Whichever arrives second, event
                    // 2003 or the first status, triggers it.
                    notifySuccessOnce();
                }
            }
        });
    }

    private void notifySuccessOnce() {
        // If the listener is set late, the notice waits for the next event 2003 or status after
        // that.
        if (!successNotified && playing && netStatusBundle != null && pullSuccessListener != null) {
            successNotified = true;
            pullSuccessListener.onSuccess();
        }
    }

    private void scheduleRepull() {
        if (repullTimer != null && !repullTimer.isDisposed()) {
            repullTimer.dispose();
        }

        // The first tick fires at once, then one every 30 s, each calling start. It stops on
        // dispose or when the activity reaches DESTROY, and ticks arrive on the main thread.
        repullTimer = Observable.interval(0, 30, TimeUnit.SECONDS)
                .compose(activity.<Long>bindUntilEvent(ActivityLifecycleEvent.DESTROY))
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new RxConsumer<Long>() {
                    @Override
                    public void accept(Long l) {
                        Logger2.info(TAG, "RePullChecker #" + l);

                        start();
                    }
                }, Logger::e);
    }

    private void close() {
        // Hang-up is reported first, then the close listener gets this item.
        notifyHangUp();
        if (closeListener != null) {
            closeListener.onJointItemClose(this);
        }
    }

    @Override
    public void notifyHangUp() {
        if (hangUpListener != null && !TextUtils.isEmpty(jointId)) {
            hangUpListener.onHangUp(jointId);
        }
    }

    private void logPlayEvent(int event, Bundle param) {
        if (event == 2005) {
            return;
        }

        String message = param.getString("EVT_MSG");
        Logger2.debug(TAG, "receive event: " + event + ", " + message);
    }

    private void logNetStatus(Bundle param) {
        Logger2.debug(TAG, "Current status, CPU:" + param.getString("CPU_USAGE") +
                ", RES:" + param.getInt("VIDEO_WIDTH") + "*" + param.getInt("VIDEO_HEIGHT") +
                ", SPD:" + param.getInt("NET_SPEED") + "Kbps" +
                ", FPS:" + param.getInt("VIDEO_FPS") +
                ", ARA:" + param.getInt("AUDIO_BITRATE") + "Kbps" +
                ", VRA:" + param.getInt("VIDEO_BITRATE") + "Kbps");
    }

    @Override
    public void recycle() {
        super.recycle();

        if (mVideoView != null) {
            mVideoView.onDestroy();
            mVideoView = null;
        }

        if (repullTimer != null) {
            repullTimer.dispose();
        }

        if (player != null) {
            // The listener is detached and player nulled, so later callbacks and repull ticks do
            // nothing.
            player.stopPlay(true);
            player.setPlayListener(null);
            player = null;
        }
    }

    @OnClick({R.id.iv_close, R.id.iv_hang_up, R.id.btn_ok, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // tv_cancel returns to the name state and iv_close asks for confirmation. btn_ok and
        // iv_hang_up both end the joint through close.
        switch (view.getId()) {
            case R.id.tv_cancel:
                showName();
                break;

            case R.id.iv_close:
                showCloseConfirm();
                break;

            case R.id.btn_ok:
                close();
                break;

            case R.id.iv_hang_up:
                close();
                break;
        }
    }
}
