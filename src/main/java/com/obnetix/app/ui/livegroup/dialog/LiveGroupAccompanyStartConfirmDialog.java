/*
 * Shows a full-screen countdown dialog that asks the current user to confirm starting an accompany
 * play in a live group. tooSimple adds the dialog with a show id and a time-to-live in seconds.
 * onCreateView injects SquareService and binds the views, then onActivityCreated runs init, which
 * reads the arguments, loads the user's avatar and starts a 200 ms ticker. On each tick, tooYoung
 * redraws the ring and the seconds label. When time runs out, it cancels the invitation and closes
 * the dialog, which is also what deny does.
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
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.ProgressRing;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment;
import com.pelmebex.bidding.Logger2;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.MyProfileStore;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class LiveGroupAccompanyStartConfirmDialog extends FullScreenDialogFragment {

    public static final String ARG_KEY_TTL = "args_key_ttl";
    public static final String ARG_KEY_SHOW_ID = "args_key_show_id";
    private static final String TAG = "LiveGroupAccompanyStartConfirmDialog";

    @Inject
    SquareService squareService;

    /**
     * init sets this and liveGroupFragment by casting, so the host must be a LiveGroupActivity
     * whose current fragment is a MultiModeLiveGroupFragment.
     */
    public LiveGroupActivity activity;
    public MultiModeLiveGroupFragment liveGroupFragment;
    public int ttl;
    public String showId;
    @BindView(R.id.fl_parent)
    FrameLayout mFlParent;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.progress_ring)
    ProgressRing mProgressRing;
    @BindView(R.id.tv_timer)
    TextView mTvTimer;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;

    /**
     * Holds the second last written to the labels. Starting at -1 makes the first tick always
     * update them, because showSecond is never below 1.
     */
    public int lastShownSecond = -1;
    public long startTimeMillis;

    private void init() {
        activity = (LiveGroupActivity) getLifecycleActivity();
        liveGroupFragment = (MultiModeLiveGroupFragment) activity.getCurrentFragment();
        // Falls back to 5 seconds when the arguments carry no TTL.
        ttl = getArguments().getInt(ARG_KEY_TTL, 5);
        showId = getArguments().getString(ARG_KEY_SHOW_ID);
        mProgressRing.setTTLSecond(ttl);

        setupParentLayout(mFlParent);


        ImageLoader4.with(this).load(MyProfileStore.getProfile().getPhotoUrl())
                .override(CommonUtils.dpToPxInt(70.0F)).into(mIvAvatar);
        mProgressRing.setVisibility(View.VISIBLE);
        mTvTimer.setVisibility(View.VISIBLE);
        sometimesNaive();
    }

    private void sometimesNaive() {
        // Remaining time is measured from this wall-clock start rather than by counting ticks, so
        // late ticks cause no drift.
        startTimeMillis = System.currentTimeMillis();
        // Refresh the countdown every 200 ms until the dialog's view is destroyed
        Observable.interval(0, 200, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTick, Logger2::errorThrowable);
    }

    /**
     * The arguments travel in a Bundle so the framework can recreate the dialog with them.
     * commitAllowingStateLoss lets the add go through even after the host has saved its state.
     */
    public static void tooSimple(FragmentManager fragmentManager, String showId,int ttl) {
        LiveGroupAccompanyStartConfirmDialog dialog = new LiveGroupAccompanyStartConfirmDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_KEY_TTL,ttl);
        args.putString(ARG_KEY_SHOW_ID,showId);
        dialog.setArguments(args);
        fragmentManager.beginTransaction()
                .add(dialog,TAG)
                .commitAllowingStateLoss();
    }
    public final void onTick(Long aLong) throws Exception {
        tooYoung();
    }

    public final void tooYoung() {
        // A tick can arrive after the fragment is detached, and getString and the views need a
        // host.
        if (!isAdded()){
            return;
        }

        long passedTime = System.currentTimeMillis() - startTimeMillis;
        // Example: with ttl 5 and 1300 ms elapsed, 5000 - 1300 leaves 3700 ms.
        int remainTimeMillis = (int) (ttl * 1000 - passedTime);
        // Only a negative remainder ends the countdown, so a tick landing on exactly zero still
        // shows 1s.
        if (remainTimeMillis < 0) {
            cancelInvitation();
            dismissAllowingStateLoss();
            return;
        }

        mProgressRing.setTimeMillis(remainTimeMillis);
        // Rounds up to the second being counted: 3700 ms shows 4, and 999 ms or 0 ms shows 1.
        int showSecond = (remainTimeMillis / 1000) + 1;
        // The ring redraws on every tick, but the text changes only about once per second, since
        // roughly five ticks fall in each second.
        if (lastShownSecond == showSecond) {
            return;
        }
        lastShownSecond = showSecond;
        mTvTimer.setText(showSecond + "s");
        mTvSubtitle.setText(getString(R.string.accompany_start_confirm_content, showSecond));

    }

    /**
     * Clears the fragment's accompany state only while that fragment is added, then asks the
     * server to delete this group's invitation for the show. The response is ignored and errors
     * are only logged.
     */
    public final void cancelInvitation() {
        if (liveGroupFragment.isAdded()){
            liveGroupFragment.clearAccompany();
        }
        squareService.deleteAccompanyPlayInvitation(activity.getLiveGroupId(), showId)
                .compose(RxTransformers.applySchedulers())
                .subscribe(result -> { }, Logger2::errorThrowable);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_live_group_start_accompany_confim, container, false);
        // Injection runs before binding, so squareService is set before any click or timeout can
        // reach cancelInvitation.
        AppComponentHolder.getAppComponent().inject(this);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.btn_accept, R.id.btn_deny})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_accept:
                // When no fragment was captured, accept skips the play request but still
                // dismisses. Unlike deny, accept sends no delete request.
                if (liveGroupFragment!=null){
                    liveGroupFragment.tryPlayAccompany();
                }

                dismissAllowingStateLoss();
                break;
            case R.id.btn_deny:
                cancelInvitation();
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }
}
