/*
 * Shows a full-screen countdown that asks the user to start publishing audio or video in a live
 * group before the ready result's ttl runs out. The ready result arrives in the arguments. A 50 ms
 * ticker uses its ttl to redraw the ring, the timer text and the subtitle. When time runs out, or
 * the user cancels or fails certification, live-group state on the host LiveGroupActivity is
 * cleared and the dialog closes. Choosing video first checks certification when the activity's
 * global config asks for it, and a failed check swaps the confirm panel for a notice view.
 * Subclasses supply the actual publishing through onAudioPublish and onVideoPublish.
 */
package com.obnetix.app.ui.livegroup.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.model.data.broadcast.ChatButtonBroadcast;
import com.obnetix.app.model.data.livegroup.LiveGroupGlobalConfig;
import com.obnetix.app.model.data.livegroup.LiveGroupShowReadyResult;
import com.obnetix.app.model.data.user.UserCertificationResult;
import com.obnetix.app.model.db.MyProfile;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.ProgressRing;
import com.obnetix.app.ui.custom.live.UserCertificateNoticeView;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.webview.SquareWebViewActivity;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.ImageLoader4;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.pelmebex.bidding.LiveConstants;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.RetrofitCallback;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.RxTransformers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public abstract class LiveGroupReadyConfirmBaseDialog extends FullScreenDialogFragment {
    /**
     * Bundle key under which createArguments stores the ready result and initFromArguments reads
     * it back.
     */
    public static String KEY_READY_RESULT = "arg_ready_result";

    @BindView(R.id.fl_parent)
    FrameLayout mFlParent;
    @BindView(R.id.fl_confirm_parent)
    public FrameLayout mFlConfirmParent;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.progress_ring)
    ProgressRing mProgressRing;
    @BindView(R.id.tv_timer)
    TextView mTvTimer;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_publish_sound)
    public TextView mTvPublishSound;
    @BindView(R.id.tv_publish_video)
    public TextView mTvPublishVideo;
    @BindView(R.id.user_certificate_notice_view)
    UserCertificateNoticeView mUserCertificateNoticeView;

    /**
     * Set by the injection in onCreateView, so it is ready before any click or countdown expiry
     * sends a request.
     */
    @Inject
    SquareService squareService;

    /**
     * Assigned by casting the host activity in initFromArguments, so this dialog only works inside
     * a LiveGroupActivity.
     */
    public LiveGroupActivity liveGroupActivity;
    public LiveGroupShowReadyResult readyResult;

    /**
     * Baseline for the countdown, taken once in startCountdown; elapsed time is always measured
     * from it.
     */
    public long startTimeMillis;
    /**
     * Starts at -1, so the first tick always writes the texts, because remainingSecond is never
     * below 1 when drawn.
     */
    public int lastShownSecond = -1;

    /**
     * Callers set this bundle as the dialog's arguments; without it initFromArguments has no ready
     * result to read.
     */
    public static Bundle createArguments(LiveGroupShowReadyResult readyResult) {
        Bundle extras = new Bundle();
        extras.putParcelable(KEY_READY_RESULT, readyResult);
        return extras;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound views and the injected service exist before setup
        // and the countdown start.
        initFromArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_live_group_show_ready_confim,
                container, false);
        // Injection comes before binding, so squareService is set before any bound click handler
        // can fire.
        AppComponentHolder.getAppComponent().inject(this);
        ButterKnife.bind(this, view);
        return view;
    }

    private void initFromArguments() {
        liveGroupActivity = (LiveGroupActivity) getLifecycleActivity();
        readyResult = getArguments().getParcelable(KEY_READY_RESULT);
        setupViews();
        startCountdown();
    }

    private void setupViews() {
        // Gives the ring the total ttl so later setTimeMillis calls can be drawn against it.
        mProgressRing.setTTLSecond(readyResult.ttl);
        setupParentLayout(mFlParent);
        MyProfile myProfile = MyProfileStore.getProfile();
        ImageLoader4.with(this)
                .load(myProfile.getPhotoUrl())
                .roundedCorners(CommonUtils.dpToPxInt(70.0F))
                .into(mIvAvatar);
        mProgressRing.setVisibility(View.VISIBLE);
        mTvTimer.setVisibility(View.VISIBLE);
        // The notice view's three buttons map as follows: the right one publishes audio only, the
        // left one opens certification, and cancel abandons the show. Both right and cancel also
        // post the certification broadcast.
        mUserCertificateNoticeView.setRightButtonClickListener(this::onRightButtonClick);
        mUserCertificateNoticeView.setLeftButtonClickListener(this::onLeftButtonClick);
        mUserCertificateNoticeView.setCancelButtonClickListener(this::onCancelButtonClick);
    }

    public final void onRightButtonClick(View view) {
        publishAudioOnly();
        sendCertificationNotice();
    }

    /**
     * Opens the certification web page, then tells the server the show is cancelled and clears
     * live-group state before closing.
     */
    public final void onLeftButtonClick(View view) {
        SquareWebViewActivity.start(getLifecycleActivity(), LiveConstants.USER_CERTIFICATIONS_URL);
        cancelAndDismiss();

        // dismiss self
        dismissAllowingStateLoss();
    }

    public final void onCancelButtonClick(View view) {
        cancelAndDismiss();
        sendCertificationNotice();
    }

    public final void sendCertificationNotice() {
        // Posts a chat-button broadcast through the host activity's broadcast manager, so the
        // prompt about certification reaches the chat.
        liveGroupActivity.getBroadcastManager().addBroadcast(ChatButtonBroadcast.generateLiveGroupCertificationBroadcast());
    }

    /**
     * Order matters here: the server is told first, then local state is cleared from the activity,
     * and only then does the dialog close.
     */
    public final void cancelAndDismiss() {
        cancelPublishStart();
        exitLiveGroup();
        dismissAllowingStateLoss();
    }

    public final void cancelPublishStart() {
        // The response is ignored: onResponse is empty, so a failed cancel goes unnoticed here.
        squareService.cancelLiveGroupShowPublishStart(liveGroupActivity.getGroupId(), readyResult.showId).enqueue(new RetrofitCallback<ResponseBody>() {
            @Override
            public void onResponse(HttpResponse<ResponseBody> response) {
            }
        });
    }

    /**
     * startTimeMillis is set only here. The subscription lasts until the view is destroyed, so
     * the countdown keeps running while the dialog is stopped.
     */
    private void startCountdown() {
        startTimeMillis = System.currentTimeMillis();
        // Starts at 0 so the first update is immediate. The 50 ms period keeps the ring smooth,
        // while the text changes only once per second.
        Observable.interval(0, 50, TimeUnit.MILLISECONDS)
                .compose(LiveGroupReadyConfirmBaseDialog.this.<Long>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCountdownTick, Logger2::errorThrowable);
    }

    public final void onCountdownTick(Long aLong) throws Exception {
        updateCountdown();
    }

    private void updateCountdown() {
        // Ticks can still arrive after the fragment detaches; this returns so that no view or
        // getString call runs without a host.
        if (!isAdded()) {
            return;
        }
        long elapsedTime = System.currentTimeMillis() - startTimeMillis;
        // Example: with ttl 10 and 3200 ms elapsed, leftTimeMillis is 10000 - 3200 = 6800.
        int leftTimeMillis = (int) (readyResult.ttl * 1000 - elapsedTime);
        // On expiry the local state is cleared and the dialog closes, but no cancel request is
        // sent to the server, unlike cancelAndDismiss.
        if (leftTimeMillis < 0) {
            exitLiveGroup();
            dismissAllowingStateLoss();
            return;
        }
        mProgressRing.setTimeMillis(leftTimeMillis);
        // Adding 1 rounds the seconds up: 6800 ms shows 7s, 999 ms shows 1s, and exactly 0 still
        // shows 1s.
        int remainingSecond = leftTimeMillis / 1000 + 1;
        // Texts are rewritten only when the whole second changes, which is about once every 20
        // ticks.
        if (lastShownSecond != remainingSecond) {
            lastShownSecond = remainingSecond;
            mTvTimer.setText(remainingSecond + "s");
            mTvSubtitle.setText(getString(R.string.live_group_show_publish_timer, remainingSecond));
            mUserCertificateNoticeView.setTvCancelVisibility(View.VISIBLE);
            mUserCertificateNoticeView.setTvCancelText(getString(R.string.live_group_show_publish_timer2, remainingSecond));
        }
    }

    /**
     * Left public and non-final, so subclasses may extend what leaving the live group clears.
     */
    public void exitLiveGroup() {
        liveGroupActivity.clearAppliedShowId();
        liveGroupActivity.setLiveInState(false);
        liveGroupActivity.clearPublishControl();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_publish_sound, R.id.tv_publish_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                cancelAndDismiss();
                break;
            case R.id.tv_publish_sound:
                publishAudioOnly();
                break;
            case R.id.tv_publish_video:
                // Only video goes through the certification check; audio publishes straight away.
                checkCertificationThen(this::publishWithVideo);
                break;
            default:
                break;
        }
    }

    public final void publishWithVideo() {
        onVideoPublish();
        // Records that a publish button was used, whether video was chosen here or audio in
        // publishAudioOnly.
        AppPreferences.getInstance().putBoolean(R.string.saved_has_clicked_publish_button_in_live_group_ready_confirm_dialog, true);
        dismissAllowingStateLoss();
    }

    public final void publishAudioOnly() {
        onAudioPublish();
        AppPreferences.getInstance().putBoolean(R.string.saved_has_clicked_publish_button_in_live_group_ready_confirm_dialog, true);
        // dismiss self
        dismissAllowingStateLoss();
    }


    /**
     * A null global config counts as no certification requirement, so the listener runs straight
     * away.
     */
    public final void checkCertificationThen(ReadyConfirmListener listener) {
        LiveGroupGlobalConfig globalConfig = liveGroupActivity.getGlobalConfig();
        if (globalConfig != null && globalConfig.videoNeedDoUserCertification) {
            requestCertification(listener);
        } else {
            listener.onConfirmed();
        }
    }

    public final void requestCertification(ReadyConfirmListener listener) {
        // Asks the server whether the current user is certified, then maps the response to its
        // passed flag. A result goes to onCertificationResult and an error goes to
        // onCertificationError.
        squareService.getUserCertificationPassed(MyProfileStore.requireUserId())
                .compose(RxTransformers.bindLifecycle(LiveGroupReadyConfirmBaseDialog.this))
                .map(LiveGroupReadyConfirmBaseDialog::isCertificationPassed)
                .subscribe(passed -> onCertificationResult(listener, passed), this::onCertificationError);
    }

    public static Boolean isCertificationPassed(UserCertificationResult response) throws Exception {
        return response.passed;
    }

    /**
     * Any request error cancels the show, clears live-group state and closes the dialog without
     * publishing.
     */
    public final void onCertificationError(Throwable throwable) throws Exception {
        Logger2.errorThrowable(throwable);
        cancelAndDismiss();
    }

    public final void onCertificationResult(ReadyConfirmListener listener, Boolean passed) throws Exception {
        // 保存认证结果
        AppPreferences.getInstance().putBoolean(R.string.saved_has_user_certification_approved, passed);
        // When certification passed, the listener (publishWithVideo for the video button) runs.
        // Otherwise the notice view takes over while the countdown keeps running.
        if (passed) {
            listener.onConfirmed();
        } else {
            // 调用认证提示
            mFlConfirmParent.setVisibility(View.GONE);
            mUserCertificateNoticeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callback that runs once certification has passed or is not required.
     */
    public interface ReadyConfirmListener {
        void onConfirmed();
    }

    /**
     * Called before the publish flag is saved and the dialog is dismissed.
     */
    public abstract void onAudioPublish();

    public abstract void onVideoPublish();
}
