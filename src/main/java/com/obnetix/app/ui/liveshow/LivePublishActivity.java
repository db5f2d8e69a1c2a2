/*
 * Runs the anchor side of a live show. It asks for camera, microphone and storage permissions,
 * then builds the widget layer, the stream pusher and the KTV accompany controller, and either
 * resumes a saved show or opens the launcher dialog. After startPublish, the pusher streams to the
 * given URL while websocket messages reach onRawMessageReceived, which updates joint items, PK
 * state, income and lucky-money lists. Joint items are kept in jointItems and in the matching
 * container view, and each change re-sends the server mix layout. releaseLiveResources ends the
 * show, shows the summary and frees the pusher, views and Realm.
 */
package com.obnetix.app.ui.liveshow;

import com.pelmebex.bidding.GiftHost;
import com.pelmebex.bidding.HttpResponse;
import org.greenrobot.eventbus.EventBus;
import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.events.live.LiveContinueEvent;
import com.obnetix.app.events.live.LivePauseEvent;
import com.obnetix.app.events.live.LiveStartEvent;
import com.obnetix.app.events.live.LiveStopEvent;
import com.obnetix.app.model.data.joint.EstablishedJointSync;
import com.obnetix.app.model.data.joint.JointMixStreamConfig;
import com.obnetix.app.model.data.joint.JointMixStreamConfigWithCrop;
import com.obnetix.app.model.data.joint.JointMixStreamsRequest;
import com.obnetix.app.model.data.joint.JointResult;
import com.obnetix.app.model.data.joint.LiveJointBaseResult;
import com.obnetix.app.model.data.joint.audience.JointInviteAudienceRequestBody;
import com.obnetix.app.model.data.joint.audience.JointInviteAudienceResult;
import com.obnetix.app.model.data.joint.jointlist.JointRecommendUser;
import com.obnetix.app.model.data.joint.jointlist.JointRecommendUsersResult;
import com.obnetix.app.model.data.joint.liveshow.LiveShowAnchorJointApply;
import com.obnetix.app.model.data.joint.liveshow.LiveShowJointRequest;
import com.obnetix.app.model.data.joint.liveshow.LiveShowJointResult;
import com.obnetix.app.model.data.joint.pks.LiveShowPkConfig;
import com.obnetix.app.model.data.joint.pks.PKInfoSync;
import com.obnetix.app.model.data.joint.pks.PKInvitation;
import com.obnetix.app.model.data.joint.pks.PKInvitationRequest;
import com.obnetix.app.model.data.joint.pks.PKInvitationStatusSync;
import com.obnetix.app.model.data.joint.pks.PKMatchStatusSync;
import com.obnetix.app.model.data.joint.pks.PkInvitationResult;
import com.obnetix.app.model.data.livegroup.AccompanyIdRequest;
import com.obnetix.app.model.data.liveshow.AnchorTutorialState;
import com.obnetix.app.model.data.liveshow.LiveAssistantResult;
import com.obnetix.app.model.data.liveshow.LiveShowConfig;
import com.obnetix.app.model.data.liveshow.SyncWaitInteractionsInfo;
import com.obnetix.app.model.data.mv.MusicVideoConfig;
import com.obnetix.app.model.data.stream.BaseStreamMessage;
import com.obnetix.app.model.data.timerluckymoney.TimingLuckyMoneyPayloadInfo;
import com.obnetix.app.model.data.timerluckymoney.gift.TimingGiftLuckyMoneyPayloadInfo;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.data.voicechat.VoiceChat;
import com.obnetix.app.model.data.voicechat.VoiceChatStatus;
import com.obnetix.app.model.db.Accompany;
import com.obnetix.app.model.db.AppConfigs;
import com.obnetix.app.model.db.LiveShowPublishConfig;
import com.obnetix.app.ui.custom.live.LiveAnchorMenuDialog;
import com.obnetix.app.ui.custom.live.view.AnchorBottomInteractionButton;
import com.obnetix.app.ui.custom.live.view.LiveSummaryView;
import com.obnetix.app.ui.custom.live.view.LiveWidgetsView;
import com.obnetix.app.ui.custom.live.view.VoiceChatPlayer;
import com.obnetix.app.ui.custom.share.ShareSelectorDialog;
import com.obnetix.app.ui.fansclubs.dialog.FansClubsAnchorDialog;
import com.obnetix.app.ui.ktv.book.LiveShowKtvBookDialog;
import com.obnetix.app.ui.ktv.lyricview.SquareLyricView;
import com.obnetix.app.ui.liveshow.anchorcontribute.LiveAnchorGiftContributorDialog;
import com.obnetix.app.ui.liveshow.joint.JointPullItem;
import com.obnetix.app.ui.liveshow.joint.invite.media.JointAnchorInvitationVideoDetailDialog;
import com.obnetix.app.ui.liveshow.joint.invite.media.JointBroadcastVideoDetailDialog;
import com.obnetix.app.ui.liveshow.joint.invite.media.JointRecommendAnchorVideoDetailDialog;
import com.obnetix.app.ui.liveshow.joint.invite.photo.JointAnchorInvitationPhotoDetailDialog;
import com.obnetix.app.ui.liveshow.joint.invite.photo.JointBroadcastPhotoDetailDialog;
import com.obnetix.app.ui.liveshow.joint.invite.photo.JointRecommendAnchorPhotoDetailDialog;
import com.obnetix.app.ui.liveshow.joint.jointlist.LivePublishJointListDialog;
import com.obnetix.app.ui.liveshow.joint.match.pk.LiveShowPKDialog;
import com.obnetix.app.ui.liveshow.pk.PkOppositeVideoManager;
import com.pelmebex.bidding.AccompanyListener2;
import com.pelmebex.bidding.AccompanyPlayer;
import com.pelmebex.bidding.AccompanyTerminator;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.AppBackgroundEvent;
import com.pelmebex.bidding.AppForegroundEvent;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.ApplyEvent;
import com.pelmebex.bidding.BeautyHost;
import com.pelmebex.bidding.BeautyManager;
import com.pelmebex.bidding.BookAccompanyTutorialEvent;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.NoOpCallback;
import com.pelmebex.bidding.DownloadManager;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.pelmebex.bidding.ErrorReporter;
import com.pelmebex.bidding.JoinCallback;
import com.pelmebex.bidding.JointItem;
import com.pelmebex.bidding.KtvAccompanyController;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.pelmebex.bidding.LiveAnchorHost;
import com.pelmebex.bidding.LiveChatFloatManager;
import com.obnetix.app.events.common.LiveEndEvent;
import com.pelmebex.bidding.LiveKtvClickedEvent;
import com.pelmebex.bidding.LiveNewAudienceEvent;
import com.pelmebex.bidding.LivePublishExec;
import com.pelmebex.bidding.LiveJoinUtil;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.LyricController;
import com.pelmebex.bidding.InvitationManager;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.PermissionRequester;
import com.pelmebex.bidding.PermissionUtils2;
import com.pelmebex.bidding.PkLiveController;
import com.pelmebex.bidding.PkMatchCountdown;
import com.pelmebex.bidding.PublishRecordSuccessEvent;
import com.pelmebex.bidding.RequestMyAssistantsEvent;
import com.pelmebex.bidding.RetryWithDelay;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.SoundFeedbackManager;
import com.neovisionaries.ws.client.WebSocket;
import com.pelmebex.bidding.TimeUtils;
import com.pelmebex.bidding.ToastUtils;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Implements the callback interfaces of the widget, share, voice chat, KTV, beauty and gift
 * components, so those components reach the pusher and accompany controller through this activity.
 */
public class LivePublishActivity extends LiveBaseActivity implements LiveWidgetsView.CloseListener, ShareSelectorDialog.OnShareMediaListener, VoiceChatPlayer.VoiceChatController, LiveAnchorHost, AccompanyListener2, AccompanyTerminator, BeautyHost, GiftHost {
  /**
   * Tag passed to Logger2.debug in resumeNormalLivePublish.
   */
  private static final String TAG = "LivePublishActivity";
  /**
   * Bundle keys written together by onSaveInstanceState and read back in restoreSavedState. They
   * are written only when both the show id and the publish URL are known.
   */
  public static final String SAVED_LIVE_SHOW_ID_KEY = "saved_live_show_id";
  public static final String SAVED_PUBLISH_URL_KEY = "saved_live_publish_url";
  public static final String SAVED_PUBLISH_INCOME_KEY = "saved_live_publish_income";
  public static final String SAVED_ENTER_TIME_KEY = "saved_enter_time_stamp";
  /**
   * Sentinel for addJointAt meaning "insert at index 0 of both jointItems and the container".
   * Being negative, it cannot clash with a list index passed from syncEstablishedInteractions.
   */
  public static final int TOP_POSITION = -11;

  /**
   * Process-wide flag, set to true at the very start of onCreate and to false in onDestroy, and
   * read through isLiveRunning.
   */
  public static boolean liveRunning;

  /**
   * ButterKnife fills these views in onCreate, so they are null until then. releaseResources sets
   * mVideoView back to null after destroying it.
   */
  @BindView(R.id.fl_parent)
  FrameLayout mFlParent;
  @BindView(R.id.cloud_video_view)
  TXCloudVideoView mVideoView;
  @BindView(R.id.fl_video_parent)
  FrameLayout mFlVideoParent;
  @BindView(R.id.fl_lyric_container)
  SquareLyricView mLyricView;
  @BindView(R.id.ll_joint_item_container)
  LinearLayout mJointItemContainer;
  @BindView(R.id.fl_pk_sticky_views_container)
  FrameLayout mPKStickyViewsContainer;

  /**
   * Set by startPublish. Together with summaryShown it decides whether onBackPressed asks for
   * confirmation or leaves at once.
   */
  public boolean publishing = false;
  /**
   * Lets showLiveSummary add the summary view only once. The sync_pk_match_status handler also
   * checks it, so a matched PK user is not shown after the show has ended.
   */
  public boolean summaryShown = false;
  /**
   * Created in setupPusher during init. Many methods use it without a null check, so they rely on
   * init having run after permissions were granted.
   */
  public LivePublishExec livePusher;
  public KtvAccompanyController accompanyController;
  public View mvTopBar;
  /**
   * Saved in onSaveInstanceState so a recreated activity can push to the same URL again.
   */
  public String publishUrl;
  public AnchorTutorialState tutorialState;
  /**
   * requestMyAssistants refills this list in place, so the list returned by getAssistantsList sees
   * later updates.
   */
  public List<BaseUser> myAssistants;
  /**
   * While true, checkStartHints skips scheduling the MV record hint.
   */
  public boolean onTrial;

  /**
   * Created on first use in startChat when a voice chat file must be downloaded, and cancelled in
   * releaseResources.
   */
  @Nullable
  public DownloadManager bgmPlayer;

  // 保存相关
  public int liveShowIncome;

  /**
   * Main-thread handler for the delayed layout dispatch and the once-per-second live-start retry.
   * releaseResources clears all of its pending callbacks.
   */
  public Handler handler2 = new Handler();

  /**
   * Joint items in data order. canAddJoint caps the list at two entries. addJointAt keeps
   * mJointItemContainer's children in step with it, and mixAllJoints stacks index 0 lowest in the
   * mixed picture.
   */
  public List<JointPullItem> jointItems = new ArrayList<>();
  // 被挂断的jointId
  public List<String> hangUpJointIds = new ArrayList<>();
  /**
   * Toggled by toggleNetSpeed. While false, onNetStatus3 returns early, so the speed label stops
   * updating.
   */
  public boolean netSpeedVisible = false;
  public LiveAnchorObserverLayout anchorObserverLayout;
  public AnchorBottomInteractionButton interactionButton;
  public LiveWidgetsView widgetsView;
  /**
   * Created in init; its request id is compared against sync_pk_invitation_status messages to spot
   * replies to the anchor's own invitation.
   */
  public PkMatchCountdown pkManager;
  /**
   * Copied from the PK config fetched in setLiveShowId.
   */
  public boolean showPkEntry = false;
  /**
   * Set by a received_gift message and cleared when showContributorGiftStats opens the contributor
   * dialog.
   */
  public boolean receivedGift = false;
  /** The title select dialog is open (LivePublishTitleSelectDialog sets it). */
  public boolean titleSelectShowing = false;
  public LiveSummaryView.ShareMediaCallback summaryListener;

  /**
   * Snapshot taken by savePreviousJointItems. onAccompanyComplete compares it with jointItems to
   * decide whether the recording may be kept.
   */
  public List<JointPullItem> previousJointItems = new ArrayList<>();

  /**
   * The in-flight "accompany play start" request. playAccompany disposes it before starting
   * another, and doFinally resets it to null.
   */
  @Nullable
  public Disposable accompanyDisposable;

  /**
   * One-hour timer started when the app goes to the background; coming back to the foreground
   * disposes it.
   */
  @Nullable
  public Disposable backgroundTimeoutDisposable;

  /**
   * The in-flight mix request. mixJointStreams disposes it before sending a newer layout, so only
   * the latest layout can complete.
   */
  @Nullable
  public Disposable mixStreamsDisposable;
  /** The one-second tick of the live duration (setupWidgets). */
  public Disposable widgetTickDisposable;

  /**
   * The last request whose mix call succeeded. mixJointStreams reads it to tell whether the server
   * may still hold a non-empty mix.
   */
  @Nullable
  public JointMixStreamsRequest pendingMixRequest;

  /**
   * Opened in onCreate before the permission request, because setupPusher reads AppConfigs from
   * it. It is closed in releaseResources.
   */
  public Realm realm;

  /**
   * Hang-up listeners built on first use from method references and cached, so every joint item of
   * the same kind receives the same instance.
   */
  public JointPullItem.OnHangUpListener anchorRegretListener;
  public JointPullItem.OnHangUpListener jointHangUpListener;
  public JointPullItem.OnHangUpListener liveShowCancelListener;
  public JointPullItem.OnHangUpListener liveShowHangUpListener;
  public JointPullItem.OnHangUpListener audienceCancelListener;
  public JointPullItem.OnHangUpListener audienceHangUpListener;

  /**
   * Refuses to open while a live chat service is running. Otherwise it stores the start time in
   * preferences before launching the activity.
   */
  public static void start(Context context) {
    if (LiveChatFloatManager.hasChatService()) {
      ToastUtils.show(R.string.not_allow_while_live_chatting);
      return;
    }
    AppPreferences.getInstance().putLong(R.string.saved_last_start_publish_live_time, System.currentTimeMillis());
    context.startActivity(new Intent(context, LivePublishActivity.class));
  }

  /**
   * Order matters here. setupWidgets creates widgetsView and liveView, which
   * PkLiveController needs, and setupPusher creates livePusher, which KtvAccompanyController
   * needs.
   */
  private void init() {
    myAssistants = new ArrayList<>();
    tutorialState = new AnchorTutorialState();
    setupWidgets();
    setupPusher();
    setupLyricAndAccompany();
    // The PK match countdown takes the activity itself. Later websocket handlers reset it, and
    // sendPkInvitation gives it the invited user.
    pkManager = new PkMatchCountdown(this);

    // pkController and jointManager are inherited fields. jointManager needs widgetsView's PK
    // container, so it must come after setupWidgets.
    pkController = new PkOppositeVideoManager(this, mFlVideoParent, mFlParent);
    jointManager = new PkLiveController(this, mPKStickyViewsContainer, widgetsView.mPKVSContainer);

    // Both tasks are posted to the parent's message queue and run in order after the current pass:
    // first the video parent becomes visible, then the camera preview starts in it.
    mFlParent.post(() -> showVideoParent());
    mFlParent.post(() -> startVideoFlow());
  }

  /**
   * Called once the permissions are granted. A non-null bundle means the activity is being
   * recreated, so it tries to resume the earlier show instead of opening the launcher dialog.
   */
  public final void restoreSavedState(@Nullable Bundle savedInstanceState) {
    init();

    if (savedInstanceState != null) {
      String savedLiveShowId = savedInstanceState.getString(SAVED_LIVE_SHOW_ID_KEY);
      String savedLivePublishUrl = savedInstanceState.getString(SAVED_PUBLISH_URL_KEY);
      // Income and enter time are restored before startPublish, so the income display and the
      // duration tick continue from the saved values.
      liveShowIncome = savedInstanceState.getInt(SAVED_PUBLISH_INCOME_KEY);
      enterTimeMillis = savedInstanceState.getLong(SAVED_ENTER_TIME_KEY);

      liveView.setLiveShowIncome(liveShowIncome);

      // Resumes pushing without the start countdown (false), because the show had already started
      // before recreation.
      if (savedLiveShowId != null && savedLivePublishUrl != null) {
        startPublish(savedLiveShowId, savedLivePublishUrl, false);
      }
      Map<String, String> props = new HashMap<>();
      props.put("savedLiveShowId", savedLiveShowId);
      props.put("savedLivePublishUrl", savedLivePublishUrl);
      Analytics.logProperties("LivePublishActivityResumeData", props);
    }
    else {
      // Fresh start: the launcher dialog collects the show setup and later leads to startPublish
      // with the countdown.
      LivePublishLauncherDialog.show(getSupportFragmentManager());
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The static flag is raised before super.onCreate, so code run by the base class already sees
    // a live show in progress.
    setLiveRunningStatic(true);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_live_publish);
    ButterKnife.bind(this);
    // Realm must be open before requestPermissionsWithBundle, because a grant can reach init and
    // then setupPusher, which queries it.
    realm = Realm.getDefaultInstance();
    requestPermissionsWithBundle(savedInstanceState);
  }

  /**
   * The dialog cannot be cancelled, so the anchor must either retry the permission request or
   * finish the activity.
   */
  public final void showLaunchPermissionDialog(@Nullable Bundle savedInstanceState) {
    new AlertDialog.Builder(this).setMessage(R.string.live_launch_permission_text)
      .setPositiveButton(R.string.live_launch_permission_button, (dialogInterface, i) -> onPermissionDialogConfirm(savedInstanceState, dialogInterface, i))
      .setNegativeButton(R.string.live_launch_permission_button_negative, (dialogInterface, i) -> finishOnCancel(dialogInterface, i))
      .setCancelable(false)
      .show();
  }

  public final void onPermissionDialogConfirm(Bundle savedInstanceState, DialogInterface dialogInterface, int i) {
    requestPermissionsWithBundle(savedInstanceState);
  }

  public final void finishOnCancel(DialogInterface dialogInterface, int i) {
    finish();
  }

  /**
   * Shows a notice first, then requests the three permissions as one combined result. If the
   * combined result is granted, the saved state is restored. If it may still be asked again, the
   * explanation dialog appears, and its positive button loops back here. Otherwise the app
   * settings screen opens.
   */
  public final void requestPermissionsWithBundle(@Nullable Bundle bundle) {
    PermissionUtils2.requestPermissionWithNotice(this, R.string.permission_pre_notice_camera_audio_storage, new PermissionUtils2.AllowCallback() {
      @Override
      public void onAllowed() {
        new PermissionRequester(LivePublishActivity.this).requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
          if (permission.granted) {
            restoreSavedState(bundle);
          }
          else if (permission.shouldShowRequestPermissionRationale) {
            showLaunchPermissionDialog(bundle);
          }
          else {
            openPermissionSettings();
          }
        }, Logger2::errorThrowable);
      }
    }, null);
  }

  public final void openPermissionSettings() {
    PermissionUtils2.openAppSettings(this);
  }

  /**
   * Besides storing the id in the base class, fires four independent requests: the MV auto-record
   * setting into preferences, the show config into liveView, the PK config into showPkEntry, and
   * the assistants list. A failed ApiCallback response changes nothing.
   */
  @Override
  public void setLiveShowId(String liveShowId) {
    super.setLiveShowId(liveShowId);
    squareService.getMusicVideoConfig().enqueue(new ApiCallback<MusicVideoConfig>() {
      @Override
      public void onResponse(HttpResponse<MusicVideoConfig> response) {
        if (response.isSuccessful()) {
          AppPreferences.getInstance().putBoolean(R.string.saved_auto_record_mv, response.getData().autoRecord);
        }
      }
    });

    squareService.getLiveShowConfigs(getLiveShowId()).enqueue(new ApiCallback<LiveShowConfig>() {
      @Override
      public void onResponse(HttpResponse<LiveShowConfig> response) {
        if (response.isSuccessful()) {
          liveView.setLiveShowConfig(response.getData());
        }
      }
    });
    squareService.getLiveShowPKConfig().compose(RxTransformers.ioToMain()).subscribe(this::onPkConfig);
    requestMyAssistants(null);
  }

  /**
   * Also called directly with null from setLiveShowId; the event argument is not read. The list is
   * replaced only on a successful response.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void requestMyAssistants(RequestMyAssistantsEvent event) {
    squareService.getMyAssistants().enqueue(new ApiCallback<LiveAssistantResult>() {
      @Override
      public void onResponse(HttpResponse<LiveAssistantResult> response) {
        if (response.isSuccessful()) {
          myAssistants.clear();
          myAssistants.addAll(response.getData().assistants);
        }
      }
    });
  }

  /**
   * Keeps the invitation id so a later sync_pk_invitation_status message can be matched to this
   * invitation.
   */
  public final void onPkInviteSent(PkInvitationResult invitation) throws Exception {
    pkManager.setRequestId(invitation.id);
  }

  public final void onPkConfig(LiveShowPkConfig config) throws Exception {
    showPkEntry = config.showPKEntry;
  }

  /**
   * Quits the PK first when PK info exists, then ends the show in either case.
   */
  public final void onEndPkConfirmed(DialogInterface dialogInterface, int i) {
    if (jointManager.getPkInfo() != null) {
      quitPk(jointManager.getPkInfo().id);
    }
    releaseLiveResources();
  }

  public final void startVideoFlow() {
    livePusher.startCameraPreview();
  }

  public final void showVideoParent() {
    mFlVideoParent.setVisibility(View.VISIBLE);
  }

  /**
   * While publishing and before the summary appears, leaving needs confirmation. Otherwise (before
   * publishing, or after the summary is shown) the activity leaves the show and finishes.
   */
  @Override
  public void onBackPressed() {
    if (publishing && !summaryShown) {
      confirmExit();
    }
    else {
      onLiveExitRequested();
    }
  }

  /**
   * Picks one of three confirmations in priority order: an active PK joint, then open joint items,
   * then a plain exit. Every positive button ends in releaseLiveResources.
   */
  public void confirmExit() {
    if (isJointActive()) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      // The message differs with jointManager.isPkInProgress(); both lead to quitting the PK and
      // ending the show.
      int msg = !jointManager.isPkInProgress() ? R.string.end_pk_and_live_show_confirm : R.string.end_pk_and_live_show_chat_after_pk_confirm;
      builder.setMessage(msg).setNegativeButton(R.string.cancel, null)
        .setPositiveButton(R.string.confirm, (dialogInterface, i) -> onEndPkConfirmed(dialogInterface, i))
        .show();
    }
    else if (getJointItemCount() > 0) {
      new AlertDialog.Builder(this).setMessage(R.string.joint_close_confirm_anchor)
        .setNegativeButton(R.string.cancel, null)
        .setPositiveButton(R.string.confirm, (dialogInterface, i) -> onCloseJointConfirmed(dialogInterface, i))
        .show();
    }
    else {
      new AlertDialog.Builder(this).setMessage(R.string.exit_live_confirm)
        .setNegativeButton(R.string.cancel, null)
        .setPositiveButton(R.string.confirm, (dialogInterface, i) -> onExitConfirmed(dialogInterface, i))
        .show();
    }
  }

  public final void onExitConfirmed(DialogInterface dialogInterface, int i) {
    releaseLiveResources();
  }

  public final void onCloseJointConfirmed(DialogInterface dialogInterface, int i) {
    cancelAllJoints();
    releaseLiveResources();
  }

  /**
   * Iterates over a copy, so a cancelJoin that removes its item from jointItems cannot break the
   * loop.
   */
  public final void cancelAllJoints() {
    List<JointPullItem> itemList = new ArrayList<>(jointItems);
    for (JointPullItem jointItem : itemList) {
      jointItem.cancelJoin();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    Analytics.logProperty("LivePublishActivityOnPause", "this", toString());
  }

  /**
   * Pairs with onStop, which pauses pushing when the screen is no longer visible.
   */
  @Override
  public void onResume() {
    super.onResume();
    Analytics.logProperty("LivePublishActivityOnResume", "this", toString());
    if (livePusher != null && livePusher.isPushStarted()) {
      livePusher.resumePushing();
    }
    if (livePusher != null) {
      livePusher.resumePushing();
    }
  }

  /**
   * Saves only when both the show id and the URL are known, because restoreSavedState resumes
   * pushing only when it finds both.
   */
  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    if (getLiveShowId() != null && publishUrl != null) {
      outState.putString(SAVED_LIVE_SHOW_ID_KEY, getLiveShowId());
      outState.putString(SAVED_PUBLISH_URL_KEY, publishUrl);
      outState.putInt(SAVED_PUBLISH_INCOME_KEY, liveShowIncome);
      outState.putLong(SAVED_ENTER_TIME_KEY, enterTimeMillis);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (livePusher != null && livePusher.isPushStarted()) {
      livePusher.pausePushing();
    }
  }

  /**
   * Clears the saved current show id that saveLiveShowId wrote, then frees the resources.
   * releaseResources null-checks its members because onDestroy can run without init ever having
   * run.
   */
  @Override
  public void onDestroy() {
    setLiveRunningStatic(false);
    AppPreferences.getInstance().putString(R.string.saved_current_publish_live_show_id, "");
    releaseResources();
    super.onDestroy();
  }

  @Override
  public void onLiveExitRequested() {
    leaveLiveShow();
    finish();
  }

  /**
   * Order matters. saveLiveShowId sets the id and connects the websocket before the gift data, the
   * show refresh and the pusher start, which all act on the new show.
   */
  public void startPublish(String liveShowId, String url, boolean needShowPublishStartTimer) {
    Analytics.logProperty("LivePublishActivityStartPublish", "liveShowId", liveShowId);
    publishing = true;
    publishUrl = url;
    saveLiveShowId(liveShowId);

    loadGiftData();

    refreshLiveShow();

    livePusher.url = url;

    livePusher.startPushing(livePusher.url);

    // Waits until mFlParent has been laid out, because the widget layer is shown and the countdown
    // starts from there.
    CommonUtils.runIfLaidOut(mFlParent, () -> onGlobalLayout(needShowPublishStartTimer));

    // One second later forces a global-layout dispatch, so layout listeners run again after the
    // widgets become visible.
    handler2.postDelayed(() -> dispatchLayout(), 1000);

    widgetsView.applyKeyboardLayout(false, -1);
  }

  /**
   * Reveals the widgets. Only a fresh start (true from the launcher) runs the countdown, the
   * three-second live-start timer and the start hints; a restored show passes false and skips
   * them.
   */
  public final boolean onGlobalLayout(boolean needShowPublishStartTimer) {
    widgetsView.setVisibility(View.VISIBLE);
    if (needShowPublishStartTimer) {
      widgetsView.startTimerCountdown();
      scheduleStartTimer();
      checkStartHints();

      Analytics.log("StartLivePublishOnGlobalLayoutCalled");
    }
    return true;
  }

  /**
   * The MV record hint is scheduled only when the live is not on trial, auto-record is off, the
   * hint has been shown at most three times and bookings without recording have covered at least
   * ten days. Example: count 2 and 12 days schedules the hint; count 4, or 9 days, does not.
   */
  private void checkStartHints() {
    if (!onTrial) {
      boolean autoRecordMvOff = AppPreferences.isAutoRecordMvDisabled();
      int showCount = AppPreferences.getMvHintShowCount();
      int accumulatedDays = AppPreferences.getMvHintAccumulateDays();
      boolean isShowCountTooMuch = showCount > 3;
      boolean isAccumulatedTooLittle = accumulatedDays < 10;
      if (autoRecordMvOff && !isShowCountTooMuch && !isAccumulatedTooLittle) {
        scheduleRecordHint();
      }
    }
    if (MyProfileStore.shouldShowOnboarding()) {
      scheduleTimeoutCheck();
    }
  }

  /**
   * Thirty seconds after the start, for users still in onboarding, shows the KTV hint if the
   * tutorial state allows it. The timer is dropped when the activity is destroyed.
   */
  public final void scheduleTimeoutCheck() {
    Observable
      .timer(30, TimeUnit.SECONDS)
      .compose(bindUntilEvent(ActivityEvent.DESTROY))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::onTimeoutCheck, Logger2::errorThrowable);
  }

  public final void onTimeoutCheck(Long aLong) throws Exception {
    showKtvHintIfNeeded();
  }

  /**
   * tutorialState decides. When the hint is shown, the preference marks it as seen.
   */
  public final void showKtvHintIfNeeded() {
    if (tutorialState.showKtvHint()) {
      AppPreferences.getInstance().putBoolean(R.string.saved_live_hint_publish_ktv_shown, true);
      widgetsView.showKtvHint();
    }
  }

  /**
   * When tutorialState allows it, only the preference is written; no view is shown here.
   */
  public final void showNewAudienceHint() {
    if (tutorialState.showNewAudienceHint()) {
      AppPreferences.getInstance().putBoolean(R.string.saved_live_hint_publish_new_audience_shown, true);
    }
  }

  /**
   * Three seconds after the countdown begins, sends the live start event and shows the timer hint.
   * The timer is bound to the activity lifecycle.
   */
  public final void scheduleStartTimer() {
    Observable.timer(3, TimeUnit.SECONDS).compose(RxTransformers.bindToLifecycle(this)).subscribe(this::onStartTimerFired);
  }

  public final void onStartTimerFired(Long aLong) throws Exception {
    sendLiveStartWhenReady();
    showStartTimerHint();
  }

  /**
   * Ten minutes into the show, shows the MV record hint. The timer is dropped on destroy.
   */
  public final void scheduleRecordHint() {
    Observable
      .timer(10, TimeUnit.MINUTES)
      .compose(bindUntilEvent(ActivityEvent.DESTROY))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::onMvRecordTimeout, Logger2::errorThrowable);
  }

  public final void onMvRecordTimeout(Long aLong) throws Exception {
    showMvRecordHint();
  }

  public final void showStartTimerHint() {
    if (tutorialState.showStartTimerHint()) {
      AppPreferences.getInstance().putBoolean(R.string.saved_live_hint_publish_timer_shown, true);
      widgetsView.showCenterHint();
    }
  }

  /**
   * Stores the id so onDestroy can clear it. The id is set before the websocket connects, so
   * message handlers that read getLiveShowId see the new show.
   */
  public final void saveLiveShowId(String liveShowId) {
    AppPreferences.getInstance().putString(R.string.saved_current_publish_live_show_id, liveShowId);
    String baseUrl = ApiUtils.getKeepAlivePublishUrl(liveShowId);
    setLiveShowId(liveShowId);
    connectWebSocket(baseUrl);
  }

  /**
   * Dispatches websocket messages by their type string. Each case parses the JSON payload into its
   * own model class; unknown types are ignored.
   */
  @Override
  public void onRawMessageReceived(String json, String type) {
    switch (type) {
      case "sync_live_show_income":
        // Only the field changes here; it is kept for onSaveInstanceState.
        liveShowIncome = parseWebSocketResult(json, Integer.class).payload;
        break;
      // Removes matching unmanaged joint items and shows the server's message as a toast.
      case "live_show_interaction_request_rejected": {
        LiveJointBaseResult result = parseWebSocketResult(json, LiveJointBaseResult.class).payload;
        removeJointsWithHint(result.jointId, result.message);
        break;
      }
      // On entering PK mode, sets the same video quality value as updateJointItem and resets the
      // match countdown. When the PK finishes, pushing restarts on the stored URL. In both cases
      // the end-PK button visibility is refreshed.
      case "sync_pk_info_v2": {
        PKInfoSync pkInfo = parseWebSocketResult(json, PKInfoSync.class).payload;
        if (pkInfo.isPKMode()) {
          livePusher.setVideoQuality(4);
          pkManager.reset();
        }
        else if (pkInfo.isPKFinished()) {
          livePusher.startPushing(livePusher.url);
        }
        updateEndPkButton();
        break;
      }
      case "sync_current_timing_red_envelopes":
        liveView.setLuckyMoneyList(parseWebSocketResult(json, TimingLuckyMoneyPayloadInfo.class).payload.currentTimingLuckyMoneyList);
        break;
      // The server list is treated as the full set of established joints;
      // syncEstablishedInteractions adds, reorders and removes items to match it.
      case "sync_established_interactions":
        syncEstablishedInteractions(parseWebSocketResult(json, EstablishedJointSync.class).payload.interactions);
        break;
      case "live_show_interaction_request_canceled": {
        // The photo invitation dialog is dismissed for any cancellation, but the toast appears
        // only when liveView still treats that joint as active.
        JointAnchorInvitationPhotoDetailDialog.Companion.dismiss(getSupportFragmentManager());
        LiveJointBaseResult result = parseWebSocketResult(json, LiveJointBaseResult.class).payload;
        if (liveView.isJointActive(result.jointId)) {
          ToastUtils.show(result.message);
        }
        break;
      }
      case "interaction_request_recommend_anchors_guide":
        showRecommendUsersGuide();
        break;
      case "new_live_show_interaction_request":
        // New joint requests are dropped while a PK application is pending or the PK dialog is
        // open.
        if (!pkManager.isApplied() && getSupportFragmentManager().findFragmentByTag(LiveShowPKDialog.TAG) == null) {
          LiveShowAnchorJointApply apply = parseWebSocketResult(json, LiveShowAnchorJointApply.class).payload;
          liveView.onNewJointApply(apply);
        }
        break;
      case "anchor_invite_audience_interaction_request_rejected": {
        LiveJointBaseResult result = parseWebSocketResult(json, LiveJointBaseResult.class).payload;
        removeJointsWithHint(result.jointId, result.message);
        break;
      }
      // Three outcomes share one handling: every matching unmanaged item is removed with the
      // server's hint.
      case "audience_timeout_to_confirm_interaction_request":
      case "live_show_interaction_request_timeouted":
      case "audience_reject_to_establish_interaction": {
        LiveJointBaseResult result = parseWebSocketResult(json, LiveJointBaseResult.class).payload;
        removeJointsWithHint(result.jointId, result.message);
        break;
      }
      case "anchor_invite_audience_interaction_request_canceled": {
        LiveJointBaseResult result = parseWebSocketResult(json, LiveJointBaseResult.class).payload;
        removeJointsWithHint(result.jointId, result.message);
        break;
      }
      case "interaction_hang_up": {
        LiveJointBaseResult result = parseWebSocketResult(json, LiveJointBaseResult.class).payload;
        // No toast for joints the anchor hung up, because onJointFinished recorded their ids
        // before the server echoed the hang-up.
        if (!hangUpJointIds.contains(result.jointId)) {
          ToastUtils.show(result.message);
        }
        break;
      }
      case "sync_current_timing_gift_red_envelopes": {
        TimingGiftLuckyMoneyPayloadInfo timingGiftLuckyMoneyPayloadInfo = parseWebSocketResult(json, TimingGiftLuckyMoneyPayloadInfo.class).payload;
        liveView.setGiftLuckyMoneyList(timingGiftLuckyMoneyPayloadInfo.getCurrentTimingGiftLuckyMoneyList());
        break;
      }
      case "sync_pk_match_status": {
        PKMatchStatusSync matchStatus = parseWebSocketResult(json, PKMatchStatusSync.class).payload;
        // Only status 1 with a user present, and a show whose summary is not yet shown, opens the
        // matched-user dialog and resets the countdown; other statuses are ignored.
        if (matchStatus.status == 1) {
          BaseUser user = matchStatus.user;
          if (user != null && !summaryShown) {
            LiveShowPKDialog.Companion.showMatchedUser(this, user);
            pkManager.reset();
          }
        }
        break;
      }
      case "new_pk_invitation":
        // A PK invitation reaches liveView only when there are no joint items.
        if (getJointItemCount() == 0) {
          PKInvitation invitation = parseWebSocketResult(json, PKInvitation.class).payload;
          liveView.onNewPkInvitation(invitation);
        }
        break;
      case "user_certification_passed":
        liveView.onCertificationPassed();
        break;
      case "sync_pk_invitation_status": {
        PKInvitationStatusSync invitationStatus = parseWebSocketResult(json, PKInvitationStatusSync.class).payload;
        // Ignores status updates for invitations other than the one stored by onPkInviteSent.
        // Status 1 notifies acceptance, status 2 rejection, and other values do nothing.
        if (invitationStatus.id.equals(pkManager.getRequestId())) {
          int status = invitationStatus.status;
          if (status == 1) {
            LiveShowPKDialog.Companion.notifyFriendAccepted(getSupportFragmentManager());
          }
          else if (status == 2) {
            LiveShowPKDialog.Companion.notifyFriendRejected(getSupportFragmentManager());
          }
        }
        break;
      }
      case "received_gift":
        // Sets the flag and lights the unread-gift dot on the anchor menu.
        receivedGift = true;
        LiveAnchorMenuDialog.updateUnreadGiftRedPoint(getSupportFragmentManager(), true);
        break;
      case "sync_waiting_interactions_info":
        // Updates the waiting counter and refreshes the joint list dialog if it is showing.
        SyncWaitInteractionsInfo data = parseWebSocketResult(json, SyncWaitInteractionsInfo.class).payload;
        liveView.setWaitingCount(data.getTotalCount());
        LivePublishJointListDialog.Companion.refresh(getSupportFragmentManager());
        break;
      default:
        break;
    }
  }

  /**
   * Collects matches before removing them, so jointItems is not changed while it is being
   * iterated. Managed items are skipped. One toast is shown per removed item, so with no match
   * nothing appears.
   */
  public final void removeJointsWithHint(String jointId, String hint) {
    List<JointPullItem> itemsToDelete = new ArrayList<>();
    for (JointPullItem item : jointItems) {
      if (!item.isManaged() && item.getJointId().equals(jointId)) {
        itemsToDelete.add(item);
      }
    }
    for (JointPullItem item : itemsToDelete) {
      ToastUtils.show(hint);
      removeJointItem(item);
    }
  }

  @Override
  public void onWebSocketFailure(int code, WebSocket connection) {
    // Only a 410 on a connection whose URI carries the reconnect marker ends the show. It is
    // posted to the UI thread because releaseLiveResources touches views.
    if (code == 410 && connection.getURI().toString().contains("reconnected=true")) {
      runOnUiThread(() -> finishLive());
    }
  }

  public final void finishLive() {
    releaseLiveResources();
  }

  /**
   * LiveStopEvent goes out before stopWebSocket, because sendJson needs the socket. The summary is
   * added before releaseResources destroys the video view and closes Realm.
   */
  @Override
  public void releaseLiveResources() {
    super.releaseLiveResources();
    sendJson(new LiveStopEvent());
    EventBus.getDefault().post(new LiveEndEvent());
    stopWebSocket();
    widgetsView.release();
    liveView.onLiveReleased();
    showLiveSummary();
    releaseResources();
  }

  /**
   * Removes handler callbacks first, so a pending live-start retry or layout dispatch cannot run
   * against released objects. Each member is null-checked because this also runs from onDestroy,
   * possibly when init never ran.
   */
  private void releaseResources() {
    handler2.removeCallbacksAndMessages(null);
    if (bgmPlayer != null) {
      bgmPlayer.cancelAll();
    }
    if (livePusher != null) {
      livePusher.release();
    }
    if (mVideoView != null) {
      mVideoView.removeAllViews();
      mVideoView.onDestroy();
      mVideoView = null;
    }
    if (jointItems != null) {
      // Each item is detached before the list is cleared, so no view stays attached to a list that
      // no longer tracks it.
      for (JointItem item : jointItems) {
        item.detach();
      }
      jointItems.clear();
    }
    if (mLyricView != null) {
      mLyricView.releaseAnimation();
    }
    if (accompanyController != null) {
      accompanyController.release();
    }
    if (interactionButton != null) {
      interactionButton.releaseAnimation();
    }
    if (pkManager != null) {
      pkManager.cancelTimer();
    }
    realm.close();
  }

  /**
   * Duration is in milliseconds and counts from the marked enter time; an enter time of 0 (never
   * marked) gives 0. Example: marked 90 s ago, so 90000 is passed.
   */
  public final void showLiveSummary() {
    if (summaryShown) {
      return;
    }
    summaryShown = true;
    LiveSummaryView summary = getSummary();
    int duration = getEnterTime() == 0 ? 0 : (int) (System.currentTimeMillis() - getEnterTime());
    summary.setLiveShowDuration(duration);
    mFlParent.addView(summary);
    summary.showSharePicker();
  }

  @Override
  public void onShareMediaSelected(SHARE_MEDIA shareMedia) {
    if (summaryListener != null) {
      summaryListener.onShareMediaSelected(shareMedia);
    }
  }

  /**
   * Builds the widget layer, binds it to liveView, places the observer layout and starts the
   * duration tick. Fields created here (widgetsView, liveView) are needed by the PK controller
   * that init creates next.
   */
  public final void setupWidgets() {
    widgetsView = (LiveWidgetsView) findViewById(R.id.widgets_view);
    widgetsView.initContent();
    widgetsView.mFlEndPk.setOnClickListener(this::onEndPkEarlyClick);
    widgetsView.setAdditionalTouchListener(event -> dispatchPkTouch(event));
    liveView = getLiveView();
    liveView.setWidgets(widgetsView);
    summaryView.setLiveShowDuration(0);
    liveView.setAnchor(BaseUser.getMyself());
    liveView.setPkMode(false);
    anchorObserverLayout = new LiveAnchorObserverLayout(this, null);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.gravity = Gravity.END;
    params.topMargin = CommonUtils.dpToPxInt(82f);
    params.rightMargin = CommonUtils.dpToPxInt(10f);
    // Inserted at child index 3 of the status-bar container, 82 dp from the top and 10 dp from the
    // right, aligned to the end edge.
    widgetsView.mFlFitStatusBar.addView(anchorObserverLayout, 3, params);

    // Ticks every second starting at once, bound to the activity lifecycle, and updates the
    // duration label.
    widgetTickDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).compose(RxTransformers.bindToLifecycle(this)).subscribe(this::onWidgetTick);

    // The PK button starts hidden (createInteractionButton sets GONE) and opens the default PK
    // dialog when tapped.
    interactionButton = createInteractionButton(R.drawable.interaction_pk, 0xFFFF4A83, this::onPkButtonClick);
    liveView.setInteractionButton(interactionButton);
  }

  public final void onPkButtonClick(View view) {
    LiveShowPKDialog.Companion.showDefault(this);
  }

  /**
   * Before the enter time is marked (0), the label shows 00:00. Example: marked 125000 ms ago, so
   * 125 seconds are passed to formatMinSec.
   */
  public final void onWidgetTick(Long aLong) throws Exception {
    long enterTime = getEnterTime();
    if (enterTime > 0) {
      setLiveDuration(TimeUtils.formatMinSec((int) ((System.currentTimeMillis() - enterTime) / 1000), false));
    }
    else {
      setLiveDuration("00:00");
    }
  }

  @Override
  public void playBgm(String url) {
    livePusher.playBgm(url);
  }

  @Override
  public void stopBgm() {
    livePusher.stopBgm();
  }

  /**
   * With auto-record on outside trial and the lyric UI showing, asks first. Otherwise it closes
   * the KTV part with force.
   */
  public void onCloseRequest() {
    if (AppPreferences.isAutoRecordMvWithoutTrial() && mLyricView.isUiShown()) {
      LivePublishKtvCloseConfirmDialog.showConfirmDialog(getSupportFragmentManager());
    }
    else {
      onCloseLive(true);
    }
  }

  @Override
  public void onClose() {
    confirmExit();
  }

  /**
   * The two flags are opposite: forced close (true) passes canSave false, and a normal end (false)
   * passes canSave true.
   */
  public void onCloseLive(boolean forceClose) {
    closeLive(forceClose, !forceClose);
  }

  /**
   * Stops the recording with the given flags. On a forced close, tells the server that the current
   * accompany stopped. The controller is reset in both cases.
   */
  public void closeLive(boolean forceClose, boolean canSave) {
    livePusher.stopRecording(forceClose, canSave);
    Accompany accompany = accompanyController.getCurrentAccompany();
    if (forceClose && accompany != null) {
      stopAccompany(accompany.realmGet$id());
    }
    accompanyController.reset();
  }

  /**
   * Local removal only, with no hint text.
   */
  public final void cancelJointItems(String jointId) {
    removeJointsWithHint(jointId, null);
  }

  /**
   * An empty id is ignored. Otherwise the item is removed locally before the server is told, so
   * the UI does not wait for the network.
   */
  public final void cancelInviteAudience(String jointId) {
    if (TextUtils.isEmpty(jointId)) {
      return;
    }
    cancelJointItems(jointId);
    squareService.postAudienceInvitationJointCancel(jointId)
      .compose(RxTransformers.ioToMain())
      .subscribe(LivePublishActivity::onCancelInviteAudienceResult, Logger2::errorThrowable);
  }

  public final void hangUpInviteAudience(String jointId) {
    squareService.postAudienceInvitationJointHangup(jointId)
      .compose(RxTransformers.ioToMain())
      .subscribe(LivePublishActivity::onHangUpInviteAudienceResult, Logger2::errorThrowable);
  }

  /**
   * Removes the locally added item, then tells the server; the response goes to an empty callback.
   */
  public final void regretAnchorInvite(String jointId) {
    cancelJointItems(jointId);
    squareService.postJointAnchorRegret(jointId).enqueue(new LivePublishActivity$EmptyResponseCallbackA(this));
  }

  /**
   * The joint item (request type 1) is added only after the server returns the joint id. A 403
   * shows the server's message; any other failure shows a generic one.
   */
  public void requestLiveShowJoint(String toLiveShowId, BaseUser user) {
    if (!canAddJoint()) {
      return;
    }
    squareService.postLiveShowJointRequest(new LiveShowJointRequest(liveView.getLiveShowId(), toLiveShowId)).enqueue(new ApiCallback<LiveShowJointResult>() {
      @Override
      public void onResponse(HttpResponse<LiveShowJointResult> response) {
        if (response.isSuccessful()) {
          String jointId = response.getData().id;
          JointPullItem jointPullItem = new JointPullItem(LivePublishActivity.this, jointId, user, 1, MyProfileStore.getUserId());
          jointPullItem.setIvHangUpEnable(true);
          attachJointItem(jointPullItem, getLiveShowCancelListener());
        }
        else if (response.getCode() == 403) {
          ToastUtils.show(apiHelper.getErrorMessage(response.getRawResponse()));
        }
        else {
          ToastUtils.show(R.string.request_fail);
        }
      }
    });
  }

  public final void cancelRequestLiveShow(String jointId) {
    if (TextUtils.isEmpty(jointId)) {
      return;
    }
    cancelJointItems(jointId);
    squareService.postLiveShowJointCancel(jointId).enqueue(new LivePublishActivity$EmptyResponseCallbackB(this));
  }

  public final void hangUpLiveShowJoint(String jointId) {
    squareService.postLiveShowJointHangUp(jointId).enqueue(new LivePublishActivity$EmptyResponseCallbackC(this));
  }

  /**
   * Same flow as requestLiveShowJoint, but with request type 3 and the audience cancel listener;
   * success is tracked with the accompany permission flag.
   */
  public void inviteAudience(BaseUser user) {
    if (!canAddJoint()) {
      return;
    }
    squareService.postInviteAudienceJointRequest(new JointInviteAudienceRequestBody(getLiveShowId(), user.id)).enqueue(new ApiCallback<JointInviteAudienceResult>() {
      @Override
      public void onResponse(HttpResponse<JointInviteAudienceResult> response) {
        if (response.isSuccessful()) {
          Analytics.trackProperty("APIAnchorInviteAudienceInteractionRequestsSuccess", "allowAudiencePlayAccompany", String.valueOf(isAudiencePlayAccompanyAllowed()));
          String jointId = response.getData().id;
          JointPullItem jointItem = new JointPullItem(LivePublishActivity.this, jointId, user, 3, MyProfileStore.getUserId());
          jointItem.setIvHangUpEnable(true);
          attachJointItem(jointItem, getAudienceCancelListener());
        }
        else if (response.getCode() == 403) {
          ToastUtils.show(apiHelper.getErrorMessage(response.getRawResponse()));
        }
        else {
          ToastUtils.show(R.string.request_fail);
        }
      }
    });
  }

  /**
   * canAddJoint is checked again because the count may have changed while the request was in
   * flight. New items go to the top, and a waiting timer removes the item with a timeout hint if
   * it expires.
   */
  public final void attachJointItem(final JointPullItem jointPullItem, JointPullItem.OnHangUpListener onHangUpListener) {
    if (!canAddJoint()) {
      return;
    }

    jointPullItem.setOnHangUpListener(onHangUpListener);

    addJointAt(jointPullItem, TOP_POSITION);

    jointPullItem.startWaitingTimer(() -> onJointTimeout(jointPullItem));
  }

  public final void onJointTimeout(JointPullItem jointPullItem) {
    removeJointsWithHint(jointPullItem.getJointId(), getString(R.string.joint_time_out));
  }

  /**
   * No joint without a live object on the pusher, and at most two items. Example: with two items
   * this returns false.
   */
  public final boolean canAddJoint() {
    if (livePusher.live == null) {
      return false;
    }
    return getJointItemCount() < 2;
  }

  public final void hangupJointItem(String jointId) {
    squareService.postJointHangUp(jointId).enqueue(new LivePublishActivity$EmptyResponseCallbackD(this));
  }

  /**
   * Matches each server result to a local item by joint id and updates it at the server's index;
   * local items left unmatched are removed afterwards. Example: local [A], server [B, A]: B is
   * created at index 0, A moves to index 1, and nothing is removed.
   */
  public final void syncEstablishedInteractions(List<JointResult> results) {
    List<JointPullItem> remainingItems = new ArrayList<>(jointItems);
    for (int index = 0; index < results.size(); index++) {
      JointResult result = results.get(index);
      JointPullItem foundItem = null;
      for (JointPullItem item : remainingItems) {
        if (result.jointId.equals(item.getJointId())) {
          foundItem = item;
          break;
        }
      }
      if (foundItem != null) {
        remainingItems.remove(foundItem);
      }
      updateJointItem(foundItem, result, index);
    }
    for (JointPullItem item : remainingItems) {
      removeJointItem(item);
    }
  }

  /**
   * Managed items are only updated. A missing item is created (if room remains). An existing
   * unmanaged item is taken out and re-added at the given index, because addJointAt ignores items
   * that are already in the list.
   */
  public final void updateJointItem(@Nullable JointPullItem item, @NonNull JointResult jointResult, int index) {
    if (item != null && item.isManaged()) {
      item.update(jointResult);
      return;
    }

    JointPullItem target = null;
    if (item == null) {
      if (!canAddJoint()) {
        return;
      }
      target = new JointPullItem(this, jointResult, jointResult.requestType);
      addJointAt(target, index);
    }
    else {
      ViewGroup parent = (ViewGroup) item.getParent();
      if (parent != null) {
        jointItems.remove(item);
        parent.removeView(item);
        addJointAt(item, index);
      }
      target = item;
      target.update(jointResult);
      target.showNormal();
    }
    // Uses the same quality value the PK sync sets; resumeNormalLivePublish restarts pushing once
    // the last item leaves.
    livePusher.setVideoQuality(4);
    target.setOnJointItemFinishListener(this::onJointFinished);
    target.setOnJointPullSuccessListener(this::mixAllJoints);

    // Swaps the waiting-phase cancel listener for the hang-up listener matching request types 3, 0
    // or 1; any other type keeps the listener it already had.
    switch (target.getJointRequestType()) {
      case 3:
        target.setOnHangUpListener(getAudienceHangUpListener());
        break;
      case 0:
        target.setOnHangUpListener(getJointHangUpListener());
        break;
      case 1:
        target.setOnHangUpListener(getLiveShowHangUpListener());
        break;
    }

    // An established joint closes an open KTV session with force, after a toast.
    if (mLyricView.isUiShown()) {
      ToastUtils.show(R.string.joint_close_ktv_notice);
      onCloseLive(true);
    }
    target.start();

    Map<String, String> props = new HashMap<>(3);
    if (item != null) {
      props.put("foundedItem", item.getJointId());
    }
    props.put("jointResult", jointResult.jointId);
    props.put("dataPosition", String.valueOf(index));
    Analytics.logProperties("LivePullUpdateJoint", props);
  }

  public final JointPullItem.OnHangUpListener getJointHangUpListener() {
    if (jointHangUpListener == null) {
      jointHangUpListener = this::hangupJointItem;
    }
    return jointHangUpListener;
  }

  public final JointPullItem.OnHangUpListener getAudienceCancelListener() {
    if (audienceCancelListener == null) {
      audienceCancelListener = this::cancelInviteAudience;
    }
    return audienceCancelListener;
  }

  public final JointPullItem.OnHangUpListener getLiveShowCancelListener() {
    if (liveShowCancelListener == null) {
      liveShowCancelListener = this::cancelRequestLiveShow;
    }
    return liveShowCancelListener;
  }

  public final JointPullItem.OnHangUpListener getLiveShowHangUpListener() {
    if (liveShowHangUpListener == null) {
      liveShowHangUpListener = this::hangUpLiveShowJoint;
    }
    return liveShowHangUpListener;
  }

  public final JointPullItem.OnHangUpListener getAnchorRegretListener() {
    if (anchorRegretListener == null) {
      anchorRegretListener = this::regretAnchorInvite;
    }
    return anchorRegretListener;
  }

  public final JointPullItem.OnHangUpListener getAudienceHangUpListener() {
    if (audienceHangUpListener == null) {
      audienceHangUpListener = this::hangUpInviteAudience;
    }
    return audienceHangUpListener;
  }

  public static void onHangUpInviteAudienceResult(ResponseBody body) throws Exception {
  }

  public static void onCancelInviteAudienceResult(ResponseBody body) throws Exception {
  }

  /**
   * Duplicates are ignored. For a real index the view goes to size minus one minus that index, so
   * the container is in reverse list order. Example: adding at 0 then at 1 puts the second item's
   * view above the first.
   */
  public final void addJointAt(JointPullItem jointPullItem, int dataPosition) {
    if (jointItems.contains(jointPullItem)) {
      return;
    }

    if (dataPosition == TOP_POSITION) {
      jointItems.add(0, jointPullItem);

      mJointItemContainer.addView(jointPullItem, 0);
    }
    else {
      jointItems.add(dataPosition, jointPullItem);

      mJointItemContainer.addView(jointPullItem, jointItems.size() - 1 - dataPosition);
    }

    updateBottomMargin();
  }

  /**
   * Lifts the joint-affected bottom views by 60 dp plus 185 dp per item. Example: two items give
   * 60 + 370 dp, each converted to pixels separately.
   */
  public final void updateBottomMargin() {
    liveView.setJointCount(getJointItemCount());
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) widgetsView.mLlBottomJointAffectedView.getLayoutParams();
    params.bottomMargin = CommonUtils.dpToPxInt(60f) + getJointItemCount() * CommonUtils.dpToPxInt(185f);
    widgetsView.mLlBottomJointAffectedView.setLayoutParams(params);
  }

  public int getJointItemCount() {
    return jointItems.size();
  }

  /**
   * Keeps the recording (a non-forced close) only when the accompany ended with err 0 and no item
   * appeared beyond the snapshot. Removed items still pass: snapshot [A, B] and now [A] count as
   * unchanged.
   */
  public void onAccompanyComplete(int err) {
    if (previousJointItems.containsAll(jointItems) && err == 0) {
      onCloseLive(false);
    }
    else {
      onCloseLive(true);
    }
  }

  /**
   * Accepts null. The mix, margin and normal push are updated even when nothing was removed; the
   * return value is what detach reported.
   */
  public final boolean removeJointItem(JointPullItem jointPullItem) {
    boolean removed = false;

    if (jointPullItem != null) {
      removed = jointPullItem.detach();
      jointItems.remove(jointPullItem);
    }

    mixAllJoints();
    updateBottomMargin();

    if (getJointItemCount() == 0) {
      resumeNormalLivePublish();
    }

    Map<String, String> props = new HashMap<>(2);
    if (jointPullItem != null) {
      props.put("jointItem", jointPullItem.getJointId());
    }
    props.put("leaveSuccess", String.valueOf(removed));
    Analytics.logProperties("LivePullLeaveJoint", props);

    return removed;
  }

  /**
   * Sends one mix entry per playing, managed item. Slot i is the item's list index, so skipped
   * items still keep their slot. Example: scale 1, 720x1280 publish gives 180x270 tiles at x 540,
   * y 900 for i 0 and y 630 for i 1.
   */
  public final void mixAllJoints() {
    JointMixStreamsRequest requestBody = new JointMixStreamsRequest(getLiveShowId());
    for (int i = 0; i < jointItems.size(); i++) {
      JointPullItem jointItem = jointItems.get(i);
      if (!jointItem.isPlaying() || !jointItem.isManaged()) {
        continue;
      }

      JointMixStreamConfig config;
      float scale = LivePublishExec.scaleForQuality(livePusher.getBeautyQualityScale());
      int publishWidth = livePusher.getVideoWidth();
      int publishHeight = livePusher.getVideoHeight();
      int jointWidth = (int) (scale * 180);
      int jointHeight = (int) (jointWidth * 1.5f);
      int locationX = publishWidth - jointWidth;
      int locationY = publishHeight - jointHeight * (i + 1) - (int) (scale * 110);
      int playWidth = jointItem.getVideoWidth();
      int playHeight = jointItem.getVideoHeight();
      // Crops the joint video to a 2:3 tile centred vertically. Example: 360x640 gives crop height
      // 540 at y 50. A 360x480 video gives a negative y, which is clamped to 0 and falls back to a
      // plain config.
      int shouldHeight = (int) (playWidth * 1.5f);
      int cropLocationX = 0;
      int cropLocationY = (playHeight - shouldHeight) / 2;
      if (cropLocationY < 0) {
        cropLocationY = 0;
      }

      if (playWidth == 0 || playHeight == 0 || cropLocationY <= 0) {
        config = new JointMixStreamConfig(jointItem.getJointId(), jointItem.getJointRequestType(),
          jointWidth, jointHeight, locationX, locationY);
      }
      else {
        config = new JointMixStreamConfigWithCrop(jointItem.getJointId(), jointItem.getJointRequestType(),
          jointWidth, jointHeight, locationX, locationY);
        ((JointMixStreamConfigWithCrop) config).setCropConfig(cropLocationX, cropLocationY, playWidth, shouldHeight);
      }
      requestBody.addMixConfig(config);
    }
    mixJointStreams(requestBody);
  }

  /**
   * Skips the request only when there is nothing to mix, no request in flight and the last
   * successful mix was empty as well. An empty request is still sent after a non-empty mix, so the
   * server learns the layout is empty.
   */
  public final void mixJointStreams(JointMixStreamsRequest requestBody) {
    if (requestBody.mixConfigs.isEmpty() && (mixStreamsDisposable == null || mixStreamsDisposable.isDisposed()) && (pendingMixRequest == null || pendingMixRequest.mixConfigs.isEmpty())) {
      Analytics.log("MixJointStreamsNoNeedRequest");
      return;
    }

    if (mixStreamsDisposable != null) {
      mixStreamsDisposable.dispose();
    }

    // Retried through RetryWithDelay(5, 2000) and bound to the activity lifecycle; success stores
    // the request as pendingMixRequest.
    mixStreamsDisposable =
      squareService.mixJointStreams(requestBody)
        .retryWhen(new RetryWithDelay(5, 2000))
        .compose(RxTransformers.bindToLifecycle(this)).subscribe(body -> onMixStreamsResult(requestBody, body));
  }

  /**
   * Called when the last joint leaves: restarts pushing on the stored URL.
   */
  public final void resumeNormalLivePublish() {
    Logger2.debug(TAG, "resumeNormalLivePublish");
    updateBottomMargin();
    livePusher.startPushing(livePusher.url);
  }

  public final void onMixStreamsResult(JointMixStreamsRequest requestBody, ResponseBody body) throws Exception {
    pendingMixRequest = requestBody;
  }

  /**
   * The id is recorded before removal, so the server's later interaction_hang_up message shows no
   * toast.
   */
  public final void onJointFinished(JointItem item) {
    hangUpJointIds.add(item.getJointId());
    removeJointItem((JointPullItem) item);
  }

  @Override
  public int getMediaType() {
    return liveView.getMediaType();
  }

  public void pausePusher() {
    if (livePusher != null) {
      livePusher.pausePushing();
    }
  }

  public void stopRecordingMonitor() {
    liveView.stopRecordingMonitor();
  }

  /**
   * A reading (LivePublishLauncherDialog calls it when the created live is on trial; no other name
   * in the tree covers it): the live duration tick runs again if it was stopped.
   */
  public void resumeTimer() {
    if (widgetTickDisposable == null || widgetTickDisposable.isDisposed()) {
      widgetTickDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).compose(RxTransformers.bindToLifecycle(this)).subscribe(this::onWidgetTick);
    }
  }

  /**
   * True whenever the controller holds a current accompany, whether or not audio is playing at
   * this moment.
   */
  @Override
  public boolean isAccompanyPlaying() {
    return accompanyController.getCurrentAccompany() != null;
  }

  @Override
  public boolean isLiveChatting() {
    return LiveChatFloatManager.hasChatService();
  }

  public final void setLiveDuration(String duration) {
    anchorObserverLayout.getTvOpenLiveShowTime().setText(duration);
  }

  /**
   * Also gates onNetStatus3, which skips formatting while the label is hidden.
   */
  public void toggleNetSpeed() {
    netSpeedVisible = !netSpeedVisible;
    anchorObserverLayout.getLlNetSpeed().setVisibility(netSpeedVisible ? View.VISIBLE : View.GONE);
  }

  /**
   * Fire-and-forget; the result and any error are not handled here.
   */
  public void quitPk(String pkId) {
    squareService.quitLiveShowPK(pkId).compose(RxTransformers.ioToMain()).subscribe();
  }

  public boolean isNetSpeedShown() {
    return netSpeedVisible;
  }

  public void updateEndPkButton() {
    if (isJointActive()) {
      widgetsView.mFlEndPk.setVisibility(View.VISIBLE);
    }
    else {
      widgetsView.mFlEndPk.setVisibility(View.GONE);
    }
  }

  /**
   * Runs the parent's global-layout listeners without waiting for a new layout pass.
   */
  public final void dispatchLayout() {
    mFlParent.getViewTreeObserver().dispatchOnGlobalLayout();
  }

  public final void showRecommendUsersGuide() {
    squareService.getJointRecommendUsersResult().compose(RxTransformers.bindToLifecycle(this))
      .subscribe(this::showRecommendUsers);
  }

  /**
   * Keeps only users who are live now, at most the first five in server order. Example: eight live
   * users give five. The video or photo dialog is chosen by the preview flag.
   */
  public final void showRecommendUsers(JointRecommendUsersResult result) throws Exception {
    ArrayList<JointRecommendUser> users = new ArrayList<>();
    for (JointRecommendUser user : result.getRecommendUsers()) {
      if (user.isLiveShowing()) {
        users.add(user);
      }
    }

    if (users.size() > 5) {
      users = new ArrayList<>(users.subList(0, 5));
    }

    if (LiveJoinUtil.Companion.isAnchorInteractionPreview()) {
      JointRecommendAnchorVideoDetailDialog.Companion.show(getSupportFragmentManager(), users, true);
    }
    else {
      JointRecommendAnchorPhotoDetailDialog.Launcher.show(getSupportFragmentManager(), users, true);
    }

    Analytics.trackProperty("RecommendInteractionDialog", "autoShow", "true");
  }

  public void showInteractionRequest(LiveShowAnchorJointApply apply, long guideTimestamp) {
    Analytics.track("InteractionRequestMsgAnchorClick");

    if (LiveJoinUtil.Companion.isAnchorInteractionPreview()) {
      JointAnchorInvitationVideoDetailDialog.Companion.show(getSupportFragmentManager(), apply, guideTimestamp);
    }
    else {
      JointAnchorInvitationPhotoDetailDialog.Companion.show(getSupportFragmentManager(), apply, guideTimestamp);
    }
  }

  /**
   * A user with no live show gets the photo dialog. A live user gets the video or photo dialog by
   * the preview flag. onFinish does nothing.
   */
  public void showBroadcastDetail(final String userId) {
    LiveJoinUtil.Companion.observeLiveShow(new JoinCallback() {
      @Override
      public void onFinish() {
      }

      @Override
      public void onNotFound() {
        JointBroadcastPhotoDetailDialog.Launcher.show(getSupportFragmentManager(), userId);
      }

      @Override
      public void onLiveShow(String liveShowId) {
        if (LiveJoinUtil.Companion.isAnchorInteractionPreview()) {
          JointBroadcastVideoDetailDialog.Companion.show(getSupportFragmentManager(), userId);
        }
        else {
          JointBroadcastPhotoDetailDialog.Launcher.show(getSupportFragmentManager(), userId);
        }
      }
    }, squareService.getLiveShowByUserId(userId).compose(RxTransformers.bindToLifecycle(this)));
  }

  /**
   * Adds the item (request type 0, regret listener) before the server accepts, so the UI reacts at
   * once. A failed accept removes it again with the server's 403 message or a generic one.
   */
  public void acceptAnchorInvitation(final String jointId, BaseUser applyAudience) {
    if (!canAddJoint()) {
      return;
    }
    attachJointItem(new JointPullItem(this, jointId, applyAudience, 0, MyProfileStore.getUserId()),
      getAnchorRegretListener());
    squareService.postJointAnchorAccept(jointId).enqueue(new ApiCallback<ResponseBody>() {
      @Override
      public void onResponse(HttpResponse<ResponseBody> response) {
        if (!response.isSuccessful()) {
          if (response.getCode() == 403) {
            removeJointsWithHint(jointId, apiHelper.getErrorMessage(response.getRawResponse()));
          }
          else {
            removeJointsWithHint(jointId, getString(R.string.request_fail));
          }
        }
      }
    });
  }

  /**
   * No item is added here; syncEstablishedInteractions creates one when the server lists the
   * joint. A 403 goes to the error reporter, and other failures show a toast.
   */
  public void acceptLiveShowJoint(String jointId) {
    squareService.postLiveShowJointAccept(jointId).enqueue(new ApiCallback<ResponseBody>() {
      @Override
      public void onResponse(HttpResponse<ResponseBody> response) {
        if (response.getCode() == 403) {
          apiHelper.reportResponseError(response.getRawResponse());
        }
        else if (!response.isSuccessful()) {
          ToastUtils.show(R.string.request_fail);
        }
      }
    });
  }

  public void rejectLiveShowJoint(String jointId) {
    squareService.postLiveShowJointReject(jointId).enqueue(new ApiCallback<ResponseBody>() {
      @Override
      public void onResponse(HttpResponse<ResponseBody> response) {
      }
    });
  }

  public boolean isJointActive(String jointId) {
    return liveView.isJointActive(jointId);
  }

  /**
   * Cancels any earlier start request before sending a new one. On success, recordAccompanyBooking
   * closes the current recording and prepares the accompany.
   */
  public final void playAccompany(final Accompany accompany) {
    if (accompanyDisposable != null && !accompanyDisposable.isDisposed()) {
      accompanyDisposable.dispose();
    }

    accompanyDisposable =
      squareService.markLiveShowAccompanyPlayStart(liveShowId, new AccompanyIdRequest(accompany.realmGet$id()))
        .compose(RxTransformers.bindToLifecycle(this))
        .doFinally(this::clearAccompanyDisposable)
        .subscribe(body -> onAccompanyPlayed(accompany, body), LivePublishActivity::handleAccompanyError);
  }

  public final void onAccompanyPlayed(Accompany accompany, ResponseBody body) throws Exception {
    recordAccompanyBooking(accompany);
  }

  public final void stopAccompany(String accompanyId) {
    stopAccompanyWithListener(accompanyId, null);
  }

  /**
   * Retried through RetryWithDelay(5, 1000). The listener runs only after the server confirms the
   * stop; if the call finally fails, the listener is not called.
   */
  public final void stopAccompanyWithListener(final String accompanyId, @Nullable final AccompanyStopListener stopListener) {
    squareService.markLiveShowAccompanyPlayStop(liveShowId, new AccompanyIdRequest(accompanyId)).retryWhen(new RetryWithDelay(5, 1000))
      .compose(RxTransformers.bindToLifecycle(this)).subscribe(accompanyStopBody -> notifyAccompanyStopped(stopListener, accompanyStopBody),
        LivePublishActivity::handleAccompanyError);
  }

  public static void notifyAccompanyStopped(@Nullable AccompanyStopListener stopListener, ResponseBody body) throws Exception {
    if (stopListener != null) {
      stopListener.onStopped();
    }
  }

  /**
   * Runs after the old accompany has stopped: resets the controller, then starts the new one.
   */
  public final void onAccompanySelected(ApplyEvent event) {
    accompanyController.reset();

    playAccompany(event.accompany);
  }

  /**
   * Closes any recording with force before preparing the new accompany. With auto-record off, the
   * day counter grows at most once per day of year: last booking on day 40 and now day 41 adds
   * one, while two bookings on day 40 add one in total. A first booking (timestamp 0) always
   * counts.
   */
  private void recordAccompanyBooking(Accompany accompany) {
    onCloseLive(true);
    accompanyController.prepareAccompany(accompany);

    if (AppPreferences.isAutoRecordMvDisabled()) {
      int totalDays = AppPreferences.getMvHintAccumulateDays();
      long timestamp = AppPreferences.getInstance().getLong(R.string.saved_mv_hint_last_book_accompany_without_recording_timestamp, 0L);
      if (timestamp == 0) {
        AppPreferences.setMvHintAccumulateDays(totalDays + 1);
      }
      else {
        Calendar lastBookAccompanyWithoutRecordingCal = Calendar.getInstance();
        lastBookAccompanyWithoutRecordingCal.setTimeInMillis(timestamp);
        int lastBookAccompanyDayOfYear = lastBookAccompanyWithoutRecordingCal.get(Calendar.DAY_OF_YEAR);
        lastBookAccompanyWithoutRecordingCal.setTimeInMillis(System.currentTimeMillis());
        int currentDayOfYear = lastBookAccompanyWithoutRecordingCal.get(Calendar.DAY_OF_YEAR);
        if (lastBookAccompanyDayOfYear != currentDayOfYear) {
          AppPreferences.setMvHintAccumulateDays(totalDays + 1);
        }
      }
      AppPreferences.getInstance().putLong(R.string.saved_mv_hint_last_book_accompany_without_recording_timestamp, System.currentTimeMillis());
    }
  }

  public final void clearAccompanyDisposable() throws Exception {
    accompanyDisposable = null;
  }

  /**
   * Uses the first AppConfigs row. copyFromRealm gives an unmanaged copy, so the pusher does not
   * depend on the open Realm; with no stored config the pusher gets null.
   */
  public final void setupPusher() {
    AppConfigs appConfigs = realm.where(AppConfigs.class).findFirst();
    LiveShowPublishConfig config = null;
    if (appConfigs != null && appConfigs.realmGet$liveShowGlobalConfigs() != null) {
      config = realm.copyFromRealm(appConfigs.realmGet$liveShowGlobalConfigs().getPublishConfig());
    }
    livePusher = new LivePublishExec(mVideoView, config);
    livePusher.attachActivity(this);
    livePusher.setCallback(new LivePublishExec.PublishCallback() {
      @Override
      public String getTag() {
        return getLiveShowId();
      }

      @Override
      public String getName() {
        return "LiveSDKPush";
      }

      @Override
      public void onNetStatus3(Bundle status) {
        if (!netSpeedVisible) {
          return;
        }
        String speed;
        // NET_SPEED 以 kbps 计，换算为 KB/s
        float value = status.getInt("NET_SPEED") * 1.0f / 8;
        // Example: NET_SPEED 16000 gives 2000 KB/s, which is above 1024, so floor(2000)/1024 is
        // shown as 2.0MB/s. NET_SPEED 8000 gives 1000.0KB/s.
        if (value > 1024) {
          speed = String.format("%.1f", Math.floor(value) / 1024);
          setNetSpeed(speed + "MB/s");
        }
        else {
          speed = String.format("%.1f", value);
          setNetSpeed(speed + "KB/s");
        }
      }
    });
    // The mirror setting is applied only if it was stored before; otherwise the pusher keeps its
    // default.
    if (AppPreferences.getInstance().contains(R.string.saved_saved_live_publish_is_facing_camera_mirror)) {
      setCameraMirror(AppPreferences.getInstance().getBoolean(R.string.saved_saved_live_publish_is_facing_camera_mirror, false));
    }
  }

  public final void setNetSpeed(String speed) {
    anchorObserverLayout.getTvNetSpeed().setText(speed);
  }

  /**
   * The choice is stored only when a pusher exists to apply it to.
   */
  public void setCameraMirror(boolean mirror) {
    if (livePusher != null) {
      livePusher.setMirror(mirror);
      AppPreferences.getInstance().putBoolean(R.string.saved_saved_live_publish_is_facing_camera_mirror, mirror);
    }
  }

  /**
   * Needs livePusher, so it runs after setupPusher in init.
   */
  public final void setupLyricAndAccompany() {
    mLyricView.setAccompanyTerminator(this);
    accompanyController = new KtvAccompanyController(this, mLyricView, livePusher);
    accompanyController.setAccompanyListener(this);
  }

  /**
   * Each showing increases the count and resets the day counter to 0, so another ten days must
   * accumulate before checkStartHints schedules it again.
   */
  public final void showMvRecordHint() {
    int showCount = AppPreferences.getMvHintShowCount();
    showCount++;
    AppPreferences.setMvHintShowCount(showCount);
    AppPreferences.setMvHintAccumulateDays(0);
    Analytics.track("MvRecordHintDialogShow");
    new AlertDialog.Builder(this).setMessage(R.string.mv_record_hint)
      .setPositiveButton(R.string.mv_record_hint_positive, this::onMvRecordConfirmed)
      .setNegativeButton(R.string.next_time, null)
      .show();
  }

  public final void onMvRecordConfirmed(DialogInterface dialogInterface, int i) {
    setAutoRecordMv(true);
    LiveShowKtvBookDialog.show(getSupportFragmentManager(), getLiveShowId(), true);
  }

  /**
   * The preference is written first; the server response is ignored.
   */
  public final void setAutoRecordMv(boolean autoRecordMv) {
    AppPreferences.getInstance().putBoolean(R.string.saved_auto_record_mv, autoRecordMv);
    squareService.updateMusicVideoConfig(new MusicVideoConfig(autoRecordMv)).enqueue(new ApiCallback<ResponseBody>() {
      @Override
      public void onResponse(HttpResponse<ResponseBody> response) {
      }
    });
  }

  /** The lyric view's "end" tap: asks before the KTV accompany is closed. */
  @Override
  public void terminate() {
    LivePublishKtvCloseConfirmDialog.showConfirmDialog(getSupportFragmentManager());
  }

  /**
   * The activity, pusher and controller serve as the KTV host parts, so these getters return
   * existing objects without creating any.
   */
  @Override
  @Nullable
  public AccompanyTerminator getAccompanyTerminator() {
    return this;
  }

  @Override
  @Nullable
  public SoundFeedbackManager getSoundFeedbackManager() {
    return livePusher;
  }

  @Override
  public LyricController getLyricHost() {
    return accompanyController;
  }

  @Override
  @Nullable
  public AccompanyPlayer getAccompanyPlayer() {
    return accompanyController.getAccompanyManager();
  }

  @Override
  public boolean isAccompanyEnabled() {
    // Constant answers for the anchor screen: accompany is always enabled and the user is always
    // the anchor.
    return true;
  }

  @Override
  public boolean isAnchor() {
    return true;
  }

  /**
   * Accompany list callbacks that need no action on this screen.
   */
  @Override
  public void onReset() {
  }

  @Override
  public void onCountChanged(int count) {
  }

  @Override
  public void onRangeChanged(long position, long duration) {
  }

  /**
   * Both beauty getters return the pusher's effect helper, so either path edits the same state.
   */
  @Override
  public BeautyManager getBeautyManager() {
    return livePusher.getEffectHelper();
  }

  public BeautyManager getBeautyController() {
    return livePusher.getEffectHelper();
  }

  /**
   * Inflates once and re-attaches if detached, setting the top margin to the status bar height on
   * each call. A bar hidden by hideMvTopBar stays GONE, since visibility is not reset here.
   */
  public View getMvTopBar() {
    if (mvTopBar == null) {
      mvTopBar = LayoutInflater.from(this).inflate(R.layout.layout_mv_top_bar, mFlParent, false);
    }
    if (mvTopBar.getParent() == null) {
      mFlParent.addView(mvTopBar);
    }
    mvTopBar.findViewById(R.id.tv_hint).setOnClickListener(this::hideMvTopBar);
    ((FrameLayout.LayoutParams) mvTopBar.getLayoutParams()).topMargin = CommonUtils.getStatusBarHeight();
    return mvTopBar;
  }

  public final void hideMvTopBar(View view) {
    mvTopBar.setVisibility(View.GONE);
  }

  public void setOnTrial(boolean onTrial) {
    this.onTrial = onTrial;
  }

  public List<BaseUser> getAssistantsList() {
    return myAssistants;
  }

  /**
   * Returns the live list, so callers see later additions and removals.
   */
  @Override
  public List<? extends JointItem> getJointItems() {
    return jointItems;
  }

  public static boolean isLiveRunning() {
    return liveRunning;
  }

  public static void setLiveRunningStatic(boolean isLiveRunning) {
    liveRunning = isLiveRunning;
  }

  /**
   * Replaces the pusher's background-music listener, so voice chat start and stop are reported
   * both in-stream and to the server when playback starts and completes.
   */
  public final void playVoiceChat(final VoiceChat voiceChat, VoiceChatPlayer.PlayStateListener playStateListener) {
    livePusher.setBgmListener(new TXLivePusher.OnBGMNotify() {
      @Override
      public void onBGMComplete(int err) {
        playStateListener.onPlayStopped();
        sendVoiceChatStop(voiceChat.id);
      }

      @Override
      public void onBGMStart() {
        playStateListener.onPlayStarted();
        sendVoiceChatStart(voiceChat.id);
      }

      @Override
      public void onBGMProgress(long progress, long duration) {
      }
    });
    livePusher.playBgm(voiceChat.getFilePath());
  }

  @Override
  public void startChat(final VoiceChat voiceChat, final VoiceChatPlayer.PlayStateListener playStateListener) {
    // Non-integrated voice chats are ignored and the listener is not notified. A file already on
    // disk plays at once; otherwise it is downloaded first.
    if (!voiceChat.isIntegrated()) {
      return;
    }
    if (voiceChat.isFileExists()) {
      playVoiceChat(voiceChat, playStateListener);
    }
    else {
      if (bgmPlayer == null) {
        bgmPlayer = new DownloadManager();
      }
      bgmPlayer.download(voiceChat, new NoOpCallback() {
        private void onTaskReady(VoiceChat voiceChat, VoiceChatPlayer.PlayStateListener playStateListener) {
          playVoiceChat(voiceChat, playStateListener);
        }

        private static void onTaskFailed(VoiceChatPlayer.PlayStateListener playStateListener) {
          playStateListener.onPlayStopped();
          ToastUtils.show(R.string.play_failed);
        }

        // Download callbacks hop to the UI thread before starting playback or showing the failure
        // toast.
        @Override
        public void onComplete(@NotNull BaseDownloadTask task) {
          super.onComplete(task);
          runOnUiThread(() -> onTaskReady(voiceChat, playStateListener));
        }

        @Override
        public void onFailure(@NotNull BaseDownloadTask task, @NotNull Throwable error) {
          super.onFailure(task, error);
          runOnUiThread(() -> onTaskFailed(playStateListener));
        }
      });
    }
  }

  /**
   * Taken before an accompany plays, for onAccompanyComplete to compare against.
   */
  public void savePreviousJointItems() {
    previousJointItems.clear();
    if (jointItems != null) {
      previousJointItems.addAll(jointItems);
    }
  }

  /**
   * Resets the KTV UI and drops the current recording without saving. With auto-record on outside
   * trial, it prepares record info for the new accompany.
   */
  @Override
  public void onAccompanyChanged(@NotNull Accompany accompany) {
    liveView.resetKtv();
    livePusher.stopRecording(true, false);

    if (AppPreferences.isAutoRecordMvWithoutTrial()) {
      livePusher.buildRecordInfo(accompany, true);
    }
  }

  /**
   * Retries every second until the websocket is open, then sends the start event and marks the
   * enter time, which the duration tick and summary read. releaseResources stops pending retries
   * by clearing handler2.
   */
  public final void sendLiveStartWhenReady() {
    if (webSocketManager == null || !webSocketManager.isSocketOpen()) {
      handler2.postDelayed(() -> sendLiveStartWhenReady(), 1000);
    }
    else {
      sendJson(new LiveStartEvent());
      markEnterTime();

      Analytics.log("LiveStartEventSent");
    }
  }

  public void setSummaryListener(LiveSummaryView.ShareMediaCallback callback) {
    summaryListener = callback;
  }

  @Override
  public void stopChat(final String voiceChatId) {
    livePusher.stopBgm();
    sendVoiceChatStop(voiceChatId);
  }

  /**
   * Stop sends status 0 and start sends status 1, both as an in-stream message and through the
   * API.
   */
  public final void sendVoiceChatStop(String voiceChatId) {
    BaseStreamMessage<VoiceChatStatus> message = new BaseStreamMessage<>(getLiveRoomId(), getLiveShowId(), "sync_voice_chat_status", new VoiceChatStatus(voiceChatId, 0));
    livePusher.sendStreamMessage(gson.toJson(message));
    squareService.markLiveShowVoiceChatStop(getLiveShowId(), voiceChatId).compose(RxTransformers.bindToLifecycle(this)).subscribe();
  }

  public final void sendVoiceChatStart(String voiceChatId) {
    BaseStreamMessage<VoiceChatStatus> message = new BaseStreamMessage<>(getLiveRoomId(), getLiveShowId(), "sync_voice_chat_status", new VoiceChatStatus(voiceChatId, 1));
    livePusher.sendStreamMessage(gson.toJson(message));
    squareService.markLiveShowVoiceChatPlay(getLiveShowId(), voiceChatId).compose(RxTransformers.bindToLifecycle(this)).subscribe();
  }

  public boolean isSummaryShown() {
    return summaryShown;
  }

  public boolean isReceivedGift() {
    return receivedGift;
  }

  public void setTitleSelectShowing(boolean showing) {
    titleSelectShowing = showing;
  }

  public boolean isShowPkEntry() {
    return showPkEntry;
  }

  public PkMatchCountdown getPkManager() {
    return pkManager;
  }

  /**
   * Clears the gift flag, because opening the stats counts as seeing the gifts.
   */
  public void showContributorGiftStats() {
    receivedGift = false;
    LiveAnchorGiftContributorDialog.Companion.show(getSupportFragmentManager(), getLiveShowId());
    Analytics.track("LiveContributorGiftStatsClick");
  }

  public boolean isFrontCamera() {
    return livePusher.isFrontCamera();
  }

  public boolean isMuted() {
    return livePusher.isMuted();
  }

  public void toggleFlash() {
    livePusher.toggleFlash();
  }

  public void toggleMute() {
    if (livePusher != null) {
      livePusher.setMute(!livePusher.isMuted());
    }
  }

  /**
   * With no PK info nothing is sent. On success the mute state is set for that PK id; errors go to
   * the shared reporter.
   */
  public void mutePk() {
    PKInfoSync pkInfo = jointManager.getPkInfo();
    if (pkInfo == null) {
      return;
    }
    squareService.muteLiveShowPk(pkInfo.id).compose(RxTransformers.bindToLifecycle(this))
      .subscribe(o -> onPkMuted(pkInfo, o), LivePublishActivity::handleMuteError);
  }

  public void unmutePk() {
    PKInfoSync pkInfo = jointManager.getPkInfo();
    if (pkInfo == null) {
      return;
    }
    squareService.unMuteLiveShowPk(pkInfo.id).compose(RxTransformers.bindToLifecycle(this))
      .subscribe(o -> onPkUnmuted(pkInfo, o), LivePublishActivity::handleUnmuteError);
  }

  public final void onPkMuted(PKInfoSync pkInfo, Object o) throws Exception {
    setPkMuted(pkInfo.id, true);
  }

  public final void onPkUnmuted(PKInfoSync pkInfo, Object o) throws Exception {
    setPkMuted(pkInfo.id, false);
  }

  /**
   * The user is set before the request, and the returned invitation id is stored by
   * onPkInviteSent.
   */
  public void sendPkInvitation(BaseUser user) {
    pkManager.setUser(user);
    squareService.sendPKInvitation(new PKInvitationRequest(user.id)).compose(RxTransformers.ioToMain())
      .subscribe(this::onPkInviteSent, LivePublishActivity::handlePkInvitationError);
  }

  @Override
  public void onPkMuteChanged(boolean isMute) {
    if (isMute) {
      ToastUtils.show(R.string.pk_anchor_mute_true);
    }
    else {
      ToastUtils.show(R.string.pk_anchor_mute_false);
    }
  }

  @Override
  public void onOpenFansClubDialog() {
    FansClubsAnchorDialog.Companion.show(getSupportFragmentManager(), getLiveRoomId(), false);
  }

  /**
   * Tells the server the show is paused, and ends the show if the app stays in the background for
   * an hour.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void handleAppBackgroundEvent(AppBackgroundEvent event) {
    sendJson(new LivePauseEvent());
    backgroundTimeoutDisposable = Observable.timer(1, TimeUnit.HOURS).compose(RxTransformers.bindToLifecycle(this))
      .subscribe(this::onBackgroundTimeout);
  }

  /**
   * Tells the server the show continues and cancels the one-hour timer.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void handleAppForegroundEvent(AppForegroundEvent event) {
    sendJson(new LiveContinueEvent());
    if (backgroundTimeoutDisposable != null) {
      backgroundTimeoutDisposable.dispose();
    }
  }

  public final void onBackgroundTimeout(Long aLong) throws Exception {
    releaseLiveResources();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleLiveKtvClickedEvent(LiveKtvClickedEvent event) {
    tutorialState.setLiveKtvBtnClicked(true);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleLiveNewAudienceEvent(LiveNewAudienceEvent event) {
    tutorialState.setHaveFirstAudience(true);
  }

  /**
   * With no current accompany, plays at once. Otherwise it first stops the current one on the
   * server, and the new one starts only after that stop is confirmed.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void handlePlayAccompanyEvent(ApplyEvent event) {
    Accompany accompany = accompanyController.getCurrentAccompany();
    String accompanyInfo;
    if (accompany == null) {
      playAccompany(event.accompany);
      accompanyInfo = "null";
    }
    else {
      stopAccompanyWithListener(accompany.realmGet$id(), () -> onAccompanySelected(event));
      accompanyInfo = accompany.toString();
    }
    Analytics.logProperty("handleLiveShowAccompanySelectedEvent", "acc", accompanyInfo);
  }

  /**
   * Nothing happens when the record cannot be saved. A forced close goes straight to the upload
   * token; otherwise the anchor is asked to confirm the upload.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handlePublishRecordSuccessEvent(PublishRecordSuccessEvent event) {
    InvitationManager saver = new InvitationManager(this, event.recordInfo);
    if (!event.recordInfo.canSave) {
      return;
    }
    if (event.recordInfo.forceClose) {
      saver.requestUploadToken();
    }
    else {
      saver.showUploadConfirm();
    }
  }

  /**
   * Adds a tutorial overlay that removes itself when tapped.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void showBookAccompanyTutorial(BookAccompanyTutorialEvent event) {
    View view = (LinearLayout) getLayoutInflater().inflate(R.layout.tutorial_live_book_accompany, mFlParent, false);
    view.setOnClickListener(this::removeTutorialView);
    mFlParent.addView(view);
  }

  public final void removeTutorialView(View view) {
    mFlParent.removeView(view);
  }

  public interface AccompanyStopListener {
    void onStopped();
  }

  /**
   * All four error handlers report the throwable with the same code.
   */
  public static void handleAccompanyError(Throwable throwable) throws Exception {
    ErrorReporter.report(throwable, 403);
  }

  public static void handleMuteError(Throwable throwable) throws Exception {
    ErrorReporter.report(throwable, 403);
  }

  public static void handleUnmuteError(Throwable throwable) throws Exception {
    ErrorReporter.report(throwable, 403);
  }

  public static void handlePkInvitationError(Throwable throwable) throws Exception {
    ErrorReporter.report(throwable, 403);
  }

  public AnchorBottomInteractionButton getInteractionButton() {
    return interactionButton;
  }

  /**
   * Buttons start hidden; the caller decides when to show them.
   */
  public final AnchorBottomInteractionButton createInteractionButton(int res, int strokeColor, View.OnClickListener listener) {
    AnchorBottomInteractionButton interactionButton = new AnchorBottomInteractionButton(this, null);
    interactionButton.setOnClickListener(listener);
    interactionButton.setButtonIconRes(res);
    interactionButton.setStrokeColor(strokeColor);
    interactionButton.setVisibility(View.GONE);
    return interactionButton;
  }

  public final void onEndPkEarlyClick(View view) {
    jointManager.showEndPkDialog();
    Analytics.track("PKEndEarlyButtonClick");
  }

  /**
   * Forwards each touch the widget layer receives to the PK sticky views while isJointActive()
   * holds.
   */
  public final void dispatchPkTouch(MotionEvent ev) {
    if (isJointActive()) {
      mPKStickyViewsContainer.dispatchTouchEvent(ev);
    }
  }
}
