/*
 * Shows an incoming PK invitation as a full-screen dialog with the inviter's avatar, name and a
 * 15-second ring countdown, and lets the host reject or accept it. show() packs the invitation and
 * its apply time into the arguments, onCreateView binds the views and injects the square service,
 * and onActivityCreated then runs init, which reads the arguments, wires the two buttons and
 * starts the 100 ms ticker. Reject calls the server and closes at once. Accept waits for the
 * server and on success swaps the buttons and ring for a 3-second start countdown that ends by
 * closing the dialog.
 */
package com.obnetix.app.ui.liveshow.joint.match.pk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.model.data.joint.pks.PKInvitation;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.ProgressRing;
import com.obnetix.app.ui.liveshow.LivePublishActivity;
import com.obnetix.app.ui.profile.UserProfileNavigator;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ErrorReporter;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.RxTransformers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class LiveShowPKInvitationConfirmDialog extends FullScreenDialogFragment {

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.progress_ring)
    ProgressRing mProgressRing;
    @BindView(R.id.tv_timer)
    TextView mTvTimer;
    @BindView(R.id.fl_parent)
    FrameLayout mFlParent;
    @BindView(R.id.btn_next_time)
    Button mBtnNextTime;
    @BindView(R.id.btn_accept)
    Button mBtnAccept;
    @BindView(R.id.tv_start_timer)
    TextView mTvStartTimer;
    @BindView(R.id.ll_bottom_buttons)
    LinearLayout mLlBottomButtons;

    @Inject
    SquareService squareService;

    public static final String ARG_PK_INVITATION = "arg_pk_invitation";
    public static final String ARG_APPLY_TIMESTAMP = "arg_apply_timestamp";

    public PKInvitation pkInvitation;
    public long applyTimestamp;
    public LivePublishActivity livePublishActivity;

    /**
     * Last whole-second value written to the timer text; starting at -1, which no count reaches,
     * makes the first tick always write it.
     */
    public int countdownSeconds = -1;

    public static void show(FragmentManager fm, PKInvitation pkInvitation, long applyTimestamp) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_PK_INVITATION, pkInvitation);
        args.putLong(ARG_APPLY_TIMESTAMP, applyTimestamp);
        LiveShowPKInvitationConfirmDialog dialog = new LiveShowPKInvitationConfirmDialog();
        dialog.setArguments(args);
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.add(dialog, "LiveShowPKInvitationConfirmDialog");
        // Allowing state loss lets the dialog be added even after the host activity has saved its
        // state, at the cost of the add not being restored with that state.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pk_invitation_confirm, container, false);
        ButterKnife.bind(this, view);
        // Views are bound and the square service injected here, before onActivityCreated calls
        // init, which needs both.
        AppComponentHolder.getAppComponent().inject(this);
        return view;
    }

    private void init() {
        livePublishActivity = ((LivePublishActivity) getLifecycleActivity());
        pkInvitation = getArguments().getParcelable(ARG_PK_INVITATION);
        // Falls back to the current time when no timestamp was passed, which gives the full 15
        // seconds; init relies on show() having supplied the arguments.
        applyTimestamp = getArguments().getLong(ARG_APPLY_TIMESTAMP, System.currentTimeMillis());
        setupParentLayout(mFlParent);

        RxTransformers.clicks(mBtnNextTime)
                .subscribe(this::onNextTimeClicked);
        RxTransformers.clicks(mBtnAccept)
                .subscribe(this::onAcceptClicked);
        showInvitation();
    }

    /**
     * Sends the rejection without waiting for its reply and closes the dialog straight away; a
     * failed rejection is only logged.
     */
    public final void onNextTimeClicked(Object o) throws Exception {
        rejectInvitation();
        livePublishActivity.isJointActive(pkInvitation.id);
        dismissAllowingStateLoss();
    }

    /**
     * Unlike reject, accept leaves the dialog open; it closes later from the start countdown, or
     * from the 15-second check if that runs out first.
     */
    private void onAcceptClicked(Object o) throws Exception {
        sometimesNaive();
        livePublishActivity.isJointActive(pkInvitation.id);
    }

    public final void rejectInvitation() {
        squareService.rejectReceivedPKInvitation(pkInvitation.id)
                .compose(RxTransformers.ioToMain())
                .subscribe(responseBody -> { }, Logger2::errorThrowable);
    }

    private void showInvitation() {
        loadAvatar(pkInvitation.user.photoUrl, mIvAvatar);
        // The inviter's name is cut with a limit of 8 before it is put into the confirm string.
        mTvMessage.setText(CommonUtils.getFormattedString(R.string.pk_invitation_confirm,
                CommonUtils.truncateText(pkInvitation.user.name, 8)));
        mTvTimer.setVisibility(View.VISIBLE);
        mProgressRing.setVisibility(View.VISIBLE);
        startCountdown();
    }

    public final void loadAvatar(String imageUrl, ImageView imageView) {
        // Skips loading when the fragment is no longer attached, so the image request is not
        // started against a missing activity.
        if (getLifecycleActivity() == null || !isAdded()) {
            return;
        }

        ImageLoader4.with(this)
                .load(imageUrl)
                .override(CommonUtils.dpToPxInt(90.0F), CommonUtils.dpToPxInt(90.0F))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.avatar_holder)
                .centerCrop()
                .circleCrop()
                .into(imageView);
    }

    private void startCountdown() {
        // Fires immediately and then every 100 ms so the ring moves smoothly. It stops at DESTROY
        // and keeps running after accept.
        Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCountdownTick, Logger2::errorThrowable);
    }

    public final void onCountdownTick(Long v) throws Exception {
        updateCountdown();
    }

    private void updateCountdown() {
        // the invitation has to be answered within 15 seconds of being applied
        int millisecondsLeft = (int) (15000L - (System.currentTimeMillis() - applyTimestamp));
        // Because the 100 ms ticker keeps running after accept, this check can also close the
        // dialog during the start countdown once 15 seconds have passed.
        if (millisecondsLeft < 0) {
            dismissAllowingStateLoss();
            return;
        }

        mProgressRing.setTimeMillis(millisecondsLeft);
        int secondsLeft = millisecondsLeft / 1000;
        // The ring is updated on every tick but the text only when the whole second changes, so
        // 10,700 and 10,050 both leave 10s in place.
        if (countdownSeconds != secondsLeft) {
            countdownSeconds = secondsLeft;
            mTvTimer.setText(secondsLeft + "s");
        }
    }

    /**
     * Accepts on the server; on success the start countdown is shown, and on failure the error is
     * reported and the dialog stays as it is.
     */
    public final void sometimesNaive() {
        squareService.acceptReceivedPKInvitation(pkInvitation.id)
                .compose(RxTransformers.ioToMain())
                .subscribe(this::onAcceptSuccess, LiveShowPKInvitationConfirmDialog::onAcceptError);
    }

    public final void onAcceptSuccess(ResponseBody responseBody) throws Exception {
        showStartCountdown();
    }

    public static void onAcceptError(Throwable e) throws Exception {
        ErrorReporter.report(e, 403);
    }

    public final void showStartCountdown() {
        mProgressRing.setVisibility(View.GONE);
        mTvTimer.setVisibility(View.GONE);
        mLlBottomButtons.setVisibility(View.GONE);
        mTvStartTimer.setVisibility(View.VISIBLE);
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(this::updateStartCountdown);
    }

    public final void updateStartCountdown(Long tick) throws Exception {
        // Ticks 0, 1 and 2 show 3, 2 and 1; tick 3 gives 0 and closes the dialog, so the start
        // countdown lasts about three seconds.
        long countdown = 3 - tick;
        if (countdown > 0) {
            mTvStartTimer.setText(CommonUtils.getFormattedString(R.string.get_ready_for_pk, countdown));
        } else {
            dismissAllowingStateLoss();
        }
    }

    @OnClick(R.id.iv_avatar)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                // Opens the inviter's profile; this method is reached through the debounced
                // listener that the view binding sets up.
                UserProfileNavigator.openUserProfile(getContext(), new UserDataAdapter(pkInvitation.user));
                break;
        }
    }
}
