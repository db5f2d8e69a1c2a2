/*
 * Drives the live-show dialog in which a viewer asks the anchor to join the broadcast, waits in
 * the queue, and then accepts or declines the anchor's invitation before a timer runs out. The
 * dialog opens in one of three states (apply, applying, accepted), chosen in init from the
 * fragment argument and from joint state held by the host LivePullActivity. Button clicks,
 * SquareService responses and EventBus events move it between these states and keep the activity's
 * joint id, waiting count and joint mode in step. Once accepted, a 50 ms countdown shows the time
 * left and ends the invitation by itself when it reaches zero.
 */
package com.obnetix.app.ui.liveshow.joint;

import org.greenrobot.eventbus.EventBus;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.DeleteResult;
import com.obnetix.app.Logger;
import com.pelmebex.bidding.ImageLoader4;
import io.reactivex.disposables.Disposable;
import androidx.fragment.app.FragmentTransaction;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.obnetix.app.events.common.LiveEndEvent;
import com.obnetix.app.events.common.LiveEndEvent;
import androidx.annotation.Nullable;
import io.reactivex.Observable;
import com.obnetix.app.R;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.pelmebex.bidding.ToastUtils;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.UserSession;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.events.live.LiveJointAnchorAcceptEvent;
import com.obnetix.app.events.live.LiveJointAnchorRegretEvent;
import com.obnetix.app.model.data.joint.LiveJointAnchorAcceptResult;
import com.obnetix.app.model.data.joint.MyJointApplyResult;
import com.obnetix.app.model.data.liveshow.LiveUser;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.ProgressRing;
import com.obnetix.app.ui.liveshow.LivePullActivity;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public class JointApplyDialog extends FullScreenDialogFragment {

    /**
     * Bundle key for the optional accept result; when it is present, the dialog opens straight
     * into the accepted countdown state.
     */
    public static final String ARG_ANCHOR_ACCEPT_RESULT = "args_anchor_accept_result";

    @Inject
    public SquareService mSquareService;

    @BindView(R.id.fl_parent)
    FrameLayout mFlParent;
    @BindView(R.id.mask)
    View mMask;
    @BindView(R.id.fl_joint_apply)
    FrameLayout mFlJointApply;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.fl_joint_applying)
    FrameLayout mFlJointApplying;
    @BindView(R.id.tv_hide)
    TextView mTvHide;
    @BindView(R.id.fl_apply_timer)
    FrameLayout mFlApplyTimer;

    @BindView(R.id.iv_anchor_avatar)
    ImageView mIvAnchorAvatar;
    @BindView(R.id.tv_anchor_name)
    TextView mTvAnchorName;
    @BindView(R.id.iv_audience_avatar)
    ImageView mIvAudienceAvatar;
    @BindView(R.id.tv_audience_name)
    TextView mTvAudienceName;

    @BindView(R.id.tv_timer)
    TextView mTvTimer;
    @BindView(R.id.progress_ring)
    ProgressRing mProgressRing;

    @BindView(R.id.iv_apply_circle_1)
    ImageView mIvApplyCircle1;
    @BindView(R.id.iv_apply_circle_2)
    ImageView mIvApplyCircle2;
    @BindView(R.id.iv_apply_circle_3)
    ImageView mIvApplyCircle3;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_applying_content)
    TextView mTvApplyingContent;
    @BindView(R.id.iv_joint_apply)
    ImageView mIvJointApply;

    @Inject
    public ApiUtils mErrorHandler;

    private LivePullActivity livePullActivity;
    private AnimatorSet circleAnimatorSet;

    /**
     * Wall-clock time when the countdown began; the remaining time is measured from it, not by
     * counting ticks.
     */
    private long startTimeMillis;
    /**
     * Starts at -1, which no real second can equal, so the first countdown tick always writes the
     * timer text.
     */
    private int lastShownSecond = -1;

    private String liveId;
    /**
     * Stays empty until an apply request succeeds or a joint id comes from the activity or the
     * accept result; the cancel button and the accept and regret events all depend on it.
     */
    private String jointId;
    private LiveJointAnchorAcceptResult acceptResult;

    /**
     * Non-null once a countdown has started; handleLiveJointAnchorAcceptEvent uses this to tell
     * that the accepted state is already showing.
     */
    private Disposable timerDisposable;

    /**
     * With a null accept result, init picks the apply or applying state from the activity's joint
     * state.
     */
    public static void show(BaseActivity baseActivity) {
        JointApplyDialog.show(baseActivity, (LiveJointAnchorAcceptResult)null);
    }

    /**
     * Adds the dialog under the tag "JointApplyDialog"; commitAllowingStateLoss lets it open even
     * after the activity has saved its state.
     */
    public static void show(BaseActivity baseActivity, LiveJointAnchorAcceptResult anchorAcceptResult) {
        JointApplyDialog dialog = new JointApplyDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_ANCHOR_ACCEPT_RESULT, anchorAcceptResult);
        dialog.setArguments(bundle);
        FragmentTransaction transaction = baseActivity.beginTransaction();
        transaction.add(dialog, "JointApplyDialog");
        transaction.commitAllowingStateLoss();
    }

    @OnClick({R.id.tv_hide, R.id.iv_close, R.id.btn_cancel_apply, R.id.btn_reject, R.id.btn_start, R.id.mask, R.id.iv_joint_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hide:
                dismissAllowingStateLoss();
                break;
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.mask:
                dismissAllowingStateLoss();
                break;
            // Switches to the applying view before the request returns; postJointApply switches
            // back to the apply view if the request fails.
            case R.id.iv_joint_apply:
                showApplyingState();
                postJointApply();
                break;
            case R.id.btn_cancel_apply:
                // The joint id is still empty until the apply response arrives, so a cancel tapped
                // before then does nothing and the dialog stays open.
                if (!TextUtils.isEmpty(jointId)) {
                    livePullActivity.setJointMode(false);
                    cancelApply();
                    dismissAllowingStateLoss();
                }
                break;
            case R.id.btn_reject:
                rejectInvitation();
                dismissAllowingStateLoss();
                break;
            case R.id.btn_start:
                enterLiveAsJoint();
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and unregistration in onDestroy tie event delivery to the fragment's
        // whole life, not only to its visible views.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_joint_apply, container, false);
        ButterKnife.bind(this, view);
        AppComponentHolder.getAppComponent().inject(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound the views and injected the services, because init both
        // writes to views and reads the host activity.
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (circleAnimatorSet != null) {
            // Without this listener the circle animation does not restart, so the endless loop
            // stops after its current pass.
            circleAnimatorSet.removeAllListeners();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveEndEvent(LiveEndEvent liveEndEvent) {
        dismissAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveJointAnchorRegretEvent(LiveJointAnchorRegretEvent event) {
        // Compares against this dialog's own joint id, so a regret aimed at a different joint
        // request leaves the dialog open.
        if (event.result.jointId.equals(jointId)) {
            ToastUtils.show(event.result.message);
            dismissAllowingStateLoss();
        } else {
            ToastUtils.debug("Joint id is not matched!");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveJointAnchorAcceptEvent(LiveJointAnchorAcceptEvent event) {
        // A running countdown means the accepted state is already showing, from the argument or an
        // earlier event, so a repeated accept must not start a second timer.
        if (timerDisposable != null) {
            ToastUtils.debug("mTimerDisposable != null");
            return;
        }
        if (!event.acceptResult.id.equals(jointId)) {
            ToastUtils.debug("Joint id is not matched!");
            return;
        }

        acceptResult = event.acceptResult;
        showAcceptedState(event.acceptResult);
    }

    private void init() {
        // Fails fast because every state change below reads or writes joint state on
        // LivePullActivity.
        if (!(getContext() instanceof LivePullActivity)) {
            throw new ClassCastException("JointApplyDialog must be opened in LivePullActivity !");
        }

        livePullActivity = (LivePullActivity)getContext();
        liveId = livePullActivity.getLiveId();

        // Priority order: an accept result from the argument wins, then an apply already pending
        // in the activity (shown with its waiting count), and otherwise a fresh apply view.
        acceptResult = getArguments().getParcelable(ARG_ANCHOR_ACCEPT_RESULT);
        if (acceptResult != null) {
            jointId = acceptResult.id;
            showAcceptedState(acceptResult);
        } else if (livePullActivity.isJointApplying()) {
            jointId = livePullActivity.getJointId();
            showApplyingState();
            mTvApplyingContent.setText(ViewUtils.getString(R.string.joint_applying_content,
                    livePullActivity.getWaitingCount()));
        } else {
            showApplyState();
        }

        startCircleAnimation();
        mFlParent.setOnKeyListener(this::onKey);
    }

    private boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning true consumes the back key. That happens only while the mask is disabled,
        // which showAcceptedState does, so back cannot close an open invitation. A disabled mask
        // also stops mask taps from dismissing it.
        return keyCode == KeyEvent.KEYCODE_BACK && !mMask.isEnabled();
    }

    /**
     * Fades the three circles in one after another (350 + 400 + 450 = 1200 ms per pass), then
     * clears all three and starts again, so the pulse repeats until its listener is removed.
     */
    private void startCircleAnimation() {
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(mIvApplyCircle1,
                "alpha", 0f, 1f).setDuration(350);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mIvApplyCircle2,
                "alpha", 0f, 1f).setDuration(400);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(mIvApplyCircle3,
                "alpha", 0f, 1f).setDuration(450);

        circleAnimatorSet = new AnimatorSet();
        circleAnimatorSet.playSequentially(animator1, animator2, animator3);
        circleAnimatorSet.setInterpolator(new DecelerateInterpolator());
        circleAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mIvApplyCircle1.setAlpha(0f);
                mIvApplyCircle2.setAlpha(0f);
                mIvApplyCircle3.setAlpha(0f);
                animation.start();
            }
        });
        circleAnimatorSet.start();
    }

    private void showApplyState() {
        // Each state method also sets the activity's joint mode: true only while an apply is
        // pending, false in the apply and accepted states.
        livePullActivity.setJointMode(false);

        mFlJointApply.setVisibility(View.VISIBLE);
        mFlJointApplying.setVisibility(View.GONE);
        mIvClose.setVisibility(View.VISIBLE);
        mTvHide.setVisibility(View.GONE);
    }

    private void showApplyingState() {
        livePullActivity.setJointMode(true);

        mFlJointApply.setVisibility(View.GONE);
        mFlJointApplying.setVisibility(View.VISIBLE);
        mIvClose.setVisibility(View.GONE);
        mTvHide.setVisibility(View.VISIBLE);
    }

    private void showAcceptedState(LiveJointAnchorAcceptResult acceptResult) {
        LiveUser anchorUser = livePullActivity.getAnchorUser();
        // Images are loaded only while the fragment is attached; the avatars are sized to 88 dp.
        if (isAdded()) {
            if (anchorUser != null) {
                ImageLoader4.with(this).asBitmap()
                        .load(anchorUser.photoUrl).override(ViewUtils.dp2px(88)).into(mIvAnchorAvatar);
            }
            ImageLoader4.with(this).asBitmap()
                    .load(UserSession.getInstance().getUser().realmGet$photoUrl())
                    .override(ViewUtils.dp2px(88)).into(mIvAudienceAvatar);
        }

        if (anchorUser != null) {
            mTvAnchorName.setText(anchorUser.name);
        }
        mTvAudienceName.setText(UserSession.getInstance().getUser().realmGet$name());

        livePullActivity.setJointMode(false);

        // The timer text starts at the whole TTL, for example "15s", before the first tick refines
        // it.
        mTvTimer.setText(acceptResult.ttl + "s");
        mProgressRing.setTTLSecond(acceptResult.ttl);
        // Disabling the mask blocks the back key through onKey and stops mask taps from closing
        // the invitation.
        mMask.setEnabled(false);

        mFlJointApply.setVisibility(View.GONE);
        mFlJointApplying.setVisibility(View.GONE);
        mIvClose.setVisibility(View.GONE);
        mTvHide.setVisibility(View.GONE);
        mFlApplyTimer.setVisibility(View.VISIBLE);

        startCountdown();
    }

    private void startCountdown() {
        startTimeMillis = System.currentTimeMillis();
        // Ticks start at once and then come every 50 ms; the stream ends when the fragment is
        // destroyed, so the countdown keeps running in the background and its timeout still fires.
        timerDisposable = Observable.interval(0, 50, TimeUnit.MILLISECONDS)
                .takeUntil(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimerTick, Logger::e);
    }

    private void onTimerTick(Long timerTick) throws Exception {
        updateCountdown();
    }

    private void updateCountdown() {
        // Ticks can still arrive after the fragment leaves its activity; views and the activity
        // are not touched then.
        if (!isAdded()) {
            return;
        }

        long elapsedMillis = System.currentTimeMillis() - startTimeMillis;
        // Remaining time comes from the TTL read back from the progress ring. For example, with a
        // TTL of 15 and 2,300 ms elapsed, 15,000 - 2,300 = 12,700 ms, shown as "12s".
        int remainingMillis = (int)(mProgressRing.getTTLSecond() * 1000 - elapsedMillis);
        // A value of exactly zero still shows "0s"; only once the TTL is passed does the
        // invitation lapse, with a toast, a joint-state reset and a dismiss.
        if (remainingMillis < 0) {
            ToastUtils.showRes(R.string.joint_has_canceled);
            livePullActivity.resetJointState();
            dismissAllowingStateLoss();
        } else {
            mProgressRing.setTimeMillis(remainingMillis);

            // Integer division rounds down, so 12,700 ms shows as 12; the text changes only when
            // this whole second changes, not on every 50 ms tick.
            int remainingSecond = remainingMillis / 1000;
            if (lastShownSecond != remainingSecond) {
                lastShownSecond = remainingSecond;
                mTvTimer.setText(remainingSecond + "s");
            }
        }
    }

    private void cancelApply() {
        if (TextUtils.isEmpty(jointId)) {
            return;
        }

        // Joint state is reset locally before the request is sent, and the server response is
        // ignored, so the dialog never waits on it.
        livePullActivity.resetJointState();
        mSquareService.postJointAudienceCancel(jointId).enqueue(new ResponseCallback<DeleteResult>() {
            @Override
            public void onResponse(ApiResponse<DeleteResult> response) {

            }
        });
    }

    private void enterLiveAsJoint() {
        // The joint id and both stream URLs come from the accept result set in init or by the
        // accept event.
        livePullActivity.startJoint(jointId, acceptResult.lowLatencyPullUrl,
                acceptResult.publishUrl, 0);
    }

    private void rejectInvitation() {
        // Like cancelApply, this resets state first and ignores the response; unlike it, there is
        // no empty-id check.
        livePullActivity.resetJointState();
        mSquareService.postJointAudienceReject(jointId).enqueue(new ResponseCallback<DeleteResult>() {
            @Override
            public void onResponse(ApiResponse<DeleteResult> response) {

            }
        });
    }

    private void postJointApply() {
        mSquareService.postJointApply(liveId).enqueue(new ResponseCallback<MyJointApplyResult>() {
            @Override
            public void onResponse(ApiResponse<MyJointApplyResult> response) {
                if (response.isSuccess()) {
                    MyJointApplyResult myJointApplyResult = response.getResult();
                    // The joint id is stored both here and in the activity, so a dialog reopened
                    // later resumes in the applying state with this waiting count.
                    jointId = myJointApplyResult.id;
                    livePullActivity.setJointId(jointId);
                    livePullActivity.setWaitingCount(myJointApplyResult.waitingCount);
                    mTvApplyingContent.setText(ViewUtils.getString(R.string.joint_applying_content,
                            myJointApplyResult.waitingCount));
                    livePullActivity.onJointApplied();
                } else {
                    showApplyState();
                }
                // Checked apart from success, so any response with code 403 also hands its error
                // to mErrorHandler.
                if (response.getCode() == 403) {
                    mErrorHandler.handle(response.getError());
                }
            }
        });
    }

}
