/*
 * Hosts the app's main screen: a four-page pager (follow, recommendation and nearby feeds plus a
 * "me" page) with a top indicator for the first three and two bottom tab buttons. onCreate binds
 * views, injects services, registers on EventBus and runs init, which loads the stored user and
 * configs from Realm, builds the pager, starts location and theming, then defers network refreshes
 * to a posted runnable and SDK setup to a one-second delay. Server callbacks write results into
 * the shared Realm instance, so each callback checks that Realm is still open before writing.
 * EventBus handlers react to logout, announcements, theme refreshes and live-screen exits.
 */
package com.obnetix.app.ui.main;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.igexin.sdk.PushManager;
import com.obnetix.app.AppFileUtils;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.ApiUtils;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.AssetsFixer;
import com.obnetix.app.AuthManager;
import com.obnetix.app.BackToTopEvent;
import com.obnetix.app.DeleteResult;
import com.obnetix.app.Logger;
import com.obnetix.app.GestureHelper;
import com.google.gson.Gson;
import androidx.annotation.NonNull;
import com.pelmebex.bidding.LiveGroupActivityExitEvent;
import com.pelmebex.bidding.LivePullActivityExitEvent;
import com.obnetix.app.LiveStreamLogEvent;
import com.obnetix.app.LuckyMoneyDialog;
import com.obnetix.app.LuckyMoneyEvent;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import com.obnetix.app.MainNavigatorAdapter;
import com.obnetix.app.ui.main.adapter.MainPagerAdapter;
import com.obnetix.app.NewAnnouncementEvent;
import com.obnetix.app.NewYearTheme;
import com.obnetix.app.NotificationPermissionDialog;
import com.pelmebex.bidding.PermissionUtils2;
import com.pelmebex.bidding.AppPreferences;
import com.obnetix.app.ProfileThemeRefreshEvent;
import com.obnetix.app.R;
import com.obnetix.app.RedEnvelopeController;
import com.obnetix.app.RecommendationFragment;
import io.realm.RealmResults;
import com.obnetix.app.SdkInitializer;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.UserLogOutEvent;
import com.obnetix.app.UserSession;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.WebUrls;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.base.SquareApp;
import androidx.core.content.ContextCompat;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import okhttp3.MultipartBody;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.RuntimePermissions;
import com.obnetix.app.model.data.config.CustomProfileThemeIcon;
import com.obnetix.app.model.data.config.SplashScreenResult;
import com.obnetix.app.model.data.luckymoney.LuckyMoneyInfo;
import com.obnetix.app.model.data.token.TokenCommand;
import com.obnetix.app.model.data.user.UserCertificationResult;
import com.obnetix.app.model.data.user.UserInvitationCodeRequest;
import com.obnetix.app.model.db.ABTest;
import com.obnetix.app.model.db.AppConfigs;
import com.obnetix.app.model.db.SplashScreen;
import com.obnetix.app.model.db.User;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.service.ProfileThemeDownloadService;
import com.obnetix.app.service.SplashDownloadService;
import com.obnetix.app.ui.chat.ChatActivity;
import com.obnetix.app.ui.custom.MainViewPager;
import com.obnetix.app.ui.liveshow.LivePermissionCheckActivity;
import com.obnetix.app.ui.liveshow.LivePublishActivity;
import com.obnetix.app.ui.main.follow.MainFollowsFragment;
import com.obnetix.app.ui.search.UserSearchActivity;
import com.obnetix.app.ui.webview.SquareWebViewActivity;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

@RuntimePermissions
public class MainActivity extends BaseActivity implements BDLocationListener {

  /**
   * Pager index of the recommendation page, which is the default landing page and the first value
   * of lastHomePosition.
   */
  private static final int PAGER_INDEX_HOME = 1;
  /**
   * Pager index of the "me" page; onClick and onPageSelected use the literal 3, which has the same
   * value.
   */
  private static final int PAGER_INDEX_ME = 3;

  /**
   * Bundle key for the current pager index, written in onSaveInstanceState and read in
   * onRestoreInstanceState.
   */
  public static String KEY_CURRENT_PAGER_POSITION = "saved_instance_state_current_pager_position";

  /**
   * Holds the four page fragments in pager order (follow 0, recommendation 1, nearby 2, me 3),
   * filled once in setupViewPagerAndTabs.
   */
  private List<Fragment> fragments = new ArrayList<>();

  public static String EXTRA_KEY_FROM_LOGIN_PAGE = "com.obnetix.app.EXTRA_KEY_FROM_LOGIN_PAGE";
  /**
   * Optional string extra; when present together with the from-login flag,
   * handlePushLuckyMoneyIntent opens the lucky money dialog for this id.
   */
  public static String EXTRA_KEY_RECEIVED_LUCKY_MONEY_ID = "com.obnetix.app.EXTRA_KEY_RECEIVED_LUCKY_MONEY_ID";

  private LocationClient locationClient;
  /**
   * Latest fix from onReceiveLocation; latitude, longitude and city stay 0, 0 and null until the
   * first fix arrives, which hasValidLocation treats as invalid.
   */
  double mLatitude;
  double mLongitude;
  String city;
  @Inject
  public Gson mGson;
  @Inject
  public SquareService mSquareService;
  @BindView(R.id.ibtn_home)
  ImageButton mIbtnHome;
  @BindView(R.id.ibtn_me)
  ImageButton mIbtnMe;
  @BindView(R.id.fl_mailbox)
  FrameLayout mFlMailbox;
  @BindView(R.id.fl_progress)
  FrameLayout mFlProgress;
  @BindView(R.id.divider)
  View mDivider;
  @BindView(R.id.main_viewpager)
  MainViewPager mViewPager;
  @BindView(R.id.iv_mailbox)
  ImageView mIvMailbox;
  @BindView(R.id.iv_mailbox_red)
  ImageView mIvRedPoint;
  @BindView(R.id.iv_start_live)
  ImageView mIvStartLive;
  @BindView(R.id.iv_search)
  ImageView mIvSearch;
  @BindView(R.id.iv_indicator_bg)
  ImageView mIvIndicatorBg;
  @BindView(R.id.mi_indicator)
  MagicIndicator mIndicator;

  @BindView(R.id.fl_parent)
  FrameLayout mFlParent;

  private MainFollowsFragment followsFragment;
  private RecommendationFragment recommendationFragment;
  private NearbyLivesFragment nearbyFragment;
  private MeFragment meFragment;
  private MainPagerAdapter pagerAdapter;
  private Drawable meUnselectedIcon;
  private Drawable meSelectedIcon;

  /**
   * Opened in init and closed in onDestroy; async callbacks check isClosed before writing because
   * responses can arrive after the activity is gone.
   */
  public Realm realm;
  private RealmResults<AppConfigs> appConfigs;
  private RedEnvelopeController redEnvelopeController;
  private long lastBackPressTime;
  /**
   * Remembers which of pages 0 to 2 was last shown, so the home button returns there instead of
   * always going to recommendation.
   */
  private int lastHomePosition = PAGER_INDEX_HOME;

  /**
   * 7 * 24 * 3600 * 1000 = 604,800,000 ms, which still fits in an int (limit 2,147,483,647), so
   * the multiplication does not overflow.
   */
  private final int oneWeekMillis = 1 * 7 * 24 * 3600 * 1000;
  private boolean isNewYear = false;

  /**
   * Adds FLAG_ACTIVITY_NEW_TASK so the intent can be started from a non-activity context.
   */
  public static Intent newIntent(Context context) {
    Intent intent = new Intent(context, MainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, MainActivity.class);
    context.startActivity(intent);
  }

  /**
   * fromLoginPage is stored even when event is null; the lucky money id is added only for a
   * non-null event, and both are read back in handlePushLuckyMoneyIntent.
   */
  public static void startWithLuckyMoney(Context context, boolean fromLoginPage, LuckyMoneyEvent event) {
    Intent intent = new Intent(context, MainActivity.class);
    intent.putExtra(EXTRA_KEY_FROM_LOGIN_PAGE, fromLoginPage);

    if (event != null) {
      intent.putExtra(EXTRA_KEY_RECEIVED_LUCKY_MONEY_ID, event.luckyMoneyId);
    }
    context.startActivity(intent);
  }

  /**
   * Single ButterKnife click handler for the five header and tab views, dispatched by view id.
   */
  @OnClick({R.id.fl_mailbox, R.id.ibtn_home, R.id.ibtn_me, R.id.iv_start_live, R.id.iv_search})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.fl_mailbox:
        ChatActivity.start(this, getString(R.string.chat_sys));
        // Reads the unread flag before clearing it so the analytics event records whether the
        // mailbox had new items at the moment of the tap.
        final boolean haveNew = AppPreferences.getInstance().getBoolean(R.string.saved_mail_box_have_new, false);
        Analytics.onEvent(this, "MainMailBoxClick", "haveNew", String.valueOf(haveNew));
        AppPreferences.getInstance().putBoolean(R.string.saved_mail_box_have_new, false);
        break;
      // Also resets the header translation to 0 so the mailbox and search icons become visible
      // again if a page had shifted them.
      case R.id.ibtn_home:
        // 回到上次的首页页面
        mViewPager.setCurrentItem(lastHomePosition, false);
        translateHeader(0);
        Analytics.onEvent(this, "MainHomeBtnClick");
        break;
      case R.id.ibtn_me:
        mViewPager.setCurrentItem(3, false);
        Analytics.onEvent(this, "MainMeBtnClick");
        break;
      // Opening the selector also ends the bouncing hint bubble, since the user has now found the
      // button.
      case R.id.iv_start_live:
        LiveSelectorDialog.Companion.show(getSupportFragmentManager());
        hideLiveButtonHint();
        Analytics.getInstance().event("OpenSelectorButtonClick");
        break;
      case R.id.iv_search:
        UserSearchActivity.start(this);
        Analytics.onEvent(this, "MainSearchClick");
        break;
      default:
        break;
    }
  }

  /**
   * The order matters: views must be bound and services injected before init, because init touches
   * both views and mSquareService.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_main);
    ButterKnife.bind(this);

    AppComponentHolder.getAppComponent().inject(this);
    // Registration pairs with the unregister at the start of onDestroy; without it the @Subscribe
    // methods below would never be called.
    EventBus.getDefault().register(this);

    init();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Resetting to 0 means the first back press after returning to this screen always shows the
    // hint toast instead of leaving at once.
    lastBackPressTime = 0;

    updateMailRedPoint();
    PushManager.getInstance().initialize(getApplicationContext(), null);

    // 0 is PackageManager.PERMISSION_GRANTED; location is fetched only when already granted,
    // otherwise the nearby page is told to hide its location display. nearbyFragment is non-null
    // here because onCreate built the pager.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
      startLocationUpdates();
    } else {
      nearbyFragment.setLocationShown(false);
    }
  }

  /**
   * Unregistering from EventBus comes first so no handler runs against the Realm instance that is
   * closed further down.
   */
  @Override
  public void onDestroy() {
    EventBus.getDefault().unregister(this);
    // The listener is removed and the field cleared so a late location callback cannot reach this
    // destroyed activity.
    if (locationClient != null) {
      locationClient.stop();
      locationClient.unRegisterLocationListener(this);
      locationClient = null;
    }
    if (liveHintAnimator != null) {
      liveHintAnimator.cancel();
    }
    if (realm != null && !realm.isClosed()) {
      realm.close();
    }

    super.onDestroy();
  }

  /**
   * Two-step exit: a press more than 2000 ms after the last one only shows a hint; a second press
   * within 2000 ms sends the task to the background instead of finishing. Example: presses at
   * 10,000 and 11,500 ms move the task back; presses at 10,000 and 12,500 show the hint twice.
   */
  @Override
  public void onBackPressed() {
    long currentTime = System.currentTimeMillis();
    if (currentTime - lastBackPressTime > 2000) {
      ToastUtils.show(R.string.main_back_pressed_hint);
      lastBackPressTime = currentTime;
    } else {
      moveTaskToBack(true);
    }
  }

  /**
   * The index is written before calling super so it lands in the same bundle the framework saves.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    outState.putInt(KEY_CURRENT_PAGER_POSITION, mViewPager.getCurrentItem());
    super.onSaveInstanceState(outState);
  }

  /**
   * Only the tab icons are restored from the saved index; -1 (missing key) matches neither branch
   * and leaves the icons as they are.
   */
  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);

    final int currentPagerPosition = savedInstanceState.getInt(KEY_CURRENT_PAGER_POSITION, -1);
    // Indices 0 to 2 are all home pages, so any of them gets the home-selected icons; 3 is the
    // "me" page.
    if (currentPagerPosition >= 0 && currentPagerPosition <= 2) {
      updateTabIconsHomeSelected();
    } else if (currentPagerPosition == 3) {
      updateTabIconsMeSelected();
    }
  }

  /**
   * Icon priority: a downloaded custom "me" theme (both icons must be loaded) comes first, then
   * the new-year set, then the default red and gray icons.
   */
  private void updateTabIconsHomeSelected() {
    if (meUnselectedIcon != null && meSelectedIcon != null) {
      mIbtnHome.setImageResource(R.drawable.home_red);
      mIbtnMe.setImageDrawable(meUnselectedIcon);
    } else if (isNewYear) {
      mIbtnHome.setImageResource(R.drawable.home_selected_new_year);
      mIbtnMe.setImageResource(R.drawable.me_new_year);
    } else {
      mIbtnHome.setImageResource(R.drawable.home_red);
      mIbtnMe.setImageResource(R.drawable.me_gray);
    }
  }

  /**
   * Mirror of updateTabIconsHomeSelected with the same priority order, showing the "me" tab as
   * selected.
   */
  private void updateTabIconsMeSelected() {
    if (meUnselectedIcon != null && meSelectedIcon != null) {
      mIbtnHome.setImageResource(R.drawable.home_gray);
      mIbtnMe.setImageDrawable(meSelectedIcon);
    } else if (isNewYear) {
      mIbtnHome.setImageResource(R.drawable.home_new_year);
      mIbtnMe.setImageResource(R.drawable.me_selected_new_year);
    } else {
      mIbtnHome.setImageResource(R.drawable.home_gray);
      mIbtnMe.setImageResource(R.drawable.me_red);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleUserLogOutEvent(UserLogOutEvent event) {
    finish();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleNewSystemAnnouncementEvent(NewAnnouncementEvent event) {
    updateMailRedPoint();
  }

  /**
   * POSTING runs the handler on the thread that posted the event; the upload is only queued, and
   * nothing is sent when no log file exists.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void handleUploadLiveStreamLogEvent(LiveStreamLogEvent event) {
    File log = AppFileUtils.getLogFile(this);
    if (log.exists()) {
      MultipartBody.Part body = ApiUtils.createPart("log_file", log);
      mSquareService.uploadLiveStreamLog(body).enqueue(new ApiCallback<DeleteResult>() {
        @Override
        public void onCallback(ApiResponse<DeleteResult> response) {
          // Do nothing.
        }
      });
    }
  }

  /**
   * Runs on the posting thread and shows the dialog for the lucky money id carried by the event.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void ReceiveMainLuckyMoneyEvent(LuckyMoneyEvent event) {
    LuckyMoneyDialog.show(getSupportFragmentManager(), event.luckyMoneyId);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleRefreshProfileThemeEvent(ProfileThemeRefreshEvent event) {
    loadProfileTheme();
  }

  /**
   * A pending level-up dialog takes precedence; the notification prompt is considered only when no
   * level-up dialog was shown, with source code 1 for this exit and 4 for the group exit below.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleLivePullActivityExitEvent(LivePullActivityExitEvent event) {
    if (!checkLevelUpDialog()) {
      maybeRequestNotificationPermission(1);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleLiveGroupActivityExitEvent(LiveGroupActivityExitEvent event) {
    if (!checkLevelUpDialog()) {
      maybeRequestNotificationPermission(4);
    }
  }

  /**
   * Moves the mailbox and search icons vertically by offset pixels; 0 restores them.
   */
  public void translateHeader(int offset) {
    mFlMailbox.setTranslationY(offset);
    mIvSearch.setTranslationY(offset);
  }

  /**
   * Sets up everything that needs the Realm instance and the bound views; data that needs the
   * network is left to initDeferredData and SDK setup to initDelayedTasks.
   */
  private void init() {
    realm = Realm.getDefaultInstance();
    RealmResults<User> users = realm.where(User.class).findAll();
    // With no stored user the login screen is started; the rest of init still runs, but the
    // session is not filled from Realm.
    if (users.isEmpty()) {
      // No user data, let user login again.
      ToastUtils.showLong(R.string.please_login_again);
      AuthManager.startLogin(this);
    } else {
      // Copy current user session data from realm.
      UserSession.getInstance().setUser(realm.copyFromRealm(users.get(0)));
    }

    // Kept as a field so needsUserCertification can read the stored configs later, including from
    // onStartLiveRequested.
    appConfigs = realm.where(AppConfigs.class).findAll();

    final boolean hasUserCertificationApproved = AppPreferences.getInstance().getBoolean(R.string.saved_has_user_certification_approved, false);
    // The certification status is refreshed silently (no progress overlay) only when configs
    // require certification and approval is not yet cached, so a later start-live tap can use the
    // cached flag.
    if (needsUserCertification() && !hasUserCertificationApproved) {
      fetchUserCertification(false);
    }

    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
      // Andoird 5.0 && Android 5.1
      AssetsFixer.fixAssets(this.getResources().getAssets());
    }

    // The empty listener exists only because the detector constructor needs one; the double-tap
    // listener set below does the actual work.
    gestureDetector = new GestureHelper(this, new GestureDetector.SimpleOnGestureListener() {
    });
    gestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
      @Override
      public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
      }

      @Override
      public boolean onDoubleTap(MotionEvent e) {
        Analytics.onEvent(MainActivity.this, "MainHomeDoubleClicked");
        EventBus.getDefault().post(new BackToTopEvent());
        return false;
      }

      @Override
      public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
      }
    });
    // Touches on the home button go through the detector first so a double tap posts
    // BackToTopEvent; onTabTouch returns false so the normal click still fires.
    mIbtnHome.setOnTouchListener((v, event) -> onTabTouch(v, event));

    setupViewPagerAndTabs();

    if (shouldShowLiveButtonHint()) {
      showLiveButtonHint();
    }

    // Use user id to record bugly error.
    setCrashReportUser();

    AuthManager.getInstance().init();
    initLocationClient();

    loadProfileTheme();

    final MainActivity activity = this;
    // Posting to the decor view runs the network refreshes after onCreate returns, so the screen
    // is not held back by them.
    getWindow().getDecorView().post(() -> activity.initDeferredData());

    // Third-party and analytics SDK setup runs one second later on the main thread, after the
    // deferred data work.
    new Handler().postDelayed(() -> activity.initDelayedTasks(), 1000);

    // isNewYear is set at the end of init, so the first icon update in loadProfileTheme above
    // still sees false; here the new-year look is applied and the home icons redrawn.
    this.isNewYear = NewYearTheme.isEnabled();
    if (isNewYear) {
      applyNewYearTheme();
      updateTabIconsHomeSelected();
    }
  }

  private GestureHelper gestureDetector;

  /**
   * Feeds the event to the gesture detector and returns false so the view keeps handling the touch
   * as a normal click.
   */
  private boolean onTabTouch(View v, MotionEvent event) {
    gestureDetector.onTouchEvent(event);
    return false;
  }

  /**
   * Each call queues its own request or preference update; they are independent of each other
   * except that the push lucky money check waits for the configs fetch.
   */
  private void initDeferredData() {
    updateActiveDays();
    uploadDeviceTokens();
    loadSplashScreens();
    fetchAbTest();
    maybeShowLuckyRedEnvelope();
    fetchProfileThemeIcon();

    final MainActivity activity = this;
    // handlePushLuckyMoneyIntent runs only when the configs request succeeds, because
    // fetchAppConfigs calls onFinish only on success.
    fetchAppConfigs(() -> activity.handlePushLuckyMoneyIntent());
  }

  /**
   * Acts only when the activity was opened from the login page: it asks the server for an
   * activated lucky money and also shows the dialog for any id passed in the intent.
   */
  private void handlePushLuckyMoneyIntent() {
    final boolean fromLoginPage = getIntent().getBooleanExtra(EXTRA_KEY_FROM_LOGIN_PAGE, false);
    if (fromLoginPage) {
      fetchActivatedLuckyMoney();
      final String receivedLuckyMoneyId = getIntent().getStringExtra(EXTRA_KEY_RECEIVED_LUCKY_MONEY_ID);
      if (!TextUtils.isEmpty(receivedLuckyMoneyId)) {
        LuckyMoneyDialog.show(getSupportFragmentManager(), receivedLuckyMoneyId);
      }
    }
  }

  private void initDelayedTasks() {
    initThirdPartySdks();
    initAnalyticsSdks();
  }

  /**
   * Tints the header icons white and swaps the red dot, live button and indicator background to
   * their new-year drawables.
   */
  private void applyNewYearTheme() {
    mIvSearch.setColorFilter(Color.WHITE);
    mIvMailbox.setColorFilter(Color.WHITE);
    mIvRedPoint.setImageResource(R.drawable.shape_circle_mail_new_year);
    mIvStartLive.setImageResource(R.drawable.img_live_new_year);
    mIvIndicatorBg.setBackgroundResource(R.drawable.new_year_bg_small);
  }

  /**
   * Reads the first stored AppConfigs row; an empty result or any exception while reading counts
   * as "not needed", and the exception is sent to the crash reporter.
   */
  private boolean needsUserCertification() {
    try {
      return appConfigs != null && !appConfigs.isEmpty() && appConfigs.get(0).realmGet$isNeedCertification();
    } catch (Exception e) {
      CrashReport.postCatchedException(e);
      return false;
    }
  }

  /**
   * The indicator gets three titles only, for pages 0 to 2; the "me" page at index 3 has no title
   * and hides the indicator when selected.
   */
  private void setupViewPagerAndTabs() {
    // Setup tabs.
    CommonNavigator commonNavigator = new CommonNavigator(this);
    final MainNavigatorAdapter navigatorAdapter = new MainNavigatorAdapter(
            mViewPager, new int[]{R.string.follow, R.string.recommendation, R.string.nearby}, NewYearTheme.isEnabled());
    // Normal and selected title colors as ARGB: opaque medium gray and opaque dark gray.
    navigatorAdapter.setColors(0xFF999999, 0xFF333333);
    commonNavigator.setAdapter(navigatorAdapter);
    mIndicator.setNavigator(commonNavigator);
    ViewPagerHelper.bind(mIndicator, mViewPager);

    // Setup fragments and pager.
    followsFragment = MainFollowsFragment.createInstance();
    recommendationFragment = RecommendationFragment.Companion.newInstance();
    nearbyFragment = NearbyLivesFragment.newInstance();
    meFragment = MeFragment.newInstance();

    fragments.add(followsFragment);
    fragments.add(recommendationFragment);
    fragments.add(nearbyFragment);
    fragments.add(meFragment);

    pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
    mViewPager.setAdapter(pagerAdapter);
    // A limit of 3 with four pages keeps every page alive: from any index 0 to 3, all others are
    // within three positions.
    mViewPager.setOffscreenPageLimit(3);
    // Starts on recommendation (index 1), matching the initial lastHomePosition.
    mViewPager.setCurrentItem(1);
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Do nothing.
      }

      @Override
      public void onPageSelected(int position) {
        // The indicator only applies to the first three pages, so it is hidden on the "me" page.
        ViewUtils.setVisible(mIndicator, position != 3);
        // Only pages below 3 update lastHomePosition, so returning via the home button restores
        // the last feed page seen.
        if (position < PAGER_INDEX_ME) {
          lastHomePosition = position;
          updateTabIconsHomeSelected();
        } else {
          updateTabIconsMeSelected();
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        // Do nothing.
      }
    });
  }

  /**
   * Creates the location client once using the application context, applies the shared location
   * options and registers this activity as the listener; start happens later in
   * startLocationUpdates.
   */
  private void initLocationClient() {
    if (locationClient == null) {
      locationClient = new LocationClient(SquareApp.getAppContext().getApplicationContext());
      locationClient.setLocOption(ViewUtils.createLocationOption());
      locationClient.registerLocationListener(this);
    }
  }

  private void setCrashReportUser() {
    CrashReport.setUserId(UserSession.getInstance().getUserId());
  }

  /**
   * Treats each start as a one-shot request: the client stops after the first fix, and onResume
   * starts it again next time.
   */
  @Override
  public void onReceiveLocation(BDLocation location) {
    if (locationClient != null) {
      locationClient.stop();
    }

    // An upload needs both coordinates to move more than 0.001 degrees. Example: previous 0, 0 and
    // new 31.23, 121.47 gives differences of 31.23 and 121.47, so it uploads; a change of only
    // 0.0005 in either coordinate skips it.
    final boolean shouldUpload =
        Math.abs(location.getLatitude() - mLatitude) > 0.001
            && Math.abs(location.getLongitude() - mLongitude) > 0.001;
    mLatitude = location.getLatitude();
    mLongitude = location.getLongitude();
    city = location.getCity();
    Logger.d(TAG, "onReceiveLocation: " + mLatitude + ", " + mLongitude);

    // The nearby page is told on every fix whether a usable location is known, whether or not it
    // gets uploaded.
    nearbyFragment.setLocationShown(hasValidLocation());
    if (shouldUpload && hasValidLocation()) {
      mSquareService.uploadPosition(UserSession.getInstance().getUserId(), mLongitude, mLatitude, location.getCity())
              .enqueue(new ApiCallback<DeleteResult>() {
                @Override
                public void onCallback(ApiResponse<DeleteResult> response) {
                  // Do nothing.
                }
              });
    }
  }

  /**
   * Valid means both coordinates are above 1 and a city name is present, so the 0, 0 defaults and
   * a fix without a city both fail.
   */
  public boolean hasValidLocation() {
    return mLatitude > 1 && mLongitude > 1 && !TextUtils.isEmpty(city);
  }

  public MeFragment getMeFragment() {
    return meFragment;
  }

  public void refreshFollowAndNearby() {
    followsFragment.refreshData();
    nearbyFragment.refreshData();
  }

  /**
   * The red dot follows the stored unread flag, which the mailbox click clears.
   */
  private void updateMailRedPoint() {
    boolean haveNew = AppPreferences.getInstance().getBoolean(R.string.saved_mail_box_have_new, false);
    ViewUtils.setVisible(mIvRedPoint, haveNew);
  }

  /**
   * One-shot trigger: when the flag is set the level-up dialog is shown and the flag cleared; the
   * return value tells callers whether a dialog was shown.
   */
  private boolean checkLevelUpDialog() {
    final boolean shouldShow = AppPreferences.getInstance().getBoolean(R.string.saved_user_level_changed_trigger, false);
    if (shouldShow) {
      UserLevelUpDialog.show(this);
      AppPreferences.getInstance().putBoolean(R.string.saved_user_level_changed_trigger, false);
    }
    return shouldShow;
  }

  /**
   * Each of the three stored push identifiers is uploaded for the current user only when
   * non-empty; responses are ignored.
   */
  private void uploadDeviceTokens() {
    final String userId = UserSession.getInstance().getUserId();
    final String getuiCid = ViewUtils.getGetuiCid();
    if (!TextUtils.isEmpty(getuiCid)) {
      mSquareService.uploadGetuiCid(userId, getuiCid).enqueue(new ApiCallback<DeleteResult>() {
        @Override
        public void onCallback(ApiResponse<DeleteResult> response) {
          // Do nothing.
        }
      });
    }

    String umengToken = AppPreferences.getInstance().getString(R.string.saved_umeng_device_token);
    if (!TextUtils.isEmpty(umengToken)) {
      mSquareService.uploadUmengDeviceToken(userId, umengToken).enqueue(new ApiCallback<DeleteResult>() {
        @Override
        public void onCallback(ApiResponse<DeleteResult> response) {
          // Do nothing.
        }
      });
    }

    String xiaomiRegId = AppPreferences.getInstance().getString(R.string.saved_xiaomi_reg_id);
    if (!TextUtils.isEmpty(xiaomiRegId)) {
      mSquareService.uploadXiaomiRegId(userId, xiaomiRegId).enqueue(new ApiCallback<DeleteResult>() {
        @Override
        public void onCallback(ApiResponse<DeleteResult> response) {
          // Do nothing.
        }
      });
    }
  }

  /**
   * Requests splash images sized to the screen and replaces the stored set with the server's list
   * on success.
   */
  private void loadSplashScreens() {
    mSquareService.getSplashScreen(ViewUtils.getScreenWidth(), ViewUtils.getScreenHeight())
            .enqueue(new ApiCallback<SplashScreenResult>() {
              @Override
              public void onCallback(ApiResponse<SplashScreenResult> response) {
                if (response.isSuccessful()) {
                  // The callback may arrive after onDestroy closed Realm, in which case nothing is
                  // stored.
                  if (realm == null || realm.isClosed()) {
                    return;
                  }

                  final List<SplashScreen> splashes = response.getResult().splashes;
                  realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                      // Old splash rows are deleted first so splashes dropped by the server do not
                      // linger.
                      realm.where(SplashScreen.class).findAll().deleteAllFromRealm();
                      realm.copyToRealmOrUpdate(splashes);
                    }
                  });

                  // The download service is started once if at least one splash lacks its local
                  // file; the loop stops at the first missing one.
                  if (!splashes.isEmpty()) {
                    boolean shouldDownloadSplashScreen = false;
                    for (SplashScreen splashScreen : splashes) {
                      if (!splashScreen.exists(MainActivity.this)) {
                        shouldDownloadSplashScreen = true;
                        break;
                      }
                    }

                    if (shouldDownloadSplashScreen) {
                      Intent downloadServiceIntent = new Intent(MainActivity.this, SplashDownloadService.class);
                      startService(downloadServiceIntent);
                    }
                  }
                }
              }
            });
  }

  /**
   * Reads the stored custom theme record; icons are loaded only when the record is complete and
   * its files are present locally, otherwise the current icons stay.
   */
  private void loadProfileTheme() {
    RealmResults<CustomProfileThemeIcon> results = realm.where(CustomProfileThemeIcon.class).findAll();
    if (!results.isEmpty()) {
      CustomProfileThemeIcon themeIcon = results.get(0);
      if (!themeIcon.isObjectCompleted()) {
        return;
      }

      // Both drawables come from stored file paths; updateTabIconsHomeSelected then uses them
      // because both fields are set.
      if (themeIcon.isFilesIntegrated(this)) {
        meUnselectedIcon = AppFileUtils.loadDrawable(this, themeIcon.realmGet$inactiveImageUrl());
        meSelectedIcon = AppFileUtils.loadDrawable(this, themeIcon.realmGet$activeImageUrl());

        updateTabIconsHomeSelected();
      }
    }
  }

  /**
   * On success the stored theme is replaced and either applied at once (files present) or handed
   * to the download service; a 404 clears the stored theme; other failures leave it unchanged.
   */
  private void fetchProfileThemeIcon() {
    mSquareService.getCustomProfileThemeIcon().enqueue(new ApiCallback<CustomProfileThemeIcon>() {
      @Override
      public void onCallback(ApiResponse<CustomProfileThemeIcon> response) {
        // The check comes before the success test because both branches write to Realm.
        if (realm == null || realm.isClosed()) {
          return;
        }

        if (response.isSuccessful()) {
          final CustomProfileThemeIcon themeIcon = response.getResult();
          if (!themeIcon.isObjectCompleted()) {
            return;
          }

          realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
              realm.where(CustomProfileThemeIcon.class).findAll().deleteAllFromRealm();
              realm.copyToRealm(themeIcon);
            }
          });

          // The icon is loaded from Realm again here, since loadProfileTheme reads the record just
          // stored.
          if (themeIcon.isFilesIntegrated(MainActivity.this)) {
            loadProfileTheme();
          } else {
            Intent downloadIntent = new Intent(MainActivity.this, ProfileThemeDownloadService.class);
            startService(downloadIntent);
          }
        } else {
          if (response.getCode() == 404) {
            // Clear record.
            realm.executeTransaction(new Realm.Transaction() {
              @Override
              public void execute(Realm realm) {
                realm.where(CustomProfileThemeIcon.class).findAll().deleteAllFromRealm();
              }
            });
          }
        }
      }
    });
  }

  /**
   * Replaces the stored A/B test record with the server's on success; failures keep the old
   * record.
   */
  private void fetchAbTest() {
    mSquareService.getABTest().enqueue(new ApiCallback<ABTest>() {
      @Override
      public void onCallback(ApiResponse<ABTest> response) {
        if (response.isSuccessful()) {
          if (realm == null || realm.isClosed()) {
            return;
          }

          realm.executeTransaction(realm -> saveAbTest(response, realm));
        }
      }

      private void saveAbTest(ApiResponse response, Realm realm) {
        realm.where(ABTest.class).findAll().deleteAllFromRealm();
        realm.copyToRealm((ABTest) response.getResult());
      }
    });
  }

  /**
   * On success stores the holiday theme in preferences and replaces the stored configs, then calls
   * back; on failure the callback is never called.
   */
  private void fetchAppConfigs(FinishCallback callback) {
    mSquareService.getAppConfigs().enqueue(new ApiCallback<AppConfigs>() {
      @Override
      public void onCallback(ApiResponse<AppConfigs> response) {
        if (response.isSuccessful()) {
          final AppConfigs configs = response.getResult();
          final String holidayTheme = configs.realmGet$holidayTheme();

          // A null or empty theme is stored as an empty string, so readers never get null from
          // this preference.
          if (TextUtils.isEmpty(holidayTheme)) {
            AppPreferences.getInstance().putString(R.string.saved_holiday_theme, "");
          } else {
            AppPreferences.getInstance().putString(R.string.saved_holiday_theme, holidayTheme);
          }

          // Unlike the other callbacks, the open-Realm check guards only the write; the preference
          // update and the callback still run.
          if (realm != null && !realm.isClosed()) {
            realm.executeTransaction(realm -> saveAppConfigs(configs, realm));
          }

          callback.onFinish();
        }
      }

      private void saveAppConfigs(AppConfigs configs, Realm realm) {
        realm.where(AppConfigs.class).findAll().deleteAllFromRealm();
        realm.copyToRealm(configs);
      }
    });
  }

  /**
   * Shows the red envelope only when a level-up dialog fragment is not present and the stored flag
   * says the activated lucky money request succeeded.
   */
  private void maybeShowLuckyRedEnvelope() {
    // If there is a dialog show up, let the lucky money dialog wait.
    if (getSupportFragmentManager().findFragmentByTag("UserLevelUpDialog") != null) {
      return;
    }

    boolean hasUnopenedLuckyMoney = AppPreferences.getInstance()
        .getBoolean(R.string.saved_activated_unopen_lucky_red_envelope_api_request_success, false);
    if (hasUnopenedLuckyMoney) {
      // The controller is created lazily and reused on later calls.
      if (redEnvelopeController == null) {
        redEnvelopeController = new RedEnvelopeController(this);
      }
      redEnvelopeController.show();
    }
  }

  /**
   * Marks the request as done in preferences whatever the outcome; a successful result opens the
   * lucky money dialog, a failure falls back to the command token lookup.
   */
  private void fetchActivatedLuckyMoney() {
    mSquareService.getActivatedLuckyMoney().enqueue(new ApiCallback<LuckyMoneyInfo>() {
      @Override
      public void onCallback(ApiResponse<LuckyMoneyInfo> response) {
        // The flag is written before the destroyed check so it is recorded even when the activity
        // has gone.
        AppPreferences.getInstance().putBoolean(R.string.saved_activated_unopen_lucky_red_envelope_api_request_success, true);
        if (isActivityDestroyed()) {
          return;
        }

        if (response.isSuccessful()) {
          LuckyMoneyInfo info = response.getResult();
          LuckyMoneyDialog.show(getSupportFragmentManager(), info.id, info.text, info.sender, true);
        } else {
          fetchSquareCommand();
        }
      }
    });
  }

  /**
   * New users (or those flagged by the old migration key) see the hint once when no show time is
   * recorded; otherwise it shows again when at least a week has passed since the last time.
   */
  private boolean shouldShowLiveButtonHint() {
    final boolean newUser = AppPreferences.getInstance().getBoolean(R.string.saved_old_migration_version_lower_than_30, false) || UserSession.isNewUser();
    final boolean contains = AppPreferences.getInstance().contains(R.string.saved_last_show_live_button_hint_time);

    if (newUser && !contains) {
      return true;
    }

    // 距离上次显示超过一周才会再次显示
    final long currentTime = System.currentTimeMillis();
    // With no stored time the default is now, so the difference is 0 and the hint is not shown.
    // Example: last shown 604,800,000 ms ago gives a difference equal to oneWeekMillis, which
    // qualifies.
    long lastShowLiveButtonHintTime = AppPreferences.getInstance().getLong(R.string.saved_last_show_live_button_hint_time, currentTime);
    return currentTime - lastShowLiveButtonHintTime >= oneWeekMillis;
  }

  private ObjectAnimator liveHintAnimator;
  private View liveHintView;

  private void showLiveButtonHint() {
    // The show time is saved first so the weekly check counts from this display.
    AppPreferences.getInstance().putLong(R.string.saved_last_show_live_button_hint_time, System.currentTimeMillis());

    // The bubble sits 80 dp above the bottom edge, centered horizontally, so it lines up over the
    // live button area.
    final int spacingBottom = ViewUtils.dp(80);
    liveHintView = LayoutInflater.from(mFlParent.getContext()).inflate(R.layout.custom_hint_red, mFlParent, false);
    TextView hintText = liveHintView.findViewById(R.id.tv_hint);
    hintText.setText(R.string.hint_main_bubble);
    mFlParent.addView(liveHintView);

    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) liveHintView.getLayoutParams();
    params.bottomMargin = spacingBottom;
    params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

    // The bubble moves 50 px up and back every 500 ms and repeats until hideLiveButtonHint ends
    // it or onDestroy cancels it.
    liveHintAnimator = ObjectAnimator.ofFloat(liveHintView, "translationY", -50, 0);
    liveHintAnimator.setDuration(500);
    // 循环动画
    liveHintAnimator.setRepeatMode(ObjectAnimator.REVERSE);
    liveHintAnimator.setRepeatCount(ObjectAnimator.INFINITE);
    liveHintAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

    liveHintAnimator.start();
  }

  /**
   * Both fields may be null when the hint was never shown; ending the animator stops the infinite
   * repeat, and the view is hidden but stays in the parent.
   */
  private void hideLiveButtonHint() {
    if (liveHintAnimator != null) {
      liveHintAnimator.end();
    }
    if (liveHintView != null) {
      liveHintView.setVisibility(View.GONE);
    }
  }

  /**
   * Counts distinct calendar days on which this screen was opened, stored with the last active
   * timestamp.
   */
  private void updateActiveDays() {
    long recordedActiveTime = AppPreferences.getInstance().getLong(R.string.saved_last_active_time, 0);
    int recordedActiveDays = AppPreferences.getInstance().getInt(R.string.saved_active_days, 0);

    // A stored time of 0 means no record yet, so the first visit counts as day one.
    if (recordedActiveTime == 0) {
      recordedActiveDays++;
    } else {
      Calendar recordedCalendar = Calendar.getInstance();
      recordedCalendar.setTimeInMillis(recordedActiveTime);
      final int recordedDayOfYear = recordedCalendar.get(Calendar.DAY_OF_YEAR);
      final int recordedYear = recordedCalendar.get(Calendar.YEAR);

      Calendar currentTimeCalendar = Calendar.getInstance();
      currentTimeCalendar.setTimeInMillis(System.currentTimeMillis());
      final int currentDayOfYear = currentTimeCalendar.get(Calendar.DAY_OF_YEAR);
      final int currentYear = currentTimeCalendar.get(Calendar.YEAR);

      // A later year or a later day in the same year adds one. Example: recorded day 365, current
      // day 1 of the next year adds one; a second visit on the same day adds nothing, nor does a
      // clock set back.
      if (currentYear > recordedYear || (currentYear == recordedYear && currentDayOfYear > recordedDayOfYear)) {
        recordedActiveDays++;
      }
    }

    // The timestamp is refreshed on every call, even when the count is unchanged.
    AppPreferences.getInstance().putLong(R.string.saved_last_active_time, System.currentTimeMillis());
    AppPreferences.getInstance().putInt(R.string.saved_active_days, recordedActiveDays);
  }

  /**
   * Entry point for starting a live stream: if certification is required and not yet approved, the
   * status is fetched with a progress overlay and handled on return; otherwise the permission
   * check runs at once.
   */
  public void onStartLiveRequested() {
    final boolean hasUserCertificationApproved = AppPreferences.getInstance().getBoolean(R.string.saved_has_user_certification_approved, false);
    if (needsUserCertification() && !hasUserCertificationApproved) {
      fetchUserCertification(true);
    } else {
      startLiveIfPermitted();
    }
  }

  /**
   * showProgress is true only for the start-live tap; then the overlay is shown and the result
   * routed to handleCertificationResult, while the silent call from init only updates the cached
   * approval flag.
   */
  private void fetchUserCertification(boolean showProgress) {
    if (showProgress) {
      mFlProgress.setVisibility(View.VISIBLE);
    }
    mSquareService.getUserNeedCertification(UserSession.getInstance().getUserId())
            .enqueue(new ApiCallback<UserCertificationResult>() {
              @Override
              public void onCallback(ApiResponse<UserCertificationResult> response) {
                if (response.isSuccessful()) {
                  UserCertificationResult data = response.getResult();

                  // Only status 1 counts as approved; any other value stores false.
                  AppPreferences.getInstance()
                          .putBoolean(R.string.saved_has_user_certification_approved, data.status == 1);
                  if (showProgress) {
                    handleCertificationResult(data);
                  }
                }

                // The overlay is hidden whether or not the request succeeded, so it never stays on
                // screen after a failure.
                if (showProgress) {
                  mFlProgress.setVisibility(View.GONE);
                }
              }
            });
  }

  /**
   * Looks up a command stored under the app's command token and, when it carries an invitation
   * code, sends that code for verification; an empty token skips the request.
   */
  private void fetchSquareCommand() {
    String token = SquareApp.getInstance().getCommandToken();
    if (TextUtils.isEmpty(token)) {
      return;
    }

    mSquareService.getSquareCommand(token).enqueue(new ApiCallback<DeleteResult>() {
      @Override
      public void onCallback(ApiResponse<DeleteResult> response) {
        if (response.isSuccessful()) {
          TokenCommand command = null;
          try {
            // The raw body is read as a string and parsed with Gson; a read or parse failure is
            // logged and leaves command null, which ends the flow.
            String body = response.getResult().string();
            command = mGson.fromJson(body, TokenCommand.class);
          } catch (Exception e) {
            Logger.e(e);
          }

          if (command == null) {
            return;
          }

          if (!TextUtils.isEmpty(command.invitationCode)) {
            verifyInvitation(command.invitationCode);
          }
        }
      }
    });
  }

  /**
   * Runs the request on the RxJava io scheduler and observes on the main thread; the result is
   * ignored and errors are only logged.
   */
  private void verifyInvitation(String code) {
    mSquareService.verifyInvitationCode(new UserInvitationCodeRequest(code))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> consumeResponse(response),
                    error -> Logger.d(TAG, "verifyInvitation failed: " + error));
  }

  private static void consumeResponse(DeleteResult response) throws Exception {
    // 该接口的返回不需要处理
  }

  /**
   * Status 1 proceeds to the live permission check; any other status opens the certification web
   * page.
   */
  private void handleCertificationResult(UserCertificationResult data) {
    if (data.status == 1) {
      startLiveIfPermitted();
    } else {
      SquareWebViewActivity.start(this, WebUrls.CERTIFICATION_URL);
    }
  }

  /**
   * Decides whether to prompt for notifications. If notifications are on, the current active-day
   * count is recorded as the last "turned on" day and nothing is shown.
   */
  private void maybeRequestNotificationPermission(int source) {
    final int currentActiveDays = AppPreferences.getInstance().getInt(R.string.saved_active_days, 0);
    final boolean isNotificationAllowed = PermissionUtils2.areNotificationsEnabledForApp();
    Logger.d(TAG, "isNotificationAllowed: " + isNotificationAllowed);
    if (isNotificationAllowed) {
      AppPreferences.getInstance()
          .putInt(R.string.saved_notification_permission_last_turned_on_day_record, currentActiveDays);
      return;
    }

    // Days since notifications were last seen on, in active days. Example: current 10 and record 7
    // gives 3, which qualifies; 4 or 6 would not.
    final int days = currentActiveDays - AppPreferences.getInstance().getInt(R.string.saved_notification_permission_last_turned_on_day_record, 0);
    // The prompt is offered only 1, 2, 3, 5 or 7 active days after that record.
    if (!(days == 1 || days == 2 || days == 3 || days == 5 || days == 7)) {
      return;
    }

    // At most one prompt per active day: the day shown is saved before showing, so a second exit
    // on the same day returns here.
    final int lastShownDay = AppPreferences.getInstance().getInt(R.string.saved_notification_permission_request_dialog_shown_last_day, -1);
    if (lastShownDay == currentActiveDays) {
      return;
    }

    AppPreferences.getInstance()
        .putInt(R.string.saved_notification_permission_request_dialog_shown_last_day, currentActiveDays);
    NotificationPermissionDialog.Companion.show(getSupportFragmentManager(), source);
  }

  /**
   * All three permissions must already be granted to open the publish screen; if any is missing
   * the permission check screen opens instead.
   */
  private void startLiveIfPermitted() {
    if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      LivePublishActivity.start(this);
    } else {
      LivePermissionCheckActivity.start(this);
    }
  }

  private void initThirdPartySdks() {
    SdkInitializer.initThirdParty(this);
  }

  private void initAnalyticsSdks() {
    SdkInitializer.initAnalytics(this);
  }

  /**
   * All permission results are passed to the SDK initializer, which handles its own request codes.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    SdkInitializer.handlePermissionsResult(this, requestCode, grantResults);
  }

  @NeedsPermission(Manifest.permission.READ_PHONE_STATE)
  public void onPhoneStatePermissionGranted() {
  }

  /**
   * Called directly from onResume after a grant check; does nothing before the client is created
   * in init.
   */
  @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
  public void startLocationUpdates() {
    if (locationClient != null) {
      locationClient.start();
    }
  }

  /**
   * Single-method callback that fetchAppConfigs calls after a successful fetch.
   */
  public interface FinishCallback {

    void onFinish();
  }
}
