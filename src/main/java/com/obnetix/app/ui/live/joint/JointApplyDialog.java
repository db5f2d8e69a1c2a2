/*
 * Dialog an audience member uses to ask to join the live anchor, moving between three layouts: an
 * initial apply layout, an applying layout with cancel and hide, and a countdown layout shown once
 * the anchor accepts. Clicks and network calls through SquareService go through the host
 * LivePullActivity, which tracks the joint state. EventBus pushes can dismiss the dialog when the
 * live ends or the anchor withdraws, or start the countdown when the anchor accepts. The dialog
 * registers with EventBus in onCreate and unregisters in onDestroy. init runs in
 * onActivityCreated, after the views are bound, and it fails unless the host is a
 * LivePullActivity.
 */
package com.obnetix.app.ui.live.joint;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.EmptyResult;
import com.obnetix.app.ErrorHandler2;
import org.greenrobot.eventbus.EventBus;
import com.obnetix.app.LifecycleEvent;
import com.obnetix.app.events.common.LiveEndEvent;
import com.pelmebex.bidding.Logger2;
import com.obnetix.app.events.common.LiveEndEvent;
import com.obnetix.app.R;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import io.reactivex.Observable;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.avz;
import com.obnetix.app.base.FullScreenDialogFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.events.live.LiveJointAnchorAcceptEvent;
import com.obnetix.app.events.live.LiveJointAnchorRegretEvent;
import com.obnetix.app.model.data.joint.LiveJointAnchorAcceptResult;
import com.obnetix.app.model.data.joint.MyJointApplyResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.live.LivePullActivity;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public class JointApplyDialog extends FullScreenDialogFragment {

    @Inject
    public SquareService mSquareService;
    @Inject
    public ErrorHandler2 mLoginHandler;

    public static final String ARGS_ANCHOR_ACCEPT_RESULT = "args_anchor_accept_result";

    @BindView(R.id.fl_parent)
    FrameLayout mFlParent;
    @BindView(R.id.mask)
    View mMask;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_joint_apply)
    ImageView mIvJointApply;
    @BindView(R.id.fl_joint_apply)
    FrameLayout mFlJointApply;
    @BindView(R.id.fl_joint_applying)
    FrameLayout mFlJointApplying;
    @BindView(R.id.tv_cancel_apply)
    TextView mTvCancelApply;
    @BindView(R.id.fl_start)
    FrameLayout mFlStart;
    @BindView(R.id.ll_apply_timer)
    LinearLayout mLlApplyTimer;
    @BindView(R.id.tv_timer)
    TextView mTvTimer;
    @BindView(R.id.tv_hide)
    TextView mTvHide;
    @BindView(R.id.iv_apply_circle_1)
    ImageView mIvApplyCircle1;
    @BindView(R.id.iv_apply_circle_2)
    ImageView mIvApplyCircle2;
    @BindView(R.id.iv_apply_circle_3)
    ImageView mIvApplyCircle3;

    /**
     * The joint id stays empty until it comes from an accept result, from a pending id held by the
     * activity, or from a successful apply response; cancel and the push handlers check it first.
     */
    private String mLiveId;
    private String mJointId;
    private LiveJointAnchorAcceptResult mAcceptResult;
    private LivePullActivity mLivePullActivity;
    /**
     * Only startCountdown assigns this, so a non-null value means a countdown has already started.
     */
    private Disposable mTimerDisposable;
    private AnimatorSet mAnimatorSet;

    public static void show(FragmentManager fragmentManager){
        // With a null accept result, init chooses between the applying and the initial layout from
        // the activity's state.
        show(fragmentManager,null);
    }
    public static void show(FragmentManager fragmentManager, LiveJointAnchorAcceptResult acceptResult){
        JointApplyDialog dialog = new JointApplyDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_ANCHOR_ACCEPT_RESULT,acceptResult);
        dialog.setArguments(bundle);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(dialog,"JointApplyDialog");
        // Committing with state loss allowed lets the dialog open even after the host has saved
        // its state, where a normal commit would throw.
        ft.commitAllowingStateLoss();
    }

    @OnClick({R.id.mask, R.id.iv_close, R.id.tv_cancel_apply, R.id.tv_hide,
            R.id.iv_joint_apply,R.id.fl_reject,R.id.fl_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mask:
                dismissAllowingStateLoss();
                break;
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_cancel_apply:
                // While an apply request is still in flight there is no joint id yet, so the tap
                // does nothing and the dialog stays open.
                if (TextUtils.isEmpty(mJointId)) {
                    return;
                }
                mLivePullActivity.setJointActive(false);
                cancelApply();
                dismissAllowingStateLoss();
                break;
            case R.id.tv_hide:
                dismissAllowingStateLoss();
                break;
            case R.id.iv_joint_apply:
                // The layout switches to applying before the request returns. The cancel text
                // stays grey until applyForJoint colours it red on success.
                showApplyingState();
                mTvCancelApply.setTextColor(0xFF999999);
                applyForJoint();
                break;
            case R.id.fl_reject:
                rejectInvitation();
                dismissAllowingStateLoss();
                break;
            // enterJointLive reads mAcceptResult, so this branch relies on an accept result having
            // been stored.
            case R.id.fl_start:
                enterJointLive();
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_joint_apply, container, false);
        ButterKnife.bind(this, view);
        avz.getInstance().register(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAnimatorSet != null) mAnimatorSet.removeAllListeners();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveEndEvent(LiveEndEvent liveEndEvent) {
        dismissAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveJointAnchorRegretEvent(LiveJointAnchorRegretEvent regretEvent){
        // The pushed id is compared against mJointId; if mJointId is null the equals check is
        // false and the dialog stays open.
        if(regretEvent.result.jointId.equals(mJointId)){
            ToastUtils.showToast(regretEvent.result.message);
            dismissAllowingStateLoss();
        }else{
            ToastUtils.showDebugToast("Joint id is not matched!");
        }
    }

    /**
     * 主播同意连麦的推送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveJointAnchorAcceptEvent(LiveJointAnchorAcceptEvent acceptEvent) {
        // Once a countdown is running, a duplicate accept push is ignored and does not start a
        // second timer.
        if (mTimerDisposable != null) {
            ToastUtils.showDebugToast("mTimerDisposable != null");
            return;
        }
        if(mJointId == null || !mJointId.equals(acceptEvent.acceptResult.id)){
            ToastUtils.showDebugToast("Joint id is not matched!");
            return;
        }
        mAcceptResult = acceptEvent.acceptResult;
        startCountdown(acceptEvent.acceptResult);
    }

    private void init() {
        // The host activity must be set before any state method runs, because each of them calls
        // setJointActive on it.
        if(getContext() instanceof LivePullActivity){
            mLivePullActivity = (LivePullActivity) getContext();
        }else {
            throw new ClassCastException("JointApplyDialog must be opened in LivePullActivity !");
        }
        mLiveId = mLivePullActivity.getLiveShowId();
        mAcceptResult = getArguments().getParcelable(ARGS_ANCHOR_ACCEPT_RESULT);
        // Priority order: an accept result passed in goes straight to the countdown, then a
        // pending invitation shows the applying layout, otherwise the initial layout.
        if (mAcceptResult != null) {
            mJointId = mAcceptResult.id;
            startCountdown(mAcceptResult);
        } else {
            if (mLivePullActivity.hasJointInvitation()) {
                mJointId = mLivePullActivity.getPendingJointId();
                showApplyingState();
            } else {
                showInitialState();
            }
        }
        startCircleAnimation();
        // The back key is consumed only while the mask is disabled, which startCountdown does; in
        // the countdown, back presses and mask taps are both ignored.
        mFlParent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK
                        && !mMask.isEnabled();
            }
        });
    }

    private void startCircleAnimation() {
        // The three circles fade in one after another over 350 + 400 + 450 = 1200 ms per cycle.
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(mIvApplyCircle1,
                "alpha", 0f, 1f).setDuration(350);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(mIvApplyCircle2,
                "alpha", 0f, 1f).setDuration(400);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(mIvApplyCircle3,
                "alpha", 0f, 1f).setDuration(450);

        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playSequentially(objectAnimator1,objectAnimator2,objectAnimator3);
        mAnimatorSet.setInterpolator(new DecelerateInterpolator());
        // On each end, the listener resets all alphas to 0 and restarts the set, so it loops until
        // onDestroy removes the listener.
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mIvApplyCircle1.setAlpha(0f);
                mIvApplyCircle2.setAlpha(0f);
                mIvApplyCircle3.setAlpha(0f);
                animation.start();
            }
        });
        mAnimatorSet.start();
    }

    private void showInitialState() {
        mLivePullActivity.setJointActive(false);
        mFlJointApply.setVisibility(View.VISIBLE);
        mFlJointApplying.setVisibility(View.GONE);
        mTvCancelApply.setVisibility(View.GONE);
        mIvClose.setVisibility(View.VISIBLE);
        mTvHide.setVisibility(View.GONE);
    }

    private void showApplyingState() {
        mLivePullActivity.setJointActive(true);
        mFlJointApply.setVisibility(View.GONE);
        mFlJointApplying.setVisibility(View.VISIBLE);
        mTvCancelApply.setVisibility(View.VISIBLE);
        mIvClose.setVisibility(View.GONE);
        mTvHide.setVisibility(View.VISIBLE);
    }

    /**
     * The timer text doubles as the counter: each tick parses it back after stripping "s". Because
     * the interval's first tick comes at 0 s, with ttl 3 the text shows 3s, then 2s, 1s and 0s on
     * ticks 0 to 2. Tick 3 finds 0, then shows the cancelled toast, resets the activity and
     * dismisses.
     */
    private void startCountdown(LiveJointAnchorAcceptResult acceptResult) {
        mLivePullActivity.setJointActive(false);
        mTvTimer.setText(acceptResult.ttl + "s");
        mMask.setEnabled(false);
        mFlJointApply.setVisibility(View.GONE);
        mFlJointApplying.setVisibility(View.GONE);
        mTvCancelApply.setVisibility(View.GONE);
        mIvClose.setVisibility(View.GONE);
        mTvHide.setVisibility(View.GONE);
        mLlApplyTimer.setVisibility(View.VISIBLE);
        // Binding until STOP ends the ticks once the dialog is no longer visible.
        mTimerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS) // 一秒钟倒计时
                .compose(bindUntilEvent(LifecycleEvent.STOP))    // 界面不可见的时候解除倒计时
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    Logger2.debug(TAG, "aLone: " + aLong);
                    int time = Integer.valueOf(mTvTimer.getText().toString().replace("s", ""));
                    if (time > 0) {
                        mTvTimer.setText(--time + "s");
                    } else {
                        ToastUtils.showToast(R.string.joint_has_canceled);
                        mLivePullActivity.resetJointState();
                        dismissAllowingStateLoss();
                    }
                }, Logger::e);
    }

    private void cancelApply() {
        if (TextUtils.isEmpty(mJointId)) {
            return;
        }
        // The activity state is reset before the request is sent, and the response is ignored, so
        // a failed cancel on the server is not reflected here.
        mLivePullActivity.resetJointState();
        mSquareService.postJointAudienceCancel(mJointId)
                .enqueue(new ResponseCallback<EmptyResult>() {
                    @Override
                    public void onResponse(ApiResponse<EmptyResult> response) {}
                });
    }

    private void enterJointLive() {
        mLivePullActivity.enterJointRoom(mJointId,mAcceptResult.lowLatencyPullUrl,mAcceptResult.publishUrl);
    }

    private void rejectInvitation() {
        // As with cancel, local state is reset first and the server's reply is not checked.
        mLivePullActivity.resetJointState();
        mSquareService.postJointAudienceReject(mJointId)
                .enqueue(new ResponseCallback<EmptyResult>() {
                    @Override
                    public void onResponse(ApiResponse<EmptyResult> response) {
                    }
                });
    }

    private void applyForJoint() {
        mSquareService.postJointApply(mLiveId)
                .enqueue(new ResponseCallback<MyJointApplyResult>() {
                    @Override
                    public void onResponse(ApiResponse<MyJointApplyResult> response) {
                        // On success the new id is handed to the activity and the cancel text
                        // turns red to show it is now usable. On failure the dialog returns to the
                        // initial layout.
                        if (response.isSuccess()) {
                            mJointId = response.getResult().id;
                            mLivePullActivity.bindJointId(mJointId);
                            mTvCancelApply.setTextColor(0xFFFF3B57);
                            mLivePullActivity.refreshJointState();
                        } else {
                            showInitialState();
                        }
                        // A 403 is passed to the login handler whether or not the response also
                        // counted as success.
                        if(response.getCode() == 403){
                            mLoginHandler.handle(response.getError());
                        }
                    }
                });
    }
}
