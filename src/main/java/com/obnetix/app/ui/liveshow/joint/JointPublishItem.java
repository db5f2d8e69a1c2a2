/*
 * Runs one co-streaming item view inside LivePullActivity. It pushes the local camera to
 * publishUrl, shows a countdown, and calls SquareService to accept, reject, hang up and start or
 * stop accompaniments. The constructor inflates the view and builds the pusher, and start() begins
 * pushing. The first push event 1002 sends the accept request, and its answer either sets
 * joinEstablished or shows failure and finishes the item. jointRequestType picks one of two
 * endpoint families (0 or 3) in every role switch. The pushStarted flag decides between hanging up
 * and rejecting, and it is also what isLivePublishing reports to the shared accompaniment
 * controller.
 */
package com.obnetix.app.ui.liveshow.joint;

import com.pelmebex.bidding.HttpResponse;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.model.data.error.CreatePublishErrorInfo;
import com.obnetix.app.model.data.joint.EstablishedJointResult;
import com.obnetix.app.model.data.livegroup.AccompanyIdRequest;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.db.Accompany;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.pelmebex.bidding.AccompanyListener2;
import com.pelmebex.bidding.AccompanyTerminator;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.KtvAccompanyController;
import com.pelmebex.bidding.ErrorReporter;
import com.pelmebex.bidding.JointFinishListener;
import com.pelmebex.bidding.JointItem;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.LivePublishExec;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.RetryWithDelay;
import com.pelmebex.bidding.ToastUtils;
import com.pelmebex.bidding.TuneConfig;
import com.tencent.rtmp.ui.TXCloudVideoView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;

/**
 * Acts as the accompaniment listener, tune config and terminator of the activity's shared
 * controller: bindAccompanyManager wires one instance into that controller, and
 * clearAnimatorListeners unwires it.
 */
public class JointPublishItem extends JointItemUI implements JointItem, AccompanyListener2, AccompanyTerminator, TuneConfig {

    /**
     * Filled by the inject call in initViews, so requests work only after the constructor has
     * finished.
     */
    @Inject
    SquareService squareService;
    /**
     * Used to report 403 responses and to parse HTTP error bodies into CreatePublishErrorInfo.
     */
    @Inject
    ApiUtils jsonParser;

    public String tag = getClass().getSimpleName();
    public LivePullActivity liveActivity;

    public String jointId;
    public BaseUser user;
    public LivePublishExec livePusher;
    public String publishUrl;
    /**
     * Set only by acceptJoin and never cleared in this class; read through isAccepted.
     */
    public boolean accepted = false;
    public boolean joinStarted = false;
    /**
     * Set true by the first 1002 push event and reset to false when the accept request fails;
     * cancelJoin uses it to choose hang-up over reject.
     */
    public boolean pushStarted = false;
    /**
     * Becomes true only when the accept request succeeds.
     */
    public boolean joinEstablished = false;
    /**
     * 0 routes calls to the joint endpoints and 3 to the audience-invitation endpoints; any other
     * value makes every role switch do nothing.
     */
    public int jointRequestType;
    /**
     * Built on first use by startProgressAnimation and set back to null by clearAnimatorListeners.
     */
    public ObjectAnimator progressAnimator;
    /**
     * Null until bindAccompanyManager runs; closeAccompany dereferences it without a check.
     */
    public KtvAccompanyController accompanyManager;
    @Nullable
    public AccompanyTerminator accompanyTerminator;
    /**
     * Each holds the pending start request of its endpoint family, so a newer start request can
     * dispose the older one.
     */
    public Disposable anchorPlayDisposable;
    public Disposable audiencePlayDisposable;

    /**
     * May be null; every place that notifies it checks for that first.
     */
    public JointFinishListener finishListener;

    /**
     * The fields are assigned before initViews because initViews binds the user and the pusher
     * callback reads jointId.
     */
    public JointPublishItem(@NonNull Context context,
                            @NonNull String jointId,
                            @NonNull BaseUser user,
                            @NonNull String publishUrl,
                            @NonNull int jointRequestType) {
        super(context);

        this.jointId = jointId;
        this.user = user;
        this.publishUrl = publishUrl;
        this.jointRequestType = jointRequestType;

        initViews();
    }

    private void initViews() {
        // Checked before the cast below so that a wrong host fails with a clear message instead of
        // a bare cast error.
        if (!(getContext() instanceof LivePullActivity)) {
            throw new ClassCastException("JointPublishItem must be initialized in LivePullActivity");
        }

        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_joint_item, this, true);
        liveActivity = (LivePullActivity) getContext();
        ButterKnife.bind(this, view);
        // Injection happens here, so squareService and jsonParser are ready before any click or
        // push event can use them.
        AppComponentHolder.getAppComponent().inject(this);
        bindUser(user);
        showHangingUp();

        initPlayer();
    }

    public final void initPlayer() {

        // The pusher renders into mVideoView, which releasePlayer later destroys and sets to null.
        livePusher = new LivePublishExec(mVideoView);
        livePusher.setVideoQuality(5);
        livePusher.setCallback(new LivePublishExec.PublishCallback() {
            @Override
            public void onPushEvent2(int event, Bundle param) {
                forwardPushEvent(JointPublishItem.this, event, param);
                // On event -1307 the user sees the toast, then acceptJoin runs: it hangs up or
                // rejects through cancelJoin and then starts the countdown.
                if (event == -1307) {
                    ToastUtils.show(R.string.joint_hang_up_for_bad_network);
                    forwardAcceptJoin(JointPublishItem.this);
                }
                // The pushStarted guard means only the first 1002 event switches to the normal
                // view and sends the accept request; a failed accept resets the flag, so a later
                // 1002 would send the request again.
                if (event == 1002 && !isPushStarted(JointPublishItem.this)) {
                    showNormal();

                    forwardPlayAccompany(JointPublishItem.this);
                    setPushStarted(JointPublishItem.this, true);
                }
            }

            @Override
            public void onNetStatus3(Bundle param) {
                forwardPushStatus(JointPublishItem.this, param);
            }

            @Override
            public String getName() {
                return "LiveSDKInteractionPush";
            }

            @Override
            public String getTag() {
                // Returns the joint id, so the SDK's log lines can be matched to this item.
                return jointIdOf(JointPublishItem.this);
            }
        });

        // View.post delays the preview until the parent is attached and its message queue reaches
        // the task.
        mFlParent.post(() -> livePusher.startCameraPreview());
    }

    @SuppressWarnings("unused")
    public static void notifyAudiencePlayStopped(AccompanyStopListener accompanyStopListener, ResponseBody responseBody) throws Exception {
        if (accompanyStopListener != null) {
            accompanyStopListener.onPlayStopped();
        }
    }

    @SuppressWarnings("unused")
    public static void handleStopError(Throwable throwable) throws Exception {
        ErrorReporter.reportError(throwable, 403);
    }

    /**
     * The animator is built once and reused, and start() runs it again from 100. It counts down to
     * 0 over 4000 ms and tells the finish listener when it ends, unless clearAnimatorListeners has
     * removed that listener.
     */
    public final void startProgressAnimation() {
        if (progressAnimator == null) {
            progressAnimator = ObjectAnimator.ofInt(mProgressBarHangingUp, "progress", 100, 0);
            progressAnimator.setDuration(4000);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.addUpdateListener(this::updateProgressRotation);
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (finishListenerOf(JointPublishItem.this) != null) {
                        finishListenerOf(JointPublishItem.this).onJointItemFinished(JointPublishItem.this);
                    }
                }
            });
        }
        progressAnimator.start();
    }

    /**
     * Rotation grows as progress falls: at progress 75 the bar turns (100 - 75) / 100 * 360 = 90
     * degrees, and at 0 it turns a full 360.
     */
    public final void updateProgressRotation(ValueAnimator valueAnimator) {
        int progress = (int) valueAnimator.getAnimatedValue();
        mProgressBarHangingUp.setRotation((100 - progress) / 100f * 360);
    }

    /**
     * The countdown starts before the player is released, so the hanging-up view replaces the live
     * picture.
     */
    public void beginJoin() {
        joinStarted = true;
        showHangingUp();
        startProgressAnimation();

        releasePlayer();
    }

    public final void rejectJoin() {
        switch (jointRequestType) {
            case 0:
                rejectAudienceJoint();
                break;
            case 3:
                rejectAudienceInvitation();
                break;
            default:
                break;
        }
    }

    /**
     * Because mVideoView is checked for null, a second call does not destroy the view twice;
     * livePusher is never cleared, so stopPushing runs on every call.
     */
    public final void releasePlayer() {
        if (livePusher != null) {
            livePusher.stopPushing();
        }

        if (mVideoView != null) {
            mVideoView.onDestroy();
            mVideoView = null;
        }
    }

    /**
     * The server's answer is discarded.
     */
    private void rejectAudienceJoint() {
        squareService.postJointAudienceReject(jointId)
                .enqueue(new ApiCallback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull HttpResponse<ResponseBody> apiResponse) {
                        // Do nothing
                    }
                });
    }

    /**
     * Each call fetches the controller from the activity and points its player, listener and tune
     * config at this item; the last line sets the terminator on whatever tune config the
     * controller now returns.
     */
    public void bindAccompanyManager() {
        accompanyManager = liveActivity.getOrCreateLyricController();
        accompanyManager.setPlayer(livePusher);
        accompanyManager.setAccompanyListener(this);
        accompanyManager.setTuneConfig(this);
        accompanyManager.getTuneConfig().setAccompanyTerminator(this);
    }

    public final void hangUpByRole() {
        switch (jointRequestType) {
            case 0:
                hangUpJoint();
                break;
            case 3:
                hangUpAudienceInvitation();
                break;
            default:
        }
    }

    public final void hangUpJoint() {
        squareService.postJointHangUp(jointId)
                .enqueue(new ApiCallback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull HttpResponse<ResponseBody> apiResponse) {
                        // Do nothing
                    }
                });
    }

    /**
     * cancelJoin reads pushStarted before beginJoin runs, so it sends a hang-up once pushing has
     * begun and a reject otherwise; beginJoin then starts the countdown and stops the pusher.
     */
    public final void acceptJoin() {
        accepted = true;
        cancelJoin();

        beginJoin();
    }

    /**
     * A failure clears pushStarted first, so isLivePublishing reports false while the failure view
     * is shown.
     */
    public final void onConnectResult(boolean success) {
        if (success) {
            joinEstablished = true;
        } else {
            pushStarted = false;
            finishAfterFailure();
        }
    }

    // Shows the failure state, then tells the finish listener after a short delay
    public final void finishAfterFailure() {
        showJointFail();
        // Handler() uses the calling thread's Looper, so this must run on a looper thread; the
        // item finishes 2000 ms after the failure view appears.
        new Handler().postDelayed(() -> notifyJointItemFinished(), 2000L);
    }

    public final void notifyJointItemFinished() {
        if (finishListener != null) {
            finishListener.onJointItemFinished(this);
        }
    }

    /**
     * The success flag reaches onConnectResult before the analytics event is logged; a 403 answer
     * also has its raw response reported.
     */
    public final void acceptAudienceJoint() {
        squareService.postJointAudienceAccept(jointId)
                .enqueue(new ApiCallback<EstablishedJointResult>() {
                    @Override
                    public void onResponse(@NonNull HttpResponse<EstablishedJointResult> apiResponse) {
                        forwardConnectResult(JointPublishItem.this, apiResponse.isSuccessful());

                        Analytics.logEvent("APIInteractionAudienceAcceptSuccess", "allowAudiencePlayAccompany", String.valueOf(activityOf(JointPublishItem.this).isAudiencePlayAccompanyAllowed()));
                        if (apiResponse.getCode() == 403) {
                            jsonParser.reportResponseError(apiResponse.getRawResponse());
                        }
                    }
                });
    }

    /**
     * Bound with the no-argument lifecycle transformer, and a failure is only logged.
     */
    public final void rejectAudienceInvitation() {
        squareService.postAudienceInvitationJointReject(jointId)
                .compose(RxTransformers.bindLifecycle())
                .subscribe(JointPublishItem::ignoreResponse,
                        throwable -> Logger2.debug(tag, "reject invitation failed: " + throwable));
    }

    @SuppressWarnings("unused")
    public static void ignoreResponse(ResponseBody body) throws Exception {

    }

    public final void hangUpAudienceInvitation() {
        squareService.postAudienceInvitationJointHangup(jointId)
                .compose(RxTransformers.bindLifecycle())
                .subscribe(JointPublishItem::ignoreResponseBody,
                        throwable -> Logger2.debug(tag, "hang up invitation failed: " + throwable));
    }

    @SuppressWarnings("unused")
    public static void ignoreResponseBody(ResponseBody body) throws Exception {

    }

    /**
     * Bound to liveActivity's lifecycle. Success goes to onAudienceAccepted and failure to
     * handleJoinError, so both outcomes reach onConnectResult.
     */
    public final void acceptAudienceInvitation() {
        squareService.postAudienceInvitationJointAccept(jointId)
                .compose(RxTransformers.bindLifecycle(liveActivity))
                .subscribe(this::onAudienceAccepted,
                        this::handleJoinError);
    }

    /**
     * Sends the accept request for the current role; the first 1002 push event triggers it.
     */
    public final void playAccompanyByRoleNow() {

        switch (jointRequestType) {
            case 0:
                acceptAudienceJoint();
                break;
            case 3:
                acceptAudienceInvitation();
                break;
            default:
                break;
        }
    }

    /**
     * Failure is recorded before the error body is parsed, so the item still finishes when the
     * error is not an HttpException or the parse returns null.
     */
    public final void handleJoinError(Throwable throwable) throws Exception {
        onConnectResult(false);
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            CreatePublishErrorInfo errorInfo = jsonParser.parseErrorBody(httpException.response(), CreatePublishErrorInfo.class);
            if (errorInfo != null) {
                errorInfo.handleErrorCode(getContext(), R.string.need_certification_before_joint);
            }
        }
    }

    public final void onAudienceAccepted(ResponseBody body) throws Exception {
        onConnectResult(true);
        Analytics.logEvent("APIAnchorInviteAudienceInteractionAudienceAcceptSuccess", "allowAudiencePlayAccompany", String.valueOf(liveActivity.isAudiencePlayAccompanyAllowed()));
    }

    @Override
    public void start() {
        livePusher.startPushingDefault(publishUrl);
        Logger2.debug(tag, "mPublishUrl: " + publishUrl);
    }

    public boolean isAccepted() {
        return accepted;
    }

    public boolean isJoinEstablished() {
        return joinEstablished;
    }

    public boolean isJoinStarted() {
        return joinStarted;
    }

    @Override
    public void cancelJoin() {
        if (pushStarted) {
            hangUpByRole();
        } else {
            rejectJoin();
        }
    }

    @Override
    public boolean detach() {
        clearAnimatorListeners();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            return true;
        }
        return false;
    }

    @Override
    public String getJointId() {
        return jointId;
    }

    @Override
    public String getUserId() {
        // Returns an empty string rather than null when no user is bound.
        return user != null ? user.id : "";
    }

    public void setOnJointItemFinishListener(JointFinishListener listener) {
        this.finishListener = listener;
    }

    @Override
    public void clearAnimatorListeners() {
        super.clearAnimatorListeners();
        releasePlayer();
        if (progressAnimator != null) {
            progressAnimator.removeAllListeners();
            progressAnimator.removeAllUpdateListeners();
            progressAnimator = null;
        }
        if (accompanyManager != null) {
            closeAccompany(true);

            accompanyManager.setPlayer(null);
            accompanyManager.setAccompanyListener(null);
            accompanyManager.setTuneConfig(null);
        }
    }

    @Override
    public void showNormal() {
        super.showNormal();

        mIvClose.setVisibility(VISIBLE);
    }

    @Override
    public void showHangingUp() {
        super.showHangingUp();

        mIvHangUp.setVisibility(VISIBLE);
    }

    @OnClick({R.id.iv_close, R.id.iv_hang_up, R.id.btn_ok, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                acceptJoin();
                break;
            case R.id.tv_cancel:
                showNormal();
                break;
            case R.id.iv_close:
                showCloseConfirm();
                break;
            case R.id.iv_hang_up:
                cancelJoin();
                if (finishListener != null) {
                    finishListener.onJointItemFinished(this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onReset() {
    }

    @Override
    public void setAccompanyTerminator(@Nullable AccompanyTerminator accompanyTerminator) {
        this.accompanyTerminator = accompanyTerminator;
    }

    /** True once this item's pusher has started (its push-start event arrived). */
    @Override
    public boolean isLivePublishing() {
        return pushStarted;
    }

    /**
     * Static accessors like this one let the anonymous callbacks above reach the item's fields.
     */
    public static String jointIdOf(JointPublishItem joinPublishItem) {
        return joinPublishItem.jointId;
    }

    public static JointFinishListener finishListenerOf(JointPublishItem joinPublishItem) {
        return joinPublishItem.finishListener;
    }

    @Override
    public void onAccompanyChanged(@NotNull Accompany current) {
    }

    @Override
    public void onCountChanged(int count) {
        if (count == 0) {
            closeAccompany(false);
        } else {
            closeAccompany(true);
        }
    }

    @Override
    public void onRangeChanged(long start, long end) {
    }

    @Override
    public void terminate() {
        closeAccompany(true);
    }

    /**
     * accompanyManager must not be null. The current accompaniment's id is read before release(),
     * which could otherwise clear it.
     */
    public void closeAccompany(boolean withPlayStop) {
        Accompany accompany = accompanyManager.getCurrentAccompany();
        if (withPlayStop && accompany != null) {
            stopAccompanyById(accompany.realmGet$id());
        }

        accompanyManager.release();
    }

    public final void stopAccompanyById(String accompanyId) {
        stopAccompanyByRole(accompanyId, null);
    }

    /**
     * The listener, if given, runs only after a successful stop response; with a jointRequestType
     * other than 0 or 3 no request is sent and the listener never runs.
     */
    public final void stopAccompanyByRole(String accompanyId, @Nullable AccompanyStopListener accompanyStopListener) {
        switch (jointRequestType) {
            case 0:
                stopAccompany(accompanyId, accompanyStopListener);
                break;
            case 3:
                stopAudienceAccompany(accompanyId, accompanyStopListener);
                break;
            default:
                break;
        }
    }

    /**
     * Retries go through RetryWithDelay(5, 1000) before the lifecycle binding is applied; a final
     * failure is only reported.
     */
    public final void stopAccompany(String accompanyId, @Nullable AccompanyStopListener accompanyStopListener) {
        squareService.markJointAccompanyPlayStop(jointId, new AccompanyIdRequest(accompanyId))
                .retryWhen(new RetryWithDelay(5, 1000))
                .compose(RxTransformers.bindLifecycle(liveActivity))
                .subscribe(responseBody -> notifyPlayStopped(accompanyStopListener, responseBody),
                        JointPublishItem::handleStopError);
    }

    private void playAccompanyItem(Accompany accompany) {
        // When the start request succeeds, onAccompanyStarted loads this accompaniment into the
        // controller.
        playAccompany(accompany.realmGet$id(), responseBody -> onAccompanyStarted(accompany, responseBody));
    }

    public final void playAccompany(String id, Consumer<ResponseBody> accompanyStartCallback) {
        switch (jointRequestType) {
            case 0:
                startAccompanyRequest(id, accompanyStartCallback);
                break;
            case 3:
                startAudienceAccompanyRequest(id, accompanyStartCallback);
                break;
            default:
                break;
        }
    }

    /**
     * Disposing the earlier request means only the latest start call's callback can fire. Errors
     * here go to handleStopError, which reports the same way as handleStartError.
     */
    public final void startAudienceAccompanyRequest(String id, Consumer<ResponseBody> accompanyStartCallback) {
        if (audiencePlayDisposable != null && !audiencePlayDisposable.isDisposed()) {
            audiencePlayDisposable.dispose();
        }
        audiencePlayDisposable = squareService.markAudienceInvitationJointAccompanyPlayStart(jointId, new AccompanyIdRequest(id))
                .compose(RxTransformers.bindLifecycle(liveActivity))
                .subscribe(accompanyStartCallback,
                        JointPublishItem::handleStopError);
    }

    public final void startAccompanyRequest(String id, Consumer<ResponseBody> accompanyStartCallback) {
        if (anchorPlayDisposable != null && !anchorPlayDisposable.isDisposed()) {
            anchorPlayDisposable.dispose();
        }
        anchorPlayDisposable = squareService.markJointAccompanyPlayStart(jointId, new AccompanyIdRequest(id))
                .compose(RxTransformers.bindLifecycle(liveActivity))
                .subscribe(accompanyStartCallback,
                        JointPublishItem::handleStartError);
    }

    public final void stopAudienceAccompany(String accompanyId, @Nullable AccompanyStopListener accompanyStopListener) {
        // Unlike stopAccompany, the lifecycle binding is applied before the retry.
        squareService.markAudienceInvitationJointAccompanyPlayStop(jointId, new AccompanyIdRequest(accompanyId))
                .compose(RxTransformers.bindLifecycle(liveActivity))
                .retryWhen(new RetryWithDelay(5, 1000))
                .subscribe(responseBody -> notifyAudiencePlayStopped(accompanyStopListener, responseBody),
                        JointPublishItem::handleStopError);
    }

    @SuppressWarnings("unused")
    public static void notifyPlayStopped(AccompanyStopListener accompanyStopListener, ResponseBody responseBody) throws Exception {
        if (accompanyStopListener != null) {
            accompanyStopListener.onPlayStopped();
        }
    }

    @SuppressWarnings("unused")
    public static void handleStartError(Throwable throwable) throws Exception {
        ErrorReporter.reportError(throwable, 403);
    }

    /**
     * The item is rebound to the controller on every start; closeAccompany(true) stops whatever
     * accompaniment the controller held and releases it before the new one is prepared.
     */
    public final void onAccompanyStarted(Accompany accompany, ResponseBody responseBody) throws Exception {
        bindAccompanyManager();
        closeAccompany(true);
        accompanyManager.prepareAccompany(accompany);
    }

    public void syncAccompany(Accompany accompany) {
        // For example, while pushing with accompaniment A loaded, syncing to B first stops A and
        // then, in the stop callback, releases and plays B. With nothing loaded, or when not
        // pushing, B is played at once.
        if (accompanyManager != null && accompanyManager.getTuneConfig().isLivePublishing()) {
            if (accompanyManager.getCurrentAccompany() != null) {
                stopAccompanyByRole(accompanyManager.getCurrentAccompany().realmGet$id(), () -> resumeAccompany(accompany));
            } else {
                playAccompanyItem(accompany);
            }
        } else {
            playAccompanyItem(accompany);
        }
    }

    public final void resumeAccompany(Accompany accompany) {
        // Used as the stop callback in syncAccompany, so the old accompaniment's stop is confirmed
        // before the new start request goes out.
        accompanyManager.release();
        playAccompanyItem(accompany);
    }

    public static boolean isPushStarted(JointPublishItem item) {
        return item.pushStarted;
    }

    public static void forwardAcceptJoin(JointPublishItem item) {
        item.acceptJoin();
    }

    public static void forwardPushEvent(JointPublishItem item, int event, Bundle param) {
        item.logPushEvent(event, param);
    }

    public final void logPushEvent(int event, Bundle param) {
        // Bundle.getString returns null for a missing key, which appears as "null" in the log
        // line.
        String evtMsg = param.getString("EVT_MSG");
        Logger2.debug(tag, "receive event: " + event + ", " + evtMsg);
    }

    public static void forwardPushStatus(JointPublishItem item, Bundle param) {
        item.logPushStatus(param);
    }

    public final void logPushStatus(Bundle param) {
        // A missing int key reads as 0, so a partial status bundle still produces a full line.
        String message = "Current status, CPU:" + param.getString("CPU_USAGE") +
                ", RES:" + param.getInt("VIDEO_WIDTH") + "*" + param.getInt("VIDEO_HEIGHT") +
                ", SPD:" + param.getInt("NET_SPEED") + "Kbps" +
                ", FPS:" + param.getInt("VIDEO_FPS") +
                ", ARA:" + param.getInt("AUDIO_BITRATE") + "Kbps" +
                ", VRA:" + param.getInt("VIDEO_BITRATE") + "Kbps";
        Logger2.debug(tag, message);
    }

    /**
     * Called once a stop request has succeeded; syncAccompany uses it to chain the next start.
     */
    public interface AccompanyStopListener {
        void onPlayStopped();
    }

    public static void setPushStarted(JointPublishItem item, boolean b) {
        item.pushStarted = b;
    }

    public static LivePullActivity activityOf(JointPublishItem joinPublishItem) {
        return joinPublishItem.liveActivity;
    }

    public static void forwardConnectResult(JointPublishItem item, boolean success) {
        item.onConnectResult(success);
    }

    public static void forwardPlayAccompany(JointPublishItem joinPublishItem) {
        joinPublishItem.playAccompanyByRoleNow();
    }
}
