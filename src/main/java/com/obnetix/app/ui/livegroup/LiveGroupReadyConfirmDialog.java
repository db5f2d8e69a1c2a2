/*
 * Full-screen confirmation dialog shown over LiveGroupActivity when a show is ready to publish; it
 * gives the user fifteen seconds to choose video or sound publishing, or to cancel. show packs the
 * show id, publish URL and scene into the arguments. init reads them back after the views are
 * bound and the service is injected, and onStart then starts a 50 ms ticker that redraws the
 * countdown from wall-clock time. Choosing a mode hands off to the activity's startPublish, while
 * cancelling or running out of time resets the activity's publish state, and cancel also tells the
 * server. While the dialog is alive it listens on EventBus to refresh its title.
 */
package com.obnetix.app.ui.livegroup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmebex.bidding.ApiResponse;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import com.obnetix.app.EmptyResult;
import org.greenrobot.eventbus.EventBus;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.AppComponentHolder;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.ApplyEvent;
import com.obnetix.app.R;
import com.obnetix.app.ResponseCallback;
import io.reactivex.Observable;
import com.obnetix.app.UserSession;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.model.data.livegroup.LiveGroupShowReadyResult;
import com.obnetix.app.model.db.Accompany;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.ProgressRing;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public class LiveGroupReadyConfirmDialog extends FullScreenDialogFragment {
    /**
     * Argument keys are written by show and read back in init, and the arguments survive when the
     * fragment is recreated.
     */
    public static String ARG_SHOW_ID = "arg_show_id";
    public static String ARG_PUBLISH_URL = "arg_publish_url";
    public static String ARG_SHOW_SCENE = "arg_show_scene";
    @BindView(R.id.fl_parent)
    FrameLayout mFlParent;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.progress_ring)
    ProgressRing mProgressRing;
    @BindView(R.id.tv_timer)
    TextView mTvTimer;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @Inject
    public SquareService mSquareService;
    private String mShowId;
    private String publishUrl;
    private int showScene;
    /**
     * Host activity, cast in init; every button, timer expiry and title update goes through it.
     */
    private LiveGroupActivity liveGroupActivity;
    /**
     * Starts at -1 so the first tick always writes the timer text, because a displayed second is
     * never negative.
     */
    private int lastDisplayedSecond = -1;
    /**
     * Zero means not yet started. startTimer sets it only once, so after a stop and restart the
     * countdown continues from the first start instead of going back to fifteen seconds.
     */
    private long startTime;

    public static void show(FragmentManager fragmentManager, LiveGroupShowReadyResult liveGroupShowReadyResult) {
        LiveGroupReadyConfirmDialog liveGroupOrderInfoDialog = new LiveGroupReadyConfirmDialog();
        Bundle args = new Bundle();
        args.putString(ARG_SHOW_ID, liveGroupShowReadyResult.showId);
        args.putString(ARG_PUBLISH_URL, liveGroupShowReadyResult.publishUrl);
        args.putInt(ARG_SHOW_SCENE, liveGroupShowReadyResult.scene);
        liveGroupOrderInfoDialog.setArguments(args);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(liveGroupOrderInfoDialog, "LiveGroupReadyConfirmDialog");
        // Allowing state loss lets the dialog be added even after the host has saved its state,
        // but then the transaction is not part of that saved state.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @OnClick({R.id.btn_publish_video, R.id.btn_publish_sound, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_publish_video:
                // The third argument picks the mode: the video button passes 0 and the sound
                // button passes 1, while the other values come from the arguments.
                liveGroupActivity.startPublish(mShowId, publishUrl, 0, showScene);
                dismissAllowingStateLoss();
                break;
            case R.id.btn_publish_sound:
                liveGroupActivity.startPublish(mShowId, publishUrl, 1, showScene);
                dismissAllowingStateLoss();
                break;
            case R.id.tv_cancel:
                // Cancel resets the host, then notifies the server without waiting for the reply,
                // then closes the dialog.
                resetPublishState();
                cancelPublish();
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so the bus stops holding this fragment once it is
        // destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.dialog_live_group_show_ready_confim, container, false);
        // Injection happens here, before init runs, so mSquareService is already set by the time
        // cancel can be pressed.
        AppComponentHolder.getAppComponent().inject(this);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, when the views are bound and getActivity returns the host.
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start subscribes a new ticker; the previous one ended at STOP through
        // bindUntilEvent.
        startTimer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePlayAccompanyEvent(ApplyEvent playAccompanyEvent) {
        // The MAIN thread mode delivers this on the main thread, so the TextView can be written
        // directly.
        updateTitle(playAccompanyEvent.accompany);
    }

    private void init() {
        // Swallow the back key so the dialog can only be closed by its buttons or the timer
        mFlParent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        mShowId = getArguments().getString(ARG_SHOW_ID);
        publishUrl = getArguments().getString(ARG_PUBLISH_URL);
        showScene = getArguments().getInt(ARG_SHOW_SCENE);
        // The host must be a LiveGroupActivity; otherwise this cast throws ClassCastException.
        liveGroupActivity = (LiveGroupActivity) getActivity();
        String imageUrl = UserManager.getInstance().getCurrentUser().realmGet$photoUrl();
        ImageLoader4.with(this).load(imageUrl).override(ViewUtils.dpToPx(70.0F)).into(mIvAvatar);
        mProgressRing.setVisibility(View.VISIBLE);
        mTvTimer.setVisibility(View.VISIBLE);
        // Shows the accompany already chosen on the host, and later changes arrive through
        // handlePlayAccompanyEvent.
        updateTitle(liveGroupActivity.getAccompany());
    }

    private void updateTitle(Accompany accompany) {
        // With no accompany, or with scene 10, the title from the layout stays as it is.
        if (accompany == null) {
            return;
        }
        if (showScene == 10) {
            return;
        }
        mTvTitle.setText(getString(R.string.pre_booked_accompany_title, accompany.realmGet$name()));
    }

    private void startTimer() {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        // Ticks every 50 ms, starting at once, until the fragment stops; onStart subscribes again.
        // The countdown is computed from wall-clock time, so late or dropped ticks don't skew it.
        Observable.interval(0L, 50L, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long millis) throws Exception {
                        updateCountdown();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.errorThrowable(throwable);
                    }
                });
    }

    private void cancelPublish() {
        // The callback does nothing with the reply, and the dialog is dismissed right after the
        // call is enqueued.
        mSquareService.cancelLiveGroupShowPublishStart(liveGroupActivity.getLiveGroupIdValue(), mShowId)
                .enqueue(new ResponseCallback<EmptyResult>() {
                    @Override
                    public void onResponse(ApiResponse<EmptyResult> apiResponse) {

                    }
                });
    }

    private void updateCountdown() {
        // Ticks can still arrive after a dismiss and before STOP, and getString and the host calls
        // need an attached fragment.
        if (!isAdded()) {
            return;
        }
        // Example: 3,200 ms after startTime this gives 11,800, so the ring gets 11,800 and the
        // text shows 11s. At exactly 15,000 ms the result is 0 and 0s is still shown; only past
        // that point does the dialog close.
        int readyCountdownMillis = (int) 15000 - (int)(System.currentTimeMillis() - startTime);
        if (readyCountdownMillis < 0) {
            resetPublishState();
            dismissAllowingStateLoss();
            return;
        }
        // The ring is fed on every tick, but the two texts are rewritten only when the whole
        // second changes.
        mProgressRing.setTimeMillis(readyCountdownMillis);
        int second = readyCountdownMillis / 1000;
        if (lastDisplayedSecond != second) {
            lastDisplayedSecond = second;
            mTvTimer.setText(second + "s");
            mTvSubtitle.setText(getString(R.string.live_group_show_publish_timer, second));
        }
    }

    private void resetPublishState() {
        // Shared by cancel and timeout: it clears the host's current show id to an empty string
        // and drops its control state, publish control and accompany.
        liveGroupActivity.setCurrentShowId("");
        liveGroupActivity.setControlState(false);
        liveGroupActivity.clearPublishControl();
        liveGroupActivity.clearAccompany();
    }
}
