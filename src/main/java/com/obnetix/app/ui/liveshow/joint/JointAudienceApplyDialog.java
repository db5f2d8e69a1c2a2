/*
 * Runs the audience side of a live-show joint request as a full-screen dialog with three panels:
 * an idle panel whose icon sends the apply request, an applying panel showing the queue count, and
 * a countdown panel shown once the anchor accepts. requestJoint first checks camera, audio and
 * storage permissions and then adds the dialog. On start the dialog picks its panel from an
 * optional accept result in its arguments or from the state of the LivePullJointController it
 * shares with the host LivePullActivity. Anchor accept, anchor regret and live-end events arrive
 * through EventBus and are matched by jointId. The countdown ticks every 50 ms against the accept
 * result's ttl; the user then starts playback through the host activity, rejects, or lets it time
 * out.
 */
package com.obnetix.app.ui.liveshow.joint;

import com.pelmebex.bidding.HttpResponse;
import org.greenrobot.eventbus.EventBus;
import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.events.live.LiveJointAnchorAcceptEvent;
import com.obnetix.app.events.live.LiveJointAnchorRegretEvent;
import com.obnetix.app.model.data.error.ApplyJointPublishErrorInfo;
import com.obnetix.app.model.data.joint.LiveJointAnchorAcceptResult;
import com.obnetix.app.model.data.joint.MyJointApplyResult;
import com.obnetix.app.model.data.joint.jointlist.JointAPIRequestBody;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.ProgressRing;
import com.obnetix.app.ui.custom.SquareAlertDialogBuilder;
import com.obnetix.app.ui.finance.PurchaseActivity;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.PermissionUtils2;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.RxTransformers;
import com.obnetix.app.events.common.LiveEndEvent;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.PermissionRequester;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.LivePullJointController;
import com.pelmebex.bidding.ToastUtils;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.MyProfileStore;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

public class JointAudienceApplyDialog extends FullScreenDialogFragment {

    /**
     * Bundle key for the optional accept result; a null value under it makes initFromArguments
     * fall back to the controller's state.
     */
    public static final String ARG_ANCHOR_ACCEPT_RESULT = "args_anchor_accept_result";

    @Inject
    ApiUtils apiUtils;
    @Inject
    SquareService squareService;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_hide)
    TextView mTvHide;
    @BindView(R.id.progress_ring)
    ProgressRing mProgressRing;
    @BindView(R.id.tv_timer)
    TextView mTvTimer;
    @BindView(R.id.iv_joint_apply)
    ImageView mIvJointApply;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.iv_apply_circle_1)
    ImageView mIvApplyCircle1;
    @BindView(R.id.iv_apply_circle_2)
    ImageView mIvApplyCircle2;
    @BindView(R.id.iv_apply_circle_3)
    ImageView mIvApplyCircle3;
    @BindView(R.id.tv_applying_content)
    TextView mTvApplyingContent;
    @BindView(R.id.iv_audience_avatar)
    ImageView mIvAudienceAvatar;
    @BindView(R.id.tv_audience_name)
    TextView mTvAudienceName;
    @BindView(R.id.iv_anchor_avatar)
    ImageView mIvAnchorAvatar;
    @BindView(R.id.tv_anchor_name)
    TextView mTvAnchorName;
    @BindView(R.id.mask)
    View mMask;
    @BindView(R.id.fl_parent)
    FrameLayout mFlParent;
    @BindView(R.id.fl_apply_timer)
    FrameLayout mFlApplyTimer;
    @BindView(R.id.fl_joint_apply)
    FrameLayout mFlJointApply;
    @BindView(R.id.fl_joint_applying)
    FrameLayout mFlJointApplying;

    /**
     * Kept so onDestroy can strip the listener that restarts the circle animation at the end of
     * each run.
     */
    public AnimatorSet animatorSet;
    public Disposable timerDisposable;
    /**
     * Both are set in initFromArguments, and every later method that reads them relies on that
     * having run.
     */
    public LivePullActivity pullActivity;
    public LivePullJointController jointController;

    public String liveShowId;
    /**
     * Server id of this audience's request, taken from the accept result, from the controller's
     * audience url, or from onApplySuccess; null or empty means there is nothing to cancel.
     */
    public String jointId;
    /**
     * Remaining time is worked out from this wall-clock start on every tick rather than by
     * counting ticks, so late ticks cause no drift.
     */
    public long startTimeMillis;
    /**
     * A computed second is never negative, so -1 makes the first tick always write the timer text.
     */
    public int displayedSecond = -1;
    /**
     * Read by startJointPlayback for its pull and publish urls.
     */
    public LiveJointAnchorAcceptResult acceptResult;


    public static void show(FragmentManager fragmentManager, LiveJointAnchorAcceptResult acceptResult) {
        // Adds the dialog with no permission check; requestJoint is the entry point that checks
        // permissions first.
        addToFragmentManager(fragmentManager, acceptResult);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so bound views and injected services already exist when
        // initFromArguments touches them.
        initFromArguments();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so event handlers run only during the fragment's
        // lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(this::onKey);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_joint_apply, container, false);
        ButterKnife.bind(this, view);
        // Injection must come before any request, since applyJoint and onApplyError use the
        // injected services.
        AppComponentHolder.getAppComponent().inject(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animatorSet != null) {
            // The circle animation restarts from its end listener; removing the listeners lets the
            // loop stop after the current run.
            animatorSet.removeAllListeners();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveEndEvent(LiveEndEvent event) {
        dismissAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveJointAnchorAcceptEvent(LiveJointAnchorAcceptEvent event) {
        // Keeps the first accept's ttl and start time, so a repeated accept cannot restart the
        // timer.
        if (timerDisposable != null) {
            ToastUtils.debug("mTimerDisposable != null");
            return;
        }

        // Accepts for other requests are dropped; while jointId is still null, every accept is
        // dropped.
        if (jointId != null && jointId.equals(event.acceptResult.id)) {
            acceptResult = event.acceptResult;
            bindAcceptResult(acceptResult);
        } else {
            ToastUtils.debug("Joint id is not matched!");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveJointAnchorRegretEvent(LiveJointAnchorRegretEvent event) {
        // equals is called on the event's id, so a null jointId here only fails the match.
        if (event.result.jointId.equals(jointId)) {
            ToastUtils.showText(event.result.message);
            dismissAllowingStateLoss();
        } else {
            ToastUtils.debug("Joint id is not matched!");
        }
    }

    // Swallows the back key while the countdown (mask disabled) is shown.
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Outside the countdown this returns false and leaves the back key to the dialog's normal
        // handling.
        return keyCode == KeyEvent.KEYCODE_BACK && !mMask.isEnabled();
    }

    @OnClick({R.id.mask, R.id.tv_hide, R.id.iv_close, R.id.iv_joint_apply, R.id.btn_reject,
            R.id.btn_start, R.id.btn_cancel_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_joint_apply:
                onJointIconClick();
                break;
            case R.id.btn_cancel_apply:
                // Cancelling needs a known request id; without one the tap does nothing and the
                // dialog stays open.
                if (!TextUtils.isEmpty(jointId)) {
                    // Clears the pending flag that showApplyingState set in the shared controller.
                    jointController.setPublishPending(false);
                    cancelApply();
                    dismissAllowingStateLoss();
                }
                break;
            case R.id.btn_reject:
                // Reject and start dismiss at once, without waiting for any server reply.
                rejectJoint();
                dismissAllowingStateLoss();
                break;
            case R.id.btn_start:
                startJointPlayback();
                dismissAllowingStateLoss();
                break;
            case R.id.iv_close:
            case R.id.tv_hide:
            // These only close the dialog; the controller's pending flag and any apply request in
            // flight are left as they are.
            case R.id.mask:
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    private void initFromArguments() {
        // Precondition: any other host throws here, before any field is set.
        if (!(getContext() instanceof LivePullActivity)) {
            throw new ClassCastException("JointApplyDialog must be opened in LivePullActivity !");
        }
        pullActivity = (LivePullActivity) getContext();
        // The dialog writes its pending state, request id, queue count and joint-button state into
        // this shared controller.
        jointController = pullActivity.sometimesNaive();

        liveShowId = pullActivity.getLiveShowId();
        acceptResult = getArguments().getParcelable(ARG_ANCHOR_ACCEPT_RESULT);
        // An accept result goes straight to the countdown; otherwise a stored request shows the
        // applying panel, and with neither the idle panel is shown.
        if (acceptResult != null) {
            jointId = acceptResult.id;
            bindAcceptResult(acceptResult);
        } else if (jointController.hasPublishItem()) {
            // Restores the id that onApplySuccess stored as the controller's audience url.
            jointId = jointController.getAudienceUrl();
            showApplyingState();
            mTvApplyingContent.setText(CommonUtils.getFormattedString(R.string.joint_applying_content, jointController.getAudienceCount()));
        } else {
            showIdleState();
        }

        // The circle animation runs in every panel, not only while applying.
        startApplyCircleAnimation();
    }

    public final void startApplyCircleAnimation() {
        // Fades of 350, 400 and 450 ms play one after another, so one cycle lasts 1200 ms.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(mIvApplyCircle1, "alpha", 0, 1).setDuration(350);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mIvApplyCircle2, "alpha", 0, 1).setDuration(400);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(mIvApplyCircle3, "alpha", 0, 1).setDuration(450);
        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(animator1, animator2, animator3);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hiding all three circles again before restarting makes each cycle fade in from
                // nothing, in an endless loop.
                mIvApplyCircle1.setAlpha(0F);
                mIvApplyCircle2.setAlpha(0F);
                mIvApplyCircle3.setAlpha(0F);
                animation.start();
            }
        });
        animatorSet.start();
    }

    public final void showApplyingState() {
        // Only showIdleState, bindAcceptResult and the cancel button clear this flag again.
        jointController.setPublishPending(true);
        mFlJointApply.setVisibility(View.GONE);
        mFlJointApplying.setVisibility(View.VISIBLE);
        mIvClose.setVisibility(View.GONE);
        mTvHide.setVisibility(View.VISIBLE);
    }

    public final void showIdleState() {
        jointController.setPublishPending(false);
        mFlJointApply.setVisibility(View.VISIBLE);
        mFlJointApplying.setVisibility(View.GONE);
        mIvClose.setVisibility(View.VISIBLE);
        mTvHide.setVisibility(View.GONE);
    }

    public final void bindAcceptResult(LiveJointAnchorAcceptResult acceptResult) {
        BaseUser anchor = pullActivity.getCurrentUser();

        // Avatars are loaded only while the fragment is attached; names are set either way.
        if (isAdded()) {
            if (anchor != null) {
                ImageLoader4.with(this)
                        .asBitmap()
                        .load(anchor.photoUrl)
                        .override(CommonUtils.dpToPxInt(88.0F))
                        .into(mIvAnchorAvatar);
            }

            ImageLoader4.with(this)
                    .asBitmap()
                    .load(MyProfileStore.requireProfile().getPhotoUrl())
                    .override(CommonUtils.dpToPxInt(88.0F))
                    .into(mIvAudienceAvatar);
        }
        if (anchor != null) {
            mTvAnchorName.setText(anchor.name);
        }
        mTvAudienceName.setText(MyProfileStore.requireProfile().name);

        // The accept ends the pending state and moves to the timer panel, hiding the other two
        // panels and both close controls.
        jointController.setPublishPending(false);
        mTvTimer.setText(acceptResult.ttl + "s");
        // The ring stores the ttl, and updateCountdown reads it back from there on every tick.
        mProgressRing.setTTLSecond(acceptResult.ttl);
        // A disabled mask no longer fires its dismiss click, and onKey reads the same flag to
        // swallow back.
        mMask.setEnabled(false);
        mFlJointApply.setVisibility(View.GONE);
        mFlJointApplying.setVisibility(View.GONE);
        mIvClose.setVisibility(View.GONE);
        mTvHide.setVisibility(View.GONE);
        mFlApplyTimer.setVisibility(View.VISIBLE);
        startCountdown();
    }

    public final void startCountdown() {
        startTimeMillis = System.currentTimeMillis();
        // The first tick fires immediately, then every 50 ms. The stream ends at the fragment's
        // DESTROY event, so it keeps running while the app is in the background and the timeout
        // still closes the dialog. timerDisposable stays non-null afterwards, so later accept
        // events are still ignored.
        timerDisposable = Observable.interval(0, 50,
                TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTick, Logger2::errorThrowable);
    }

    public final void onTick(Long tick) throws Exception {
        updateCountdown();
    }

    public final void updateCountdown() {
        if (!isAdded()) {
            return;
        }

        // With a ttl of 15 and 2300 ms elapsed, leftMillis = 15000 - 2300 = 12700, so the ring
        // gets 12700 and the text shows "12s".
        long millis = System.currentTimeMillis() - startTimeMillis;
        int leftMillis = (int) (mProgressRing.getTTLSecond() * 1000 - millis);
        // Once the ttl has run out, the request counts as cancelled: the joint button is disabled
        // and the dialog closes.
        if (leftMillis < 0) {
            ToastUtils.showRes(R.string.joint_has_canceled);
            jointController.disableAudienceJointButton();
            dismissAllowingStateLoss();
        } else {
            mProgressRing.setTimeMillis(leftMillis);
            int second = leftMillis / 1000;
            // The text changes only when the whole second changes, not on every 50 ms tick.
            if (displayedSecond != second) {
                displayedSecond = second;
                mTvTimer.setText(second + "s");
            }
        }
    }

    public final void onJointIconClick() {
        // The stored "don't remind" choice is sent as enableCoin; it is written by the checkbox in
        // the coin dialog of handleApplyError.
        boolean saveDontRemind = AppPreferences.getInstance().getBoolean(R.string.saved_dont_remind_me_joint_cost, false);
        applyJoint(saveDontRemind);
    }

    public final void applyJoint(boolean enableCoin) {
        // The applying panel shows before the reply; onApplyError switches back to idle if the
        // request fails.
        showApplyingState();
        squareService.postJointApply(new JointAPIRequestBody(liveShowId, enableCoin))
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::onApplySuccess, this::onApplyError);
    }

    public final void onApplySuccess(MyJointApplyResult result) throws Exception {
        jointId = result.id;
        // Storing the id in the controller lets a reopened dialog restore it in initFromArguments.
        jointController.setAudienceUrl(jointId);
        // The waiting count feeds both the controller and the applying text, the same value
        // initFromArguments shows later.
        jointController.setAudienceCount(result.waitingCount);
        jointController.enableAudienceJointButton();
        mTvApplyingContent.setText(CommonUtils.getFormattedString(R.string.joint_applying_content, result.waitingCount));

        Analytics.trackWithParam("APIInteractionRequestsSuccess",
                "allowAudiencePlayAccompany",
                String.valueOf(pullActivity.isAudiencePlayAccompanyAllowed()));
    }

    public final void onApplyError(Throwable throwable) throws Exception {
        showIdleState();
        // Only a 403 gets further handling; any other failure just returns to the idle panel.
        if (ApiUtils.getHttpStatusCode(throwable) == HttpURLConnection.HTTP_FORBIDDEN) {
            // The cast relies on a 403 status coming from a retrofit HttpException.
            HttpException exception = (HttpException) throwable;
            ApplyJointPublishErrorInfo errorInfo =
                    apiUtils.parseErrorBody(exception.response(), ApplyJointPublishErrorInfo.class);
            // handleApplyError runs only when handleErrorCode returns false for the parsed error.
            if (errorInfo != null
                    && !errorInfo.handleErrorCode(getLifecycleActivity(), R.string.need_certification_before_joint)) {
                handleApplyError(errorInfo);
            }
        }
    }

    public final void handleApplyError(ApplyJointPublishErrorInfo errorInfo) {
        switch (errorInfo.errorCode){
            // joint costs coins: ask the audience to confirm paying
            case 3:
                Analytics.track("PayToInteractAlertShow");
                new SquareAlertDialogBuilder(pullActivity)
                        .setTitle(errorInfo.message)
                        .setContentText(errorInfo.subMessage)
                        .setCancelable(false)
                        .setCheckBox(false, JointAudienceApplyDialog::saveDontRemind)
                        .setPositiveButtonRes(R.string.apply_joint, this::onApplyClick)
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
            // balance too low: offer recharge
            case 4:
                new SquareAlertDialogBuilder(pullActivity)
                        .setTitleRes(R.string.insufficient_balance)
                        .setCancelable(false)
                        .setContentText(errorInfo.message)
                        .setPositiveButtonRes(R.string.recharge2, JointAudienceApplyDialog::onRechargeClick)
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
        }
    }

    public final void onApplyClick(View view) {
        // Confirming in the coin dialog retries with enableCoin set, whatever the stored
        // preference says.
        applyJoint(true);
    }

    public static void saveDontRemind(boolean check) {
        // Later taps on the joint icon send this value as enableCoin.
        AppPreferences.getInstance().putBoolean(R.string.saved_dont_remind_me_joint_cost ,check);
    }

    public static void onRechargeClick(View view) {
        // Opens the purchase screen from the context of the clicked button.
        PurchaseActivity.start(view.getContext());
    }

    public static void addToFragmentManager(FragmentManager manager, LiveJointAnchorAcceptResult acceptResult) {
        Fragment dialog = new JointAudienceApplyDialog();
        Bundle args = new Bundle();
        // A null accept result is stored as well, which sends initFromArguments down its fallback
        // branches.
        args.putParcelable(ARG_ANCHOR_ACCEPT_RESULT, acceptResult);
        dialog.setArguments(args);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(dialog, "JointApplyDialog");
        // Allows the dialog to be added even after the host has saved its state, where commit
        // would throw.
        transaction.commitAllowingStateLoss();
    }

    public static void requestJoint(LivePullActivity activity) {
        // With no accept result, the dialog opens in the applying or idle panel.
        checkPermissionsAndApply(activity, null);
    }

    public static void checkPermissionsAndApply(LivePullActivity activity, LiveJointAnchorAcceptResult acceptResult) {
        PermissionUtils2.requestPermissionWithNotice(activity, R.string.permission_pre_notice_camera_audio_storage, new PermissionUtils2.AllowCallback() {
                    @Override
                    public void onAllowed() {
                        PermissionRequester permissionRequester = new PermissionRequester(activity);
                        // All three permissions are requested together and answered as one
                        // combined result.
                        permissionRequester.requestEachCombined(Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(permission -> {
                                    if (permission.granted) {
                                        // Opens the dialog only when every requested permission is
                                        // granted.
                                        show(activity.getSupportFragmentManager(), acceptResult);
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        new AlertDialog.Builder(activity)
                                                .setMessage(R.string.live_joint_permission_text)
                                                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                                    // Confirming the rationale runs the whole check
                                                    // again, pre-notice included.
                                                    checkPermissionsAndApply(activity, acceptResult);
                                                })
                                                .setNegativeButton(R.string.cancel, null)
                                                .setCancelable(false)
                                                .show();
                                    } else {
                                        // With a permission refused for good, only a dialog is
                                        // shown and the joint dialog is not opened.
                                        PermissionUtils2.showNeverAskDialogSimple(activity);
                                    }
                                });
                    }
                }
                , null);
    }

    public final void cancelApply() {
        // Without a request id there is nothing to cancel on the server, so the joint button is
        // left as it is.
        if (TextUtils.isEmpty(jointId)) {
            return;
        }
        // The joint button is disabled before the cancel request is sent.
        jointController.disableAudienceJointButton();
        squareService.postJointAudienceCancel(jointId).enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(HttpResponse<ResponseBody> response) {

            }
        });
    }

    public final void rejectJoint() {
        // Disables the joint button, then sends the reject request with the current jointId.
        jointController.disableAudienceJointButton();
        squareService.postJointAudienceReject(jointId).enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(HttpResponse<ResponseBody> response) {

            }
        });
    }

    public final void startJointPlayback() {
        // Hands the request id and the accept result's pull and publish urls to the host activity,
        // which starts the joint playback.
        pullActivity.onJointParametersReady(jointId, acceptResult.lowLatencyPullUrl, acceptResult.publishUrl, 0);
    }
}
