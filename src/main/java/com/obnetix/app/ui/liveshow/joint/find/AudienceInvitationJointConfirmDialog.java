/*
 * Full-screen dialog that lets a viewer accept or decline an anchor's invitation to join the show,
 * counting down from the anchor's request time. show adds the dialog under a fixed tag, with the
 * invitation and the timestamp as arguments, and dismiss removes it by that same tag. After
 * onCreateView binds the views and injects the fields, onActivityCreated reads the arguments and
 * fills the views. Each onStart then begins a 100 ms ticker that drives the ring and the seconds
 * label until the window runs out. Accepting goes through JointConfirmAction to acceptInvitation,
 * and declining posts a reject request and drops the invitation from the activity.
 */
package com.obnetix.app.ui.liveshow.joint.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.JointConfirmAction;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.Logger;
import com.pelmebex.bidding.RxTransformers;
import com.trello.rxlifecycle3.android.FragmentEvent;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.obnetix.app.DeleteResult;
import androidx.fragment.app.DialogFragment;
import com.obnetix.app.base.BaseActivity;
import androidx.fragment.app.FragmentTransaction;
import com.obnetix.app.model.data.joint.audience.AudienceInvitationJointApply;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.ProgressRing;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.obnetix.app.ui.profile.UserProfileActivity;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AudienceInvitationJointConfirmDialog extends FullScreenDialogFragment {

    public static final String ARG_ANCHOR_APPLY_TIMESTAMP = "arg_anchor_apply_timestamp";
    public static final String ARG_JOINT_APPLY = "arg_joint_apply";

    private AudienceInvitationJointApply apply;
    private JointConfirmAction confirmAction;

    private long anchorApplyTimestamp;
    /**
     * Starts at -1, a value the countdown never reaches, so the first tick always writes the
     * label.
     */
    private int lastShownSeconds = -1;

    @Inject
    public SquareService mSquareService;
    private LivePullActivity livePullActivity;

    @BindView(R.id.fl_parent)
    FrameLayout mFlParent;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.tv_negative)
    TextView mTvNegative;
    @BindView(R.id.tv_positive)
    TextView mTvPositive;
    @BindView(R.id.progress_ring)
    ProgressRing mProgressRing;
    @BindView(R.id.tv_timer)
    TextView mTvTimer;

    /**
     * commitAllowingStateLoss lets this run even after the activity has saved its state, at the
     * cost of losing the dialog if that state is restored.
     */
    public static void show(BaseActivity activity, AudienceInvitationJointApply jointApply, long anchorApplyTimestamp) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_JOINT_APPLY, jointApply);
        args.putLong(ARG_ANCHOR_APPLY_TIMESTAMP, anchorApplyTimestamp);
        AudienceInvitationJointConfirmDialog dialog = new AudienceInvitationJointConfirmDialog();
        dialog.setArguments(args);
        FragmentTransaction transaction = activity.beginTransaction();
        transaction.add(dialog, "AudienceInvitationJointConfirmDialog");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Finds the dialog by the tag that show uses and does nothing when none is attached.
     */
    public static void dismiss(BaseActivity activity) {
        DialogFragment fragment = (DialogFragment) activity.findFragmentByTag("AudienceInvitationJointConfirmDialog");
        if (fragment != null && fragment.isAdded()) {
            fragment.dismissAllowingStateLoss();
        }
    }

    @OnClick({R.id.iv_avatar, R.id.tv_negative, R.id.tv_positive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                UserProfileActivity.launchWithProfile(getContext(), new UserDataAdapter(apply.anchor));
                break;
            case R.id.tv_negative:
                // The reject request is sent, the invitation is removed from the activity, and the
                // dialog closes without waiting for the server reply.
                rejectInvitation(apply.jointId);
                livePullActivity.removeInvitation(apply.jointId);
                dismissAllowingStateLoss();
                break;
            case R.id.tv_positive:
                // Nothing is dismissed here: dismissal happens in acceptInvitation, which was
                // handed to JointConfirmAction in init.
                confirmAction.confirm();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_audience_invitation_joint_confirm, container, false);
        ButterKnife.bind(this, view);
        AppComponentHolder.getAppComponent().inject(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here, before onStart, so the arguments and the timestamp are in place when the
        // first tick computes the countdown.
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The timer ends at STOP, so it is started on every start; the remaining time comes from
        // the stored timestamp.
        startTimer();
    }

    private void init() {
        // The host must be a LivePullActivity, because any other activity makes this cast throw.
        livePullActivity = (LivePullActivity) getActivity();
        confirmAction = new JointConfirmAction(livePullActivity, this::acceptInvitation);
        apply = getArguments().getParcelable(ARG_JOINT_APPLY);
        // If the timestamp argument is absent, the current time is used, which gives a full
        // window; show always supplies the timestamp.
        anchorApplyTimestamp = getArguments().getLong(ARG_ANCHOR_APPLY_TIMESTAMP, System.currentTimeMillis());
        setupParentLayout(mFlParent);
        bindViews();
    }

    private void acceptInvitation() {
        livePullActivity.startJoint(
                apply.jointId,
                apply.lowLatencyPullUrl,
                apply.publishUrl,
                3
        );
        // The invitation is removed and the dialog is closed only after startJoint has been called
        // with the invitation's urls.
        livePullActivity.removeInvitation(apply.jointId);
        dismissAllowingStateLoss();
    }

    private void bindViews() {
        loadAvatar(apply.anchor.photoUrl, mIvAvatar);
        mTvMessage.setText(ViewUtils.getString(R.string.audience_invitation_confirm, ViewUtils.ellipsize(apply.anchor.name, 8)));
        mTvTimer.setVisibility(View.VISIBLE);
        mProgressRing.setVisibility(View.VISIBLE);
    }

    private void startTimer() {
        // The stream emits at once and then every 100 ms, bindUntilEvent ends it at STOP, and
        // errors go to Logger.e.
        Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTick, Logger::e);
    }

    private void onTick(Long tick) throws Exception {
        updateCountdown();
    }

    private void updateCountdown() {
        // Remaining part of the 15 s confirmation window
        int time = (int) (15000L - (System.currentTimeMillis() - anchorApplyTimestamp));
        // Example: a request made 4,300 ms ago gives 10,700, so the ring gets 10700 and the label
        // reads 10s. Once the window has passed, time is negative and the dialog closes.
        if (time < 0) {
            dismissAllowingStateLoss();
            return;
        }
        mProgressRing.setTimeMillis(time);
        // Integer division truncates, so the label reads 0s during the last 999 ms before the
        // dialog closes.
        int timeInSecond = time / 1000;
        // The label is rewritten only when the whole-second value changes, about once every ten
        // ticks, while the ring updates on every tick.
        if (lastShownSeconds != timeInSecond) {
            lastShownSeconds = timeInSecond;
            mTvTimer.setText(timeInSecond + "s");
        }
    }

    private void loadAvatar(String avatarUrl, ImageView view) {
        // Nothing is loaded unless the fragment is attached to an activity. The image is decoded
        // at 90 dp square and cropped to a circle, with a placeholder shown while it loads.
        if (getActivity() != null && isAdded()) {
            ImageLoader4.with(this)
                    .load(avatarUrl)
                    .override(ViewUtils.dpToPx(90f), ViewUtils.dpToPx(90f))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.avatar_holder)
                    .circleCrop()
                    .dontAnimate()
                    .into(view);
        }
    }

    public void rejectInvitation(String jointId) {
        mSquareService.postAudienceInvitationJointReject(jointId)
                .compose(RxTransformers.bindToDestroy())
                .subscribe(AudienceInvitationJointConfirmDialog::onRejectResult, Logger::e);
    }

    private static void onRejectResult(DeleteResult result) throws Exception {
        // The result is not used.
    }

}
