/*
 * Runs the multi-place karaoke room screen: it keeps the showing-place list taken from the host
 * LiveGroupActivity, switches the visible places between a normal manager and an FTL game manager,
 * and reacts to websocket stream events by event name. REST calls through squareService handle
 * applying for a place, booking and playing accompaniments, locking places and posting scores,
 * while the Rx handlers and Retrofit callbacks only log, report or refresh. Setup must run in
 * order: onCreate takes the activity, injects fields and registers on EventBus; onCreateView binds
 * the views; onActivityCreated builds the controllers, reloads (which sets currentPlacesController
 * through switchToNormal) and refreshes the places. The pending* flags are set by the auto-post
 * paths just before a place is applied for, and the next onShowReady consumes one of them so the
 * show publishes directly instead of asking the user to confirm.
 */
package com.obnetix.app.ui.livegroup.multi;

import com.pelmebex.bidding.HttpResponse;
import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseFragment;
import com.obnetix.app.events.live.SingingScoreSyncEvent;
import com.obnetix.app.model.data.livegroup.AccompanyIdRequest;
import com.obnetix.app.model.data.livegroup.AccompanyPlayingStateRequest;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.livegroup.LiveGroupAccompanyInvitation;
import com.obnetix.app.model.data.livegroup.LiveGroupAccompanyLineScore;
import com.obnetix.app.model.data.livegroup.LiveGroupAccompanyScoreRequestBody;
import com.obnetix.app.model.data.livegroup.LiveGroupIncomeSync;
import com.obnetix.app.model.data.livegroup.LiveGroupInfoRequest;
import com.obnetix.app.model.data.livegroup.LiveGroupMultiShowApply;
import com.obnetix.app.model.data.livegroup.LiveGroupMultiShowInvitation;
import com.obnetix.app.model.data.livegroup.LiveGroupSettingSync;
import com.obnetix.app.model.data.livegroup.LiveGroupShowApplyResult;
import com.obnetix.app.model.data.livegroup.LiveGroupShowReadyResult;
import com.obnetix.app.model.data.livegroup.LiveGroupShowSync;
import com.obnetix.app.model.data.livegroup.LiveGroupShowingPlaceSync;
import com.obnetix.app.model.data.livegroup.ftl.BaseFTLInfo;
import com.obnetix.app.model.data.livegroup.ftl.FTLCurrentChapterSync;
import com.obnetix.app.model.data.livegroup.ftl.FTLGameSync;
import com.obnetix.app.model.data.livegroup.ftl.FTLGrabbedMic;
import com.obnetix.app.model.data.livegroup.ftl.FTLMatchFailResult;
import com.obnetix.app.model.data.livegroup.ftl.FTLMatchJump;
import com.obnetix.app.model.data.livegroup.ftl.FTLMatchSuccessResult;
import com.obnetix.app.model.data.livegroup.ftl.FTLMatching;
import com.obnetix.app.model.data.livegroup.ftl.FTLScoresSync;
import com.obnetix.app.model.data.livegroup.ftl.FTLSummaryResult;
import com.obnetix.app.model.data.livegroup.ftl.FTlRoundEndResult;
import com.obnetix.app.model.data.websocket.WebSocketBaseResult;
import com.obnetix.app.model.db.Accompany;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.SquareAlertDialogBuilder;
import com.obnetix.app.ui.ktv.lyricview.SquareLyricView;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.livegroup.multi.normal.NormalPublishPlace;
import com.obnetix.app.ui.livegroup.activity.LiveGroupRouteActivity;
import com.obnetix.app.ui.livegroup.dialog.LiveGroupAccompanyStartConfirmDialog;
import com.obnetix.app.ui.livegroup.dialog.LiveGroupMenuDialog;
import com.obnetix.app.ui.livegroup.dialog.LiveGroupShowListDialog;
import com.obnetix.app.ui.livegroup.multi.ftl.FTLMatchDialog;
import com.obnetix.app.ui.livegroup.multi.ftl.FTLShowingPlacesController;
import com.obnetix.app.ui.livegroup.multi.ftl.FTLSummaryDialog;
import com.obnetix.app.ui.livegroup.multi.ftl.SoundManager;
import com.pelmebex.bidding.AccompanyPlayer;
import com.pelmebex.bidding.AccompanyLoader;
import com.pelmebex.bidding.ApplyEvent;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ErrorReporter;
import com.pelmebex.bidding.KeyboardEvent;
import com.pelmebex.bidding.LivePublishExec;
import com.pelmebex.bidding.LiveRoomCallback;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.PermissionDispatcher;
import com.pelmebex.bidding.PlacesAdapter;
import com.pelmebex.bidding.PlacesController;
import com.pelmebex.bidding.RetrofitCallback;
import com.pelmebex.bidding.RoleHolder;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.ScoreCalculatorListener;
import com.pelmebex.bidding.ToastUtils;
import com.pelmebex.bidding.ViewPresenter;
import com.pelmebex.bidding.WebSocketMessageParser;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Many public methods here are the LiveRoomCallback and ScoreCalculatorListener callbacks, which
 * the activity, the accompaniment player and the score calculator call into.
 */
public class MultiModeLiveGroupFragment extends BaseFragment
        implements LiveRoomCallback, ScoreCalculatorListener {
    public static final String TAG = "MultiModeLiveGroupFragment";

    /**
     * Takes no arguments because every piece of state comes from the hosting LiveGroupActivity in
     * onCreate and onActivityCreated.
     */
    public static MultiModeLiveGroupFragment newInstance() {
        MultiModeLiveGroupFragment fragment = new MultiModeLiveGroupFragment();
        return fragment;
    }

    /**
     * Lets the anonymous Retrofit callbacks in applyShowAtPosition and closeShow reach the
     * activity field without capturing it separately.
     */
    public static LiveGroupActivity activityOf(MultiModeLiveGroupFragment fragment) {
        return fragment.liveGroupActivity;
    }

    /**
     * The static handlers below are passed as method references to Rx subscribe calls; the success
     * handlers drop the response body, and each error handler passes the Throwable to
     * ErrorReporter together with HTTP 403.
     */
    public static void onSyncSuccess(ResponseBody result) throws Exception {
        // do nothing
    }

    public static void onSyncError(Throwable error) throws Exception {
        ErrorReporter.handle(error, HttpURLConnection.HTTP_FORBIDDEN);
    }

    public static void onCancelSuccess(ResponseBody result) throws Exception {
        // do nothing
    }

    public static void onCancelError(Throwable error) throws Exception {
        ErrorReporter.handle(error, HttpURLConnection.HTTP_FORBIDDEN);
    }

    public static void onLockSuccess(ResponseBody result) throws Exception {
        // do nothing
    }

    public static void onUnlockSuccess(ResponseBody result) throws Exception {
        // do nothing
    }

    public static void onFtlCreated(ResponseBody result) throws Exception {
        // do nothing
    }

    public static void onFtlError(Throwable error) throws Exception {
        ErrorReporter.handle(error, HttpURLConnection.HTTP_FORBIDDEN);
    }

    public static void onScoreSuccess(ResponseBody result) throws Exception {
        // do nothing
    }

    public static void onMatchStarted(ResponseBody result) throws Exception {
        // do nothing
    }

    public static void onMarkSuccess(ResponseBody result) throws Exception {
        // do nothing
    }

    /**
     * Bound through a lambda in syncAccompanyPlaying, so the listener runs only after the
     * play-state request succeeds and never on error.
     */
    public static void onAllowedSuccess(OnAccompanyAllowedListener onAllowed, ResponseBody result) throws Exception {
        onAllowed.onAllowed();
    }

    /**
     * Filled by the inject(this) call in onCreate, so no network or parsing code may run before
     * that call.
     */
    @Inject
    SquareService squareService;
    @Inject
    Gson gson;
    @BindView(R.id.multi_views)
    LiveGroupMultiViews mMultiViews;
    @BindView(R.id.tx_accompany_play_view)
    public TXCloudVideoView mTxAccompanyPlayView;
    @BindView(R.id.fl_pull_stream_holder)
    FrameLayout mFlPullStreamHolder;
    /**
     * 曲库播放器
     */
    public AccompanyPlayer bgmHolder;
    /**
     * 曲库播放器控制器
     */
    public AccompanyLoader bgmController;
    /**
     * 主场景数据管理器
     */
    public MultiModePlaceManager normalPlacesController;
    /**
     * FTL 场景数据管理器
     */
    public FTLShowingPlacesController ftlPlacesController;
    /**
     * Drives the control bar, the game-mode flag, the FTL flag, progress, waiting counts and
     * waiting speakers for the screen.
     */
    public MultiModeLiveGroupController multiPlacesController;
    /**
     * Built with the place count from the activity; getPlaceController(i) returns the controller
     * for place index i, the same index used in showingPlaces.
     */
    public PlacesAdapter placesAdapter;
    /**
     * 当前场景界面
     */
    @Nullable
    public PlacesController currentPlacesController;
    /**
     * Its granted callback is onLineFull; showPlaceApplyDialog triggers it through request().
     */
    public PermissionDispatcher lineUpChecker;
    public SoundManager soundManager;
    public ViewPresenter gameFlowController;
    /**
     * One entry per place, with show null for an empty place; the list index is the place position
     * used when looking up place controllers.
     */
    public List<LiveGroupShowingPlaceSync> showingPlaces;
    /**
     * Set by an ApplyEvent or refreshCurrentAccompany and cleared by tryPlayAccompany before
     * playback, so the same accompaniment is not started twice.
     */
    public Accompany currentAccompany;
    public String liveGroupId;
    public SquareLyricView accompanyLyricView;
    /**
     * Show ids for which a playing=true state was sent; stopAccompanySync sends playing=false only
     * for ids found here, so each false follows a true.
     */
    public Set<String> accompanyPlayingShowIds = new HashSet<>();
    /**
     * Publish URL per show id, filled in onShowReadyPublish and emptied by resetShowState.
     */
    public Map<String, String> showPublishUrls = new HashMap<>();
    /**
     * onShowReady checks these flags in the order FTL jump, re-post, enter, and clears only the
     * first one set.
     */
    public boolean pendingFtlJumpShow = false;
    public boolean pendingRePostShow = false;
    public boolean pendingEnterShow = false;
    /**
     * 单人模式下伴奏加载完成后是否需要通知 activity，重置上麦状态时恢复为 true
     */
    public boolean needsAccompanyRefresh = true;
    /**
     * Set in onCreate by a cast, so hosting this fragment in any other activity type throws
     * ClassCastException.
     */
    public LiveGroupActivity liveGroupActivity;

    public void clearAccompany() {
        currentAccompany = null;
    }

    /**
     * Called from onDestroy; placesAdapter, gameFlowController and soundManager are dereferenced
     * without null checks, so initControllers must have run first.
     */
    private void releaseControllers() {
        if (currentPlacesController != null) {
            currentPlacesController.recycle();
        }
        placesAdapter.release();
        gameFlowController.resetRoundState();
        soundManager.release();
    }

    /**
     * Reads the group id and place list from the activity, then builds sound, adapter, controller,
     * permission and loader objects before the views that use them.
     */
    private void initControllers() {
        liveGroupId = liveGroupActivity.getLiveGroupId();
        showingPlaces = liveGroupActivity.getShowingPlaceSyncs();
        soundManager = new SoundManager(liveGroupActivity);
        soundManager.loadAllSounds();
        placesAdapter = new PlacesAdapter(this, liveGroupActivity.getShowingPlacesCount());
        multiPlacesController = new MultiModeLiveGroupController(this, mMultiViews);
        // The callback returns Unit.INSTANCE because PermissionDispatcher takes a Kotlin function
        // type.
        lineUpChecker = new PermissionDispatcher(liveGroupActivity, () -> { onLineFull(); return Unit.INSTANCE; });
        bgmController = new AccompanyLoader(liveGroupActivity);

        initViews();
        // ftlPlacesController 在 initViews 中创建
        gameFlowController = new ViewPresenter(this, ftlPlacesController);

        // Auto-posting consumes both the multi-mode and single-mode commands so neither fires
        // again; onShowListClick is posted to the websocket thread and checks isAdded itself when
        // it runs.
        if (shouldAutoPostMultiMode()) {
            liveGroupActivity.runOnWebSocketThread(this::onShowListClick);
            liveGroupActivity.consumeCommand("COMMAND_AUTO_POST_SHOW_IN_MULTI_MODE");
            liveGroupActivity.consumeCommand("COMMAND_AUTO_POST_SHOW_IN_SINGLE_MODE");
        } else {
            liveGroupActivity.initShowState();
        }
    }

    /**
     * Only the multi-mode command is checked, although initControllers consumes the single-mode
     * command as well when this returns true.
     */
    public final boolean shouldAutoPostMultiMode() {
        return liveGroupActivity.hasCommand("COMMAND_AUTO_POST_SHOW_IN_MULTI_MODE");
    }

    /**
     * accompanyLyricView must be assigned before updateTopMargin, which reads its layout params.
     */
    private void loadActivityState() {
        accompanyLyricView = liveGroupActivity.getSquareLyricView();
        bgmHolder = liveGroupActivity.getAccompanyControllerField();
        updateTopMargin();
    }

    /**
     * The normal manager's callback is refreshPlaceState, which force-stops the accompaniment;
     * group changes reported by the activity go to onGroupChanged.
     */
    private void initViews() {
        normalPlacesController = new MultiModePlaceManager(this,
                mMultiViews.mNormalPlacesLayout, () -> refreshPlaceState());
        ftlPlacesController = new FTLShowingPlacesController(this, mMultiViews.rvFTLPlaces,
                mFlPullStreamHolder);
        liveGroupActivity.setLiveGroupListener(this::onGroupChanged);

        liveGroupActivity.refreshShowPanel();
        liveGroupActivity.refreshLiveGroupView();
        loadActivityState();
    }

    /**
     * Calls stopAccompany with forceClose set to true.
     */
    public final void refreshPlaceState() {
        stopAccompany(true);
    }

    /**
     * Game-mode changes from the activity are applied only while the activity reports that multi
     * mode is selected.
     */
    public final void onGroupChanged(LiveGroup group) {
        if (liveGroupActivity.isMultiModeSelected()) {
            applyGameMode(group);
        }
    }

    /**
     * Offset is 70dp plus the status bar; for example, at density 3 with a 72px status bar this
     * gives 210 + 72 = 282px. The params object is changed in place and setLayoutParams is not
     * called, unlike updateShowingPlacesLayout.
     */
    public final void updateTopMargin() {
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) accompanyLyricView.getLayoutParams();
        int height = CommonUtils.dpToPxInt(70.0F) + CommonUtils.getStatusBarHeight();
        layoutParams.topMargin = height;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        liveGroupActivity = (LiveGroupActivity) this.getLifecycleActivity();
        AppComponentHolder.getAppComponent().inject(this);
        EventBus.getDefault().register(this);

    }

    /**
     * The applied-show-id observer is tied to the view lifecycle, so it is removed when the view
     * is destroyed even if the fragment remains.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_multi_live_groups, container, false);
        ButterKnife.bind(this, view);
        liveGroupActivity.getAppliedShowIdLiveData()
                .observe(getViewLifecycleOwner(), this::onLiveGroupStateChanged);
        return view;
    }

    /**
     * The show id is not used; any change to the applied show id simply refreshes the control bar.
     */
    public final void onLiveGroupStateChanged(String showId) {
        multiPlacesController.updateControlBar();
    }

    /**
     * Runs on the main thread because it redraws the mode views and the place layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveGroupRoleUpdateEvent(RoleHolder event) {
        multiPlacesController.refreshAllModeViews();
        refreshShowingPlaces();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveKeyboardToggleEvent(KeyboardEvent event) {
        mMultiViews.onKeyboardChanged(event.visible, event.height);
    }

    /**
     * POSTING runs this on the thread that posted the event. The accompaniment is always stored,
     * but it is booked with the server only while the user holds a place.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handlePlayAccompanyEvent(ApplyEvent event) {
        currentAccompany = event.accompany;
        if (isUserOnShow()) {
            bookAccompany(currentAccompany.realmGet$id());
        }
    }

    /**
     * Order matters: initControllers creates everything, onReloadLiveGroup then sets the normal
     * controller as current, and refreshShowingPlaces fills it with places.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initControllers();
        onReloadLiveGroup();
        refreshShowingPlaces();

        // A ready result held by the activity is replayed only when it is marked as multi mode, so
        // a ready message that arrived before this fragment existed is still shown.
        LiveGroupShowReadyResult storedResult = liveGroupActivity.tooYoung();
        if (storedResult != null && storedResult.isMultiMode()) {
            Logger2.debug(TAG, "use storedResult " + storedResult);
            onShowReady(storedResult);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseControllers();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Publishing resumes only on the place held by the current user; if the user has no place,
     * nothing happens.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isUserOnShow()) {
            LivePublishExec controller = getCurrentPlaceController();
            if (controller != null) {
                controller.resumePushing();
            }
        }
    }

    /**
     * Can run late from the websocket thread, hence the isAdded guard; a user without a place gets
     * the apply flow when tooSimple() is 0, and the show list dialog in every other case.
     */
    @Override
    public void onShowListClick() {
        if (!isAdded()) {
            return;
        }
        if (!isUserOnShow() && liveGroupActivity.tooSimple() == 0) {
            showPlaceApplyDialog();
        } else {
            LiveGroupShowListDialog.showDialog(liveGroupActivity.getSupportFragmentManager(), liveGroupId);
        }
    }

    /**
     * The actual apply happens in onLineFull once lineUpChecker grants the request.
     */
    @Override
    public void showPlaceApplyDialog() {
        if (!isAdded()) {
            return;
        }
        lineUpChecker.request();
    }

    /**
     * Applies for a specific place index; the response arrives asynchronously, so the fragment may
     * already be detached by then.
     */
    public final void applyShowAtPosition(int position) {
        squareService.postLiveGroupShowAssignPosition(liveGroupId, new LiveGroupMultiShowApply(position))
                .enqueue(new RetrofitCallback<LiveGroupShowApplyResult>() {
                    @Override
                    public void onResponse(HttpResponse<LiveGroupShowApplyResult> response) {
                        if (!isAdded()) {
                            return;
                        }
                        // On success the applied show id is published to the activity LiveData,
                        // which in turn triggers onLiveGroupStateChanged through the observer set
                        // up in onCreateView.
                        if (response.isSuccessful()) {
                            activityOf(MultiModeLiveGroupFragment.this).getAppliedShowIdLiveData().setValue(response.getData().showId);
                            LiveGroupShowListDialog.refreshList(activityOf(MultiModeLiveGroupFragment.this).getSupportFragmentManager());
                        }
                        // This check is independent of the success branch: a 403 response is
                        // handed to the activity error handler with the raw response.
                        if (response.getCode() == HttpURLConnection.HTTP_FORBIDDEN) {
                            activityOf(MultiModeLiveGroupFragment.this).responseErrorHandler.reportResponseError(response.getRawResponse());
                        }
                    }
                });
    }

    /**
     * Passes showLineFullNotice as the second argument to applyForShow, together with a null first
     * argument.
     */
    private void onLineFull() {
        liveGroupActivity.applyForShow(null, this::showLineFullNotice);
    }

    /**
     * Shows a toast only when the list is non-empty and every place is taken; with 4 places and 4
     * shows the toast appears, with 3 shows it does not. The size check stops an empty list from
     * matching 0 == 0.
     */
    private void showLineFullNotice() {
        if (showingPlaces.size() != 0 && countShowingPlaces() == showingPlaces.size()) {
            ToastUtils.show(R.string.you_have_in_live_group_line);
        }
    }

    /**
     * Returns early while normalPlacesController is still null, which is the case before initViews
     * has run.
     */
    @Override
    public void setPullMute(boolean mute) {
        if (normalPlacesController == null) {
            return;
        }

        if (mute) {
            normalPlacesController.resumePullPlaces();
        } else {
            normalPlacesController.pausePullPlaces();
        }
    }

    /**
     * The close request is sent only when the user has a show, and onShowTimeUp runs on any
     * response. Local state is reset at once without waiting for the server.
     */
    @Override
    public void closeShow() {
        if (!isAdded()) {
            return;
        }
        String showId = getCurrentShowId();
        if (!TextUtils.isEmpty(showId)) {
            squareService.closeLiveGroupEarly(liveGroupId, showId)
                    .enqueue(new RetrofitCallback<ResponseBody>() {
                        @Override
                        public void onResponse(HttpResponse<ResponseBody> response) {
                            activityOf(MultiModeLiveGroupFragment.this).onShowTimeUp(showId);
                        }
                    });
        }
        resetShowState();
        MultiBookedAccompanyListDialog.Companion.dismiss(liveGroupActivity.getSupportFragmentManager());
    }

    /**
     * Returns false while detached or before the place list is loaded, and true as soon as any
     * occupied place belongs to the current user.
     */
    @Override
    public boolean isUserOnShow() {
        if (isAdded() && showingPlaces != null) {
            for (LiveGroupShowingPlaceSync placeSyncResult : showingPlaces) {
                LiveGroupShowSync showSync = placeSyncResult.show;
                if (showSync != null && MyProfileStore.isCurrentUser(showSync.actor.id)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onPullRefresh() {
        refreshShowingPlaces();
    }

    /**
     * Each pending flag is cleared as it is consumed, so only the first ready result after an
     * auto-post skips the confirmation dialog; all three paths publish with reason 1.
     */
    public final void onShowReady(LiveGroupShowReadyResult result) {
        if (pendingFtlJumpShow) {
            pendingFtlJumpShow = false;
            onShowReadyPublish(result, 1);
        } else if (pendingRePostShow) {
            pendingRePostShow = false;
            onShowReadyPublish(result, 1);
        } else if (pendingEnterShow) {
            pendingEnterShow = false;
            onShowReadyPublish(result, 1);
        } else {
            MultiLiveGroupReadyConfirmDialog.show(liveGroupActivity.getSupportFragmentManager(),
                    result, isActivityInMultiMode());
        }
        // The show list dialog is dismissed on every path, both the direct publish paths and the
        // confirmation path.
        LiveGroupShowListDialog.dismissDialog(liveGroupActivity.getSupportFragmentManager());
    }

    @Override
    public void onStopRecording(long recordCreateTime, boolean forceClose, boolean canSave) {
        LivePublishExec controller = getCurrentPlaceController();
        if (controller != null) {
            controller.stopRecordingAt(recordCreateTime, forceClose, canSave);
        }
    }

    /**
     * Counts the occupied places and requires every occupied show to have status 5; any other
     * status shows a toast and sends nothing.
     */
    public void startFtl() {
        int showingCount = 0;
        boolean readyToStart = true;
        for (LiveGroupShowingPlaceSync place : showingPlaces) {
            LiveGroupShowSync show = place.show;
            if (show != null) {
                ++showingCount;
                if (show.status != 5) {
                    readyToStart = false;
                }
            }
        }

        if (!readyToStart) {
            ToastUtils.show(R.string.quick_start_ftl_wait_for_others_show_status);
            return;
        }

        // With every place filled the FTL game is created directly, otherwise a match is started.
        // For example, 4 places with 4 status-5 shows creates the game, and 3 such shows starts a
        // match. An empty list also counts as full, because 0 equals 0.
        if (showingCount == showingPlaces.size()) {
            squareService.createLiveGroupFTL(new LiveGroupInfoRequest(liveGroupId))
                    .compose(RxTransformers.bindToLifecycle(this))
                    .subscribe(MultiModeLiveGroupFragment::onFtlCreated, MultiModeLiveGroupFragment::onFtlError);
        } else {
            squareService.startFTLMatch(new LiveGroupInfoRequest(liveGroupId))
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(MultiModeLiveGroupFragment::onMatchStarted, Logger2::errorThrowable);
        }
    }

    /**
     * Ignored while the user already holds a place.
     */
    public final void showInvitationDialog(final LiveGroupMultiShowInvitation invitationEvent) {
        if (isUserOnShow()) {
            return;
        }

        new SquareAlertDialogBuilder(liveGroupActivity)
                .setTitleRes(R.string.invite_you_to_start_showing)
                .setContentRes(R.string.invitation_content)
                .setPositiveButtonRes(R.string.accept_invitation, view -> onAcceptInvitation(invitationEvent, view))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Position -1 means no particular place and opens the general apply flow; any other value
     * applies for that place index. The clicked view is not used.
     */
    public final void onAcceptInvitation(LiveGroupMultiShowInvitation invitation, View v) {
        if (invitation.position == -1) {
            showPlaceApplyDialog();
        } else {
            showUnlockDialogAt(invitation.position);
        }
    }

    /**
     * Positions are zero-based and shown to the user as one-based; for example, position 2 is
     * displayed as place 3. fromEmptyPlace selects the message that does not mention the place
     * number.
     */
    public void showLockPlaceConfirm(final int position, boolean fromEmptyPlace) {
        String title = CommonUtils.getFormattedString(R.string.lock_confirm_title, position + 1);
        String content = fromEmptyPlace
                ? CommonUtils.getString(R.string.lock_confirm_content_when_empty)
                : CommonUtils.getFormattedString(R.string.lock_confirm_content_when_showing, position + 1);

        new SquareAlertDialogBuilder(liveGroupActivity)
                .setTitle(title)
                .setContentText(content)
                .setPositiveButtonRes(R.string.ok, v -> {
                    squareService.lockLiveGroupShowingPlace(liveGroupId, position)
                            .compose(RxTransformers.applySchedulers())
                            .subscribe(MultiModeLiveGroupFragment::onLockSuccess, Logger2::errorThrowable);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * The formatted title string is shown as the dialog content text; no title is set.
     */
    public void showUnlockConfirm(final int i) {
        String title = CommonUtils.getFormattedString(R.string.unlock_confirm_title, i + 1);

        new SquareAlertDialogBuilder(liveGroupActivity)
                .setContentText(title)
                .setPositiveButtonRes(R.string.ok, v -> onUnlockPlaceClick(i, v))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * The dialog view argument is not used; only the place index is sent.
     */
    public final void onUnlockPlaceClick(int i, View v) {
        squareService.unLockLiveGroupShowingPlace(liveGroupId, i)
                .compose(RxTransformers.applySchedulers())
                .subscribe(MultiModeLiveGroupFragment::onUnlockSuccess, Logger2::errorThrowable);
    }

    /**
     * Base height is the status bar plus 129dp. Three places add one THREE_PLACE_SIZE, while four
     * and six places each add two rows of their own size. Any other count, such as 2 or 5 coming
     * from refreshShowingPlaces, throws IllegalArgumentException.
     */
    public final void updateShowingPlacesLayout(int placesCount) {
        int height = CommonUtils.getStatusBarHeight() + CommonUtils.dpToPxInt(129.0F);
        switch (placesCount) {
            case 3:
                height += MultiModePlaceManager.PlaceLayoutSpec.getTHREE_PLACE_SIZE();
                break;
            case 4:
                height += MultiModePlaceManager.PlaceLayoutSpec.getFOUR_PLACE_SIZE() * 2;
                break;
            case 6:
                height += MultiModePlaceManager.PlaceLayoutSpec.getSIX_PLACE_SIZE() * 2;
                break;
            default:
                throw new IllegalArgumentException("wrong showingPlacesCount");
        }

        View accompanyGradeContainer = liveGroupActivity.getAccompanyGradeContainer();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) accompanyGradeContainer.getLayoutParams();
        layoutParams.height = height;
        accompanyGradeContainer.setLayoutParams(layoutParams);
    }

    /**
     * Counts the places whose show is not null.
     */
    public int countShowingPlaces() {
        int count = 0;
        for (LiveGroupShowingPlaceSync placeSyncResult : showingPlaces) {
            if (placeSyncResult.show != null) {
                ++count;
            }
        }
        return count;
    }

    /**
     * A count of 1 or less is ignored without storing the id; a higher count stores the new id and
     * fully reloads the fragment state.
     */
    @Override
    public void onShowingPlacesChanged(String liveGroupId, int showingPlacesCount) {
        if (!isAdded()) {
            return;
        }
        if (showingPlacesCount > 1) {
            this.liveGroupId = liveGroupId;
        } else {
            return;
        }
        onReloadLiveGroup();
    }

    /**
     * Needs a place, a stored accompaniment and a non-empty show id. The accompaniment is copied
     * and cleared before the asynchronous sync, so a second call before the server answers finds
     * nothing to play.
     */
    public void tryPlayAccompany() {
        if (!isUserOnShow()) {
            return;
        }

        if (currentAccompany == null) {
            return;
        }

        String currentShowId = getCurrentShowId();
        if (TextUtils.isEmpty(currentShowId)) {
            return;
        }
        Accompany accompany = currentAccompany;
        clearAccompany();
        syncAccompanyPlaying(currentShowId, () -> {
            startAccompanyPlay(currentShowId, accompany);
        });
    }

    /**
     * The show id is recorded before the request, so stopAccompanySync can send playing=false even
     * while the request is still pending or after it has failed.
     */
    public final void syncAccompanyPlaying(String showId, final OnAccompanyAllowedListener callback) {
        accompanyPlayingShowIds.add(showId);
        squareService.syncAccompanyPlayState(liveGroupId, showId, new AccompanyPlayingStateRequest(true))
                .compose(RxTransformers.applySchedulers())
                .subscribe(result -> onAllowedSuccess(callback, result), Logger2::errorThrowable);
    }

    /**
     * Pull streams and the voice controller are reset before the song is marked as sung and the
     * player is prepared; the lyric margin is recomputed as well.
     */
    public final void startAccompanyPlay(String showId, Accompany accompany) {
        normalPlacesController.resetPullPlaces();
        liveGroupActivity.getVoiceController().reset();
        markAccompanySung(showId, accompany.realmGet$id());

        updateTopMargin();
        bgmHolder.prepareQuietly(accompany);
    }

    public interface OnAccompanyAllowedListener {
        void onAllowed();
    }

    public final void markAccompanySung(String showId, String id) {
        squareService.markLiveGroupAccompanySung(
                liveGroupId,
                showId,
                id)
                .compose(RxTransformers.applySchedulers())
                .subscribe(MultiModeLiveGroupFragment::onMarkSuccess, Logger2::errorThrowable);
    }

    /**
     * Sends playing=false at most once for each recorded true, because the id is removed right
     * after the request is started.
     */
    public void stopAccompanySync(String showId) {
        if (accompanyPlayingShowIds.contains(showId)) {
            squareService.syncAccompanyPlayState(liveGroupId, showId, new AccompanyPlayingStateRequest(false))
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(result -> { }, Logger2::errorThrowable);
            accompanyPlayingShowIds.remove(showId);
        }
    }

    /**
     * Without a current show id, only a debug toast appears and nothing is sent.
     */
    public final void bookAccompany(String accompanyId) {
        String showId = getCurrentShowId();
        if (TextUtils.isEmpty(showId)) {
            ToastUtils.showDebug("publisherShowId is empty in bookLiveGroupAccompany !");
            return;
        }
        squareService.bookLiveGroupAccompany(liveGroupId, showId, new AccompanyIdRequest(accompanyId))
                .compose(RxTransformers.applySchedulers())
                .subscribe(MultiModeLiveGroupFragment::onSyncSuccess, MultiModeLiveGroupFragment::onSyncError);
    }

    /**
     * The local accompaniment is cleared before the server request, whatever the request outcome
     * turns out to be.
     */
    public void cancelBookedAccompany() {
        String showId = getCurrentShowId();
        if (TextUtils.isEmpty(showId)) {
            ToastUtils.showDebug("publisherShowId is empty in cancelLiveGroupBookedAccompany !");
            return;
        }
        clearAccompany();
        squareService.cancelLiveGroupBookedAccompany(liveGroupId, showId)
                .compose(RxTransformers.applySchedulers())
                .subscribe(MultiModeLiveGroupFragment::onCancelSuccess, MultiModeLiveGroupFragment::onCancelError);
    }

    /**
     * Does nothing if FTL is already active. Places are pushed to the FTL controller only when
     * there is more than one, and any running accompaniment is force-stopped after the switch.
     */
    public final void switchToFtl() {
        if (isFtlMode()) {
            return;
        }
        currentPlacesController = ftlPlacesController;
        normalPlacesController.hide();
        ftlPlacesController.show();
        if (showingPlaces.size() > 1) {
            ftlPlacesController.setPlaces(showingPlaces);
        }
        multiPlacesController.setFtlMode(true);
        liveGroupActivity.sometimesNaive().setIsFTLMode(true);
        applyGameMode(liveGroupActivity.getCurrentLiveGroup());
        stopAccompany(true);
    }

    /**
     * When currentPlacesController is still null, isNormalMode is false, so the first call from
     * onReloadLiveGroup always goes through.
     */
    public final void switchToNormal() {
        if (isNormalMode()) {
            return;
        }
        applyGameMode(liveGroupActivity.getCurrentLiveGroup());
        currentPlacesController = normalPlacesController;
        ftlPlacesController.hide();
        normalPlacesController.show();
        if (showingPlaces.size() > 1) {
            normalPlacesController.setPlaces(showingPlaces);
        }
        multiPlacesController.setFtlMode(false);
        liveGroupActivity.sometimesNaive().setIsFTLMode(false);
        applyGameMode(liveGroupActivity.getCurrentLiveGroup());
    }

    /**
     * Only ever falls back to normal mode: when no controller has been chosen yet, or when FTL is
     * active but the group is no longer in game mode. Entering FTL happens only through the
     * sync_ftl_playing_game event.
     */
    public final void refreshFtlMode() {
        LiveGroup group = liveGroupActivity.getCurrentLiveGroup();
        if (group == null) {
            return;
        }
        if (currentPlacesController == null || (isFtlMode() && !group.isGameMode())) {
            switchToNormal();
        }
    }

    /**
     * A null group leaves the game mode unchanged.
     */
    public final void applyGameMode(LiveGroup liveGroup) {
        if (liveGroup != null) {
            applyGameModeState(liveGroup.isGameMode());
        }
    }

    /**
     * The menu dialog is dismissed only when the game mode actually changes, so a repeated sync
     * with the same value leaves it open.
     */
    public final void applyGameModeState(boolean gameMode) {
        if (multiPlacesController.getGameMode() != gameMode) {
            LiveGroupMenuDialog.Companion.dismiss(liveGroupActivity.getSupportFragmentManager());
        }
        multiPlacesController.setGameMode(gameMode);
    }

    /**
     * Skipped when the list is missing or has one place or fewer. Otherwise the adapter count,
     * controls, vertical limit and container height are updated before the current controller gets
     * the places, and then the booked list and the show panel are refreshed.
     */
    public final void refreshShowingPlaces() {
        if (showingPlaces == null || showingPlaces.size() <= 1) {
            return;
        }
        placesAdapter.setCount(showingPlaces.size());
        multiPlacesController.refreshControls();
        multiPlacesController.updateVerticalMax(showingPlaces.size());
        updateShowingPlacesLayout(showingPlaces.size());

        if (currentPlacesController != null) {
            currentPlacesController.setPlaces(showingPlaces);
        }

        MultiBookedAccompanyListDialog.Companion.refresh(liveGroupActivity.getSupportFragmentManager());
        liveGroupActivity.refreshShowPanel();
    }

    /**
     * Stores the publish URL for the show, stops any accompaniment, hands the show to the normal
     * manager and points the voice processing at the place controller at result.position.
     */
    public void onShowReadyPublish(final LiveGroupShowReadyResult result,
            final int reason) {
        showPublishUrls.put(result.showId, result.publishUrl);
        stopAccompany(true);
        normalPlacesController.onShowReady(result, reason);
        liveGroupActivity.getVoiceController().setAudioProcessor(placesAdapter.getPlaceController(result.position));
        liveGroupActivity.addPublishedShow(result.showId);
    }

    /**
     * Leaves currentAccompany unchanged when the user holds no place.
     */
    public void refreshCurrentAccompany() {
        LiveGroupShowingPlaceSync placeSyncResult = findShowingPlace(MyProfileStore.getUserId());
        if (placeSyncResult != null && placeSyncResult.show != null) {
            currentAccompany = placeSyncResult.show.accompany;
        }
    }

    /**
     * Returns the first place whose show actor matches; userId must not be null, because equals is
     * called on it.
     */
    @Nullable
    public LiveGroupShowingPlaceSync findShowingPlace(String userId) {
        if (this.showingPlaces == null) {
            return null;
        }
        for (LiveGroupShowingPlaceSync data : this.showingPlaces) {
            if (data.show == null) {
                continue;
            }
            if (userId.equals(data.show.actor.id)) {
                return data;
            }
        }
        return null;
    }

    public MultiModeLiveGroupController getMultiPlacesController() {
        return multiPlacesController;
    }

    @Override
    public String getLiveGroupId() {
        return liveGroupId;
    }

    public List<LiveGroupShowingPlaceSync> getShowingPlaces() {
        return showingPlaces;
    }

    public Accompany getCurrentAccompany() {
        return currentAccompany;
    }

    @Nullable
    public String getPublishUrl(String showId) {
        return showPublishUrls.get(showId);
    }

    /**
     * Returns an empty string when the user holds no place, and callers check that with
     * TextUtils.isEmpty.
     */
    public String getCurrentShowId() {
        LiveGroupShowingPlaceSync currentPlaceSync = findShowingPlace(MyProfileStore.getUserId());
        return currentPlaceSync == null ? "" : currentPlaceSync.show.showId;
    }

    public void playRawSound(@RawRes int resId) {
        soundManager.playSound(resId);
    }

    /**
     * Returns false before onCreate has set the activity; otherwise it returns isGameMode from the
     * activity.
     */
    public boolean isActivityInMultiMode() {
        if (liveGroupActivity == null) {
            return false;
        }

        return liveGroupActivity.isGameMode();
    }

    /**
     * Compares by identity against the two controller fields, so both return false while
     * currentPlacesController is null.
     */
    public final boolean isNormalMode() {
        return currentPlacesController == normalPlacesController;
    }

    public boolean isFtlMode() {
        return currentPlacesController == ftlPlacesController;
    }

    public LiveGroupActivity getLiveGroupActivity() {
        return liveGroupActivity;
    }

    public PlacesAdapter getPlacesAdapter() {
        return placesAdapter;
    }

    public AccompanyPlayer getBgmHolder() {
        return bgmHolder;
    }

    public AccompanyLoader getBgmController() {
        return bgmController;
    }

    /**
     * The list index of the user's place is passed directly to the adapter, which relies on both
     * sharing the same ordering; returns null when the user has no place.
     */
    @Nullable
    public LivePublishExec getCurrentPlaceController() {
        for (int i = 0; i < showingPlaces.size(); i++) {
            LiveGroupShowingPlaceSync placeSyncResult = showingPlaces.get(i);
            if (placeSyncResult.show == null) {
                continue;
            }
            if (MyProfileStore.getUserId().equals(placeSyncResult.show.actor.id)) {
                return placesAdapter.getPlaceController(i);
            }
        }
        return null;
    }

    /**
     * needsAccompanyRefresh is set back to true so the next accompaniment loaded in single mode
     * notifies the activity again.
     */
    public final void resetShowState() {
        stopAccompany(true);
        normalPlacesController.releaseAllPublishPlaces();
        showPublishUrls.clear();
        needsAccompanyRefresh = true;
    }

    /**
     * Each of these three methods goes through the user's own place controller; without a place,
     * the getters return false and the setter does nothing.
     */
    @Override
    public boolean isKaraokeSupported() {
        LivePublishExec controller = getCurrentPlaceController();
        return controller != null && controller.isKaraokeSupported();
    }

    @Override
    public void enableSoundFeedback(boolean enable) {
        LivePublishExec controller = getCurrentPlaceController();
        if (controller != null) {
            controller.enableSoundFeedback(enable);
        }
    }

    @Override
    public boolean isSoundFeedbackEnabled() {
        LivePublishExec controller = getCurrentPlaceController();
        return controller != null && controller.isSoundFeedbackEnabled();
    }

    /**
     * Only the place the normal manager reports as publishing is stopped; if there is none, or the
     * fragment is detached, nothing happens.
     */
    @Override
    public void stopAccompany(boolean forceClose) {
        if (!isAdded()) {
            return;
        }
        NormalPublishPlace publishPlace = normalPlacesController.findPublishPlace();
        if (publishPlace != null) publishPlace.stopRecordingAndBgm(forceClose);
    }

    public void onAccompanyAudioReady(Accompany accompany, String audioPath, int bgmPosition) {
        if (!isAdded()) {
            return;
        }
        normalPlacesController.startAccompanyAudio(accompany, audioPath, bgmPosition);
    }

    /**
     * The activity is notified once per show, and only in single mode; the flag stays false until
     * resetShowState sets it back to true.
     */
    public void onAccompanyLoaded(@NonNull Accompany accompany, @NonNull String backgroundAsr, @Nullable String originalAsr) {
        if (!isAdded()) {
            return;
        }
        normalPlacesController.playBackgroundAccompany(accompany, backgroundAsr, originalAsr);
        // 当前是单人模式，并且 activity 需要刷新标记
        if (!isActivityInMultiMode() && needsAccompanyRefresh) {
            needsAccompanyRefresh = false;
            liveGroupActivity.onAccompanyPrepared();
        }
    }

    /**
     * Always returns null.
     */
    @Override
    public @Nullable
    String getActorPhotoUrl() {
        return null;
    }

    @Override
    public void setPullVolume(int volume) {
        normalPlacesController.setAllPullVolume(volume);
    }

    @Override
    public void onAccompanyCleared() {
        if (!isAdded()) {
            return;
        }
        normalPlacesController.stopAccompanySync();
    }

    /**
     * The same progress values go to both the place view and the control bar.
     */
    public void onAccompanyProgress(@Nullable Accompany accompany, long progressMills, long total) {
        if (!isAdded()) {
            return;
        }
        normalPlacesController.updateAccompanyTime(accompany, progressMills, total);
        multiPlacesController.updateProgress(progressMills, total);
    }

    /**
     * Each line score is sent over the websocket with the show id and accompaniment id; nothing is
     * sent without a show.
     */
    @Override
    public void onLineScore(Accompany accompany, float lineScore, float totalScore) {
        String showId = getCurrentShowId();
        if (TextUtils.isEmpty(showId)) {
            return;
        }
        liveGroupActivity.sendWebSocketMessage(new SingingScoreSyncEvent(showId, accompany.realmGet$id(), lineScore, totalScore));
    }

    /**
     * The score goes both to the activity's solo upload manager and to the server, along with the
     * loudspeaker flag.
     */
    @Override
    public void onGetAccompanyFinalScore(Accompany accompany, float score, boolean withLoudspeaker) {
        String showId = getCurrentShowId();
        if (TextUtils.isEmpty(showId)) {
            return;
        }

        liveGroupActivity.getSoloUploadManager().updateScore(accompany, score);

        squareService.postAccompanyScoreInLiveGroup(
                liveGroupId,
                showId,
                new LiveGroupAccompanyScoreRequestBody(accompany.realmGet$id(), score, withLoudspeaker))
                .compose(RxTransformers.applySchedulers())
                .subscribe(MultiModeLiveGroupFragment::onScoreSuccess, Logger2::errorThrowable);
    }

    /**
     * These two callbacks have empty bodies.
     */
    @Override
    public void onPullStopped() {
    }

    @Override
    public void onResumeState() {
    }

    /**
     * Wraps the shared parser; callers read .payload from the result.
     */
    private <T> WebSocketBaseResult<T> parseMessage(String message, Class<T> clazz) {
        return WebSocketMessageParser.parseResult(gson, message, clazz);
    }

    /**
     * Dispatches on the event name, and unknown names fall through to the default branch and are
     * ignored. The isAdded guard drops events that arrive after the fragment has been detached.
     */
    @Override
    public void onStreamMessage(String event, String message) {
        if (!isAdded()) {
            return;
        }
        switch (event) {
            // The integers passed to onStateChanged in these branches are handed to
            // gameFlowController as given.
            case "ftl_matching":
                FTLMatching matching = parseMessage(message, FTLMatching.class).payload;
                FTLMatchDialog.Companion.show(liveGroupActivity.getSupportFragmentManager(), matching);
                gameFlowController.onStateChanged(1);
                break;
            case "ftl_match_success":
                FTLMatchSuccessResult matchSuccess = parseMessage(message, FTLMatchSuccessResult.class).payload;
                FTLMatchDialog.Companion.notifyMatchSucceeded(liveGroupActivity.getSupportFragmentManager(), matchSuccess);
                gameFlowController.onStateChanged(2);
                playRawSound(R.raw.ftl_match_succeeded);
                break;
            case "ftl_match_fail":
                FTLMatchFailResult matchFail = parseMessage(message, FTLMatchFailResult.class).payload;
                FTLMatchDialog.Companion.notifyMatchFailed(liveGroupActivity.getSupportFragmentManager(), matchFail.matchId);
                gameFlowController.onStateChanged(3);
                break;
            case "ftl_match_cancel":
                FTLMatchDialog.Companion.dismiss(liveGroupActivity.getSupportFragmentManager());
                gameFlowController.onStateChanged(4);
                break;
            case "sync_ftl_current_chapter":
                FTLCurrentChapterSync currentChapterResult = parseMessage(message, FTLCurrentChapterSync.class).payload;
                gameFlowController.onChapterSync(currentChapterResult);
                break;
            case "ftl_game_ready":
                gameFlowController.onStateChanged(1);
                break;
            case "ftl_identifying":
                BaseFTLInfo baseFTLInfo = parseMessage(message, BaseFTLInfo.class).payload;
                gameFlowController.onRoundPrepared(baseFTLInfo);
                break;
            // The singing marker on the FTL places is cleared once the round result has been
            // handled.
            case "ftl_chapter_passed":
                final FTlRoundEndResult roundEndResult = parseMessage(message, FTlRoundEndResult.class).payload;
                gameFlowController.onRoundEnd(roundEndResult);
                ftlPlacesController.clearSinging();
                break;
            // Round state is reset before the summary dialog is shown, and the screen then returns
            // to the normal places.
            case "ftl_game_over":
                gameFlowController.resetRoundState();
                playRawSound(R.raw.ftl_show_summary);
                FTLSummaryResult summaryResult = parseMessage(message, FTLSummaryResult.class).payload;
                FTLSummaryDialog.Companion.show(liveGroupActivity.getSupportFragmentManager(), summaryResult);
                switchToNormal();
                break;
            case "sync_ftl_current_scores":
                final FTLScoresSync scoresResult = parseMessage(message, FTLScoresSync.class).payload;
                gameFlowController.onScoresSync(scoresResult);
                break;
            case "ftl_start_to_grab_microphone":
                BaseFTLInfo grabFTLInfo = parseMessage(message, BaseFTLInfo.class).payload;
                gameFlowController.onRoundStarted(grabFTLInfo);
                break;
            case "ftl_grabbed_microphone":
                FTLGrabbedMic grabbedMic = parseMessage(message, FTLGrabbedMic.class).payload;
                gameFlowController.onMicGrabbed(grabbedMic);
                ftlPlacesController.markSinging(grabbedMic.userId);
                break;

            // Per-line score animation is applied only while the normal places are shown.
            case "show_singing_score_per_sentence_animation":
                LiveGroupAccompanyLineScore lineScore = parseMessage(message, LiveGroupAccompanyLineScore.class).payload;
                if (currentPlacesController == normalPlacesController) {
                    normalPlacesController.updateAccompanyProgress(lineScore);
                }
                break;
            case "karaoke_room_show_time_is_up":
                resetShowState();
                break;
            case "sync_karaoke_room_waiting_shows_count":
                Integer waitingShowsCount = parseMessage(message, Integer.class).payload;
                multiPlacesController.updateWaitingCount(waitingShowsCount);
                break;
            case "karaoke_room_get_ready_to_show":
                onShowReady(parseMessage(message, LiveGroupShowReadyResult.class).payload);
                break;
            case "force_stop_karaoke_room_show":
                MultiLiveGroupReadyConfirmDialog.dismiss(liveGroupActivity.getSupportFragmentManager());
                break;
            case "sync_karaoke_room_waiting_show_actor_ids":
                // Parsed with the raw ArrayList class, so the assignment to ArrayList<String> is
                // unchecked.
                ArrayList<String> waitingSpeakers = parseMessage(message, ArrayList.class).payload;
                multiPlacesController.updateSpeakers(waitingSpeakers);
                break;
            case "karaoke_room_invited_to_show":
                LiveGroupMultiShowInvitation invitation = parseMessage(message, LiveGroupMultiShowInvitation.class).payload;
                showInvitationDialog(invitation);
                break;

            // Acted on only when the invitation targets the user's own current show; the booked
            // list is closed when the start dialog opens.
            case "karaoke_room_invited_to_play_accompany":
                LiveGroupAccompanyInvitation accompanyInvitation =
                        parseMessage(message, LiveGroupAccompanyInvitation.class).payload;
                if (isUserOnShow() && accompanyInvitation.showId.equals(getCurrentShowId())) {
                    refreshCurrentAccompany();
                    LiveGroupAccompanyStartConfirmDialog.tooSimple(
                            liveGroupActivity.getSupportFragmentManager(),
                            getCurrentShowId(),
                            accompanyInvitation.ttl);
                    MultiBookedAccompanyListDialog.Companion.dismiss(liveGroupActivity.getSupportFragmentManager());
                }
                break;
            // After the places refresh, each auto-post check looks at its own command and consumes
            // it when it acts, so each fires at most once per command.
            case "sync_karaoke_room_showing_places":
                refreshShowingPlaces();
                autoPostAfterFtlJump();
                rePostFtlShow();
                autoPostWhenEntering();
                break;
            case "sync_karaoke_room_show_income":
                LiveGroupIncomeSync result = parseMessage(message, LiveGroupIncomeSync.class).payload;
                if (currentPlacesController == normalPlacesController) {
                    normalPlacesController.updateIncome(result);
                }
                break;
            // Game mode is applied first so that refreshFtlMode sees the new value before the
            // places are redrawn.
            case "sync_karaoke_room_config":
                LiveGroupSettingSync configSync = parseMessage(message, LiveGroupSettingSync.class).payload;
                applyGameModeState(configSync.isGameMode());
                refreshFtlMode();
                refreshShowingPlaces();
                break;
            // Forces FTL mode before passing on the game state, and closes any summary or match
            // dialog that is still open.
            case "sync_ftl_playing_game":
                FTLGameSync gameSync = parseMessage(message, FTLGameSync.class).payload;
                switchToFtl();
                gameFlowController.onGameSync(gameSync);
                FTLSummaryDialog.Companion.dismiss(liveGroupActivity.getSupportFragmentManager());
                FTLMatchDialog.Companion.dismiss(liveGroupActivity.getSupportFragmentManager());
                break;
            // Opens the target group with an extra that holds the position, under the same key
            // that autoPostAfterFtlJump reads from its activity intent, plus commands that request
            // the auto-post and the opening of the master activity when finished.
            case "ftl_match_jump":
                FTLMatchJump jumpData = parseMessage(message, FTLMatchJump.class).payload;
                ArrayList<String> commands = LiveGroupActivity.appendCommands(
                        liveGroupActivity,
                        "COMMAND_AUTO_POST_AUDIO_SHOW_AFTER_FTL_JUMPING",
                        "COMMAND_OPEN_MASTER_ACTIVITY_WHEN_FINISHED"
                );
                Bundle args = new Bundle();
                args.putInt("com.obnetix.app.EXTRA_KEY_AUTO_POST_SHOW_POSITION", jumpData.position);
                args.putString("com.obnetix.app.EXTRA_KEY_ANCESTOR_LIVE_GROUP_ID", liveGroupActivity.getLiveGroupId());
                args.putStringArrayList("com.obnetix.app.EXTRA_KEY_COMMANDS_LIST", commands);
                LiveGroupRouteActivity.start(liveGroupActivity, jumpData.liveGroupId, args);
                break;
            default:
                break;
        }
    }

    /**
     * A new PermissionDispatcher is created on each call; once granted, it applies for place i
     * through applyShowAtPosition.
     */
    public void showUnlockDialogAt(final int i) {
        new PermissionDispatcher(liveGroupActivity, () -> { applyShowAtPosition(i); return Unit.INSTANCE; }).request();
    }

    @Override
    public boolean isSingleModeActive() {
        return !isActivityInMultiMode();
    }

    /**
     * Starts from 100 and takes the first empty index; for example, places [show, null, show] give
     * position 1. If no place is empty, 100 is not below the size for lists of up to 100 places,
     * so nothing is posted.
     */
    public final void autoPostShow() {
        int position = 100;
        for (int i = 0; i < showingPlaces.size(); i++) {
            if (showingPlaces.get(i).show == null) {
                position = i;
                break;
            }
        }

        // The command is consumed and pendingEnterShow is set only when a free place exists, so
        // the next ready result publishes without a confirmation dialog.
        if (position < showingPlaces.size()) {
            int finalPosition = position;
            liveGroupActivity.runOnWebSocketThread(() -> showUnlockDialogAt(finalPosition));
            liveGroupActivity.consumeCommand("COMMAND_AUTO_POST_AUDIO_SHOW_WHEN_ENTERING");
            pendingEnterShow = true;
        }
    }

    /**
     * The position extra defaults to -1; the command is consumed only when that place exists and
     * is empty, otherwise it stays for a later places sync.
     */
    public final void autoPostAfterFtlJump() {
        if (liveGroupActivity.hasCommand("COMMAND_AUTO_POST_AUDIO_SHOW_AFTER_FTL_JUMPING")) {
            Intent intent = liveGroupActivity.getIntent();
            int position = intent.getIntExtra("com.obnetix.app.EXTRA_KEY_AUTO_POST_SHOW_POSITION", -1);
            if (position >= 0 && position < showingPlaces.size() && showingPlaces.get(position).show == null) {
                liveGroupActivity.runOnWebSocketThread(() -> showUnlockDialogAt(position));
                liveGroupActivity.consumeCommand("COMMAND_AUTO_POST_AUDIO_SHOW_AFTER_FTL_JUMPING");
                pendingFtlJumpShow = true;
            }
        }
    }

    /**
     * Runs only in multi mode. The entering command is consumed only inside autoPostShow, so
     * neither the follow prompt nor the no-places dialog consumes it.
     */
    public final void autoPostWhenEntering() {
        if (!isActivityInMultiMode()) {
            return;
        }

        if (liveGroupActivity.hasCommand("COMMAND_AUTO_POST_AUDIO_SHOW_WHEN_ENTERING")) {
            if (countShowingPlaces() < showingPlaces.size()) {
                // When getCreateShowPrivilege() is 1 and getRoleValue() is -100, the user is asked
                // to follow the group first, and autoPostShow runs only after the follow request
                // succeeds.
                if (liveGroupActivity.getCreateShowPrivilege() == 1 && liveGroupActivity.getRoleValue() == -100) {
                    new AlertDialog.Builder(liveGroupActivity)
                            .setMessage(R.string.ftl_limit_must_follow_first)
                            .setPositiveButton(R.string.follow_and_post_show, (dialog, which) -> {
                                squareService.followLiveGroup(liveGroupId)
                                        .compose(RxTransformers.applySchedulers())
                                        .subscribe(result -> autoPostShow(), Logger2::errorThrowable);
                            })
                            .setNegativeButton(R.string.cancel, null)
                            .show();
                } else {
                    autoPostShow();
                }
            } else {
                new AlertDialog.Builder(liveGroupActivity)
                        .setMessage(R.string.ftl_no_places_notice)
                        .setPositiveButton(R.string.live_group_show_go_to_apply, (dialog, which) -> onShowListClick())
                        .setNegativeButton(R.string.watch_game, null)
                        .show();
            }
        }
    }

    /**
     * Needs room mode 2, the re-post command and no occupied place; it then applies for place 0
     * and consumes both the re-post and the open-master commands.
     */
    public final void rePostFtlShow() {
        if (liveGroupActivity.getRoomMode() == 2
                && liveGroupActivity.hasCommand("COMMAND_RE_POST_FTL_SHOW_WHEN_COME_BACK")
                && countShowingPlaces() == 0
        ) {
            liveGroupActivity.runOnWebSocketThread(() -> {
                showUnlockDialogAt(0);
            });
            liveGroupActivity.consumeCommand("COMMAND_RE_POST_FTL_SHOW_WHEN_COME_BACK");
            liveGroupActivity.consumeCommand("COMMAND_OPEN_MASTER_ACTIVITY_WHEN_FINISHED");
            pendingRePostShow = true;
        }
    }

    /**
     * Clears the accompaniment, publish state, round state and adapter before switchToNormal,
     * which runs last and sets the normal controller as current.
     */
    @Override
    public void onReloadLiveGroup() {
        if (!isAdded()) {
            return;
        }
        clearAccompany();
        stopAccompany(true);
        resetShowState();
        gameFlowController.resetRoundState();
        placesAdapter.reset();
        switchToNormal();
    }

    /**
     * The confirmation message depends on whether FTL is active; confirming finishes the activity.
     */
    @Override
    public void onLeaveClick() {
        String message;
        if (isFtlMode()) {
            message = getString(R.string.live_group_ftl_leave_confirm);
        } else {
            message = getString(R.string.live_group_leave_confirm);
        }

        new AlertDialog.Builder(liveGroupActivity)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> liveGroupActivity.finish())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

}
