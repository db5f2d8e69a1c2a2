/*
 * Full-screen dialog that collects a live-show title, an optional location and one share target,
 * asks the server to create the show, and then hands the show's id, publish URL and provider to
 * the host through an EventBus PublishEvent. A tap on the go-live button runs createLive, whose
 * callback stores the result and either publishes at once or first opens the chosen share target.
 * In the share case, onResume finishes the job when the user comes back, keyed on liveCreated and
 * createResult. Location comes from a Baidu LocationClient that is stopped after each fix, and the
 * location switch and share choice are kept in SharedPrefs across launches. The host must be
 * LivePublishActivity, because the response handler casts to it, and closing or detaching without
 * publishing finishes that activity.
 */
package com.obnetix.app.ui.live;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.obnetix.app.AnimationEndListener;
import com.pelmebex.bidding.ApiResponse;
import com.pelmebex.bidding.Analytics;
import com.obnetix.app.AuthErrorHandler;
import org.greenrobot.eventbus.EventBus;
import com.obnetix.app.EventSubscriber;
import com.obnetix.app.JsonConverter;
import com.obnetix.app.KeyboardWatcher;
import com.pelmebex.bidding.KeyboardEvent;
import com.obnetix.app.PublishEvent;
import com.obnetix.app.R;
import com.obnetix.app.ResponseCallback;
import com.obnetix.app.ShareHelper;
import com.obnetix.app.ShareManager;
import com.obnetix.app.SharedPrefs;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.WebUrls;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.model.data.error.CreateLiveError;
import com.obnetix.app.model.data.show.LiveShowCreateResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.CheckImageView;
import com.obnetix.app.ui.webview.SquareWebViewActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public class LivePublishLauncherDialog extends FullScreenDialogFragment implements BDLocationListener, ShareManager.Callback {

    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_close)
    ImageView mTvClose;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.btn_go_live)
    Button mBtnGoLive;
    @BindView(R.id.civ_timeline)
    CheckImageView mCivTimeLine;
    @BindView(R.id.civ_wx)
    CheckImageView mCivWx;
    @BindView(R.id.civ_qq)
    CheckImageView mCivQQ;
    @BindView(R.id.civ_qzone)
    CheckImageView mCivQzone;
    @BindView(R.id.civ_weibo)
    CheckImageView mCivWeibo;
    @BindView(R.id.fl_parent)
    FrameLayout mFlParent;
    @BindView(R.id.fl_hint_container)
    FrameLayout mFlHintContainer;
    @BindView(R.id.control_panel)
    LinearLayout mControlPanel;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    private View hintArrow;
    private View hintBubble;
    private Animation hintFadeAnimation;

    /**
     * Last fix written by onReceiveLocation. It stays at zero and empty until a fix arrives.
     */
    private double mLongitude = 0;
    private double mLatitude = 0;
    private String mCity = "";
    /**
     * Set only by publishLive, so that onDetach, which runs after publishLive's dismiss, leaves
     * the host activity running.
     */
    private boolean publishing = false;

    /**
     * Server result of the last successful create. Together with liveCreated it tells onResume
     * that a share screen was shown and the publish step is still owed.
     */
    private LiveShowCreateResult createResult;
    /**
     * Read from SharedPrefs in init, defaulting to true, and flipped by the location text.
     */
    private boolean locationEnabled;

    private ShareManager shareManager;
    private boolean liveCreated;

    private LocationClient locationClient;

    @Inject
    public JsonConverter jsonParser;

    @Inject
    public SquareService mSquareService;

    public static LivePublishLauncherDialog newInstance() {
        return new LivePublishLauncherDialog();
    }

    /**
     * One handler for the three clickable views. The binding class routes each of their clicks
     * here.
     */
    @OnClick({R.id.tv_close, R.id.btn_go_live, R.id.tv_location})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                dismissAllowingStateLoss();
                // Closing ends the whole publish screen, not just the dialog.
                getActivity().finish();
                break;
            case R.id.btn_go_live:
                Analytics.getInstance().trackEvent("LiveLauncherStartClick");
                createLive();
                break;
            case R.id.tv_location:
                // The new state is saved at once, so the next launch opens with the same choice.
                // Turning it off does not stop the client; createLive simply ignores the stored
                // fix.
                locationEnabled = !locationEnabled;
                SharedPrefs.getInstance().putBoolean(R.string.saved_open_location_when_publishing_live, locationEnabled);
                if (locationEnabled) {
                    locationClient.start();
                }
                refreshLocationText();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so keyboard events are delivered to
        // handleLiveKeyboardToggleEvent for the fragment's whole life.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_publish_launcher, container, false);
        ButterKnife.bind(this, rootView);
        KeyboardWatcher.getInstance().register(this);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
        // Starts only after init has read the saved flag and created the client; in onCreateView
        // neither exists yet.
        if (locationEnabled) {
            locationClient.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a share screen returns, this completes the publish. If no live show was created,
        // nothing happens here.
        if (liveCreated && createResult != null) {
            publishLive();
        }
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Keeps the keyboard up for the title field and pans the window instead of resizing
            // it.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The host is also finished when the dialog goes away without publishing, for example on
        // back. publishing prevents this after a successful publishLive.
        if (!publishing && getActivity() instanceof LivePublishActivity) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shareManager != null) {
            shareManager.release();
        }
        // Stops updates and unregisters this listener so the client, built on the application
        // context, no longer calls back into a destroyed fragment.
        if (locationClient != null) {
            locationClient.stop();
            locationClient.unRegisterLocationListener(this);
            locationClient = null;
        }
        if (hintFadeAnimation != null) {
            // Drops the end listener, which would otherwise touch the hint views after the
            // fragment is gone.
            hintFadeAnimation.setAnimationListener(null);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forward the result to the share SDK
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Each fix is taken once; the client is started again only by onActivityCreated or by
        // turning location back on.
        if (locationClient != null) {
            locationClient.stop();
        }
        mLatitude = location.getLatitude();
        mLongitude = location.getLongitude();
        // The city may be empty or null; refreshLocationText then shows the default city text.
        mCity = location.getCity();
        refreshLocationText();
        ToastUtils.showDebugToast("(" + mLatitude + ", " + mLongitude + "), " + mCity);
    }

    private void init() {
        mFlParent.setPadding(0, ViewUtils.getStatusBarHeight(), 0, 0);
        // At this point locationEnabled still holds its field value, false, so the "open location"
        // text is shown until the saved flag is read below.
        refreshLocationText();
        initLocation();
        // Location defaults to on when nothing is saved. The text is refreshed again once the flag
        // is read.
        locationEnabled = SharedPrefs.getInstance().getBoolean(R.string.saved_open_location_when_publishing_live, true);
        refreshLocationText();
        // Needs the bound share views, so it runs only after ButterKnife has bound them.
        initShareManager();
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    public void handleLiveKeyboardToggleEvent(KeyboardEvent event) {
        if (event.visible) {
            int kbHeight = event.height;
            FrameLayout.LayoutParams etTitleParams = (FrameLayout.LayoutParams) mEtTitle.getLayoutParams();
            // The space left above the title is the screen height minus the keyboard and a fixed
            // dp(190). For example, taking each dp(n) as n, a 640 screen, a 260 keyboard and a 24
            // status bar leave 640-450-24 = 166. That is at least 144, so the margin is 120. With
            // a 320 keyboard it is 106, so the margin becomes 106-24 = 82.
            int titleBottom = ViewUtils.dp(160 + 30) + kbHeight;
            int upLeave = ViewUtils.getScreenHeight() - titleBottom;

            // From API 19 the status bar height is also taken off the usable height.
            if (Build.VERSION.SDK_INT >= 19) {
                upLeave -= ViewUtils.getStatusBarHeight();
            }
            if (upLeave < ViewUtils.dp(144)) {
                etTitleParams.topMargin = upLeave - ViewUtils.dp(24);
            } else {
                etTitleParams.topMargin = ViewUtils.dp(120);
            }
            mEtTitle.setLayoutParams(etTitleParams);

            FrameLayout.LayoutParams controlPanelPrams = (FrameLayout.LayoutParams) mControlPanel.getLayoutParams();
            // Lifts the control panel to sit just above the keyboard.
            controlPanelPrams.bottomMargin = kbHeight + ViewUtils.dp(10);
            mControlPanel.setLayoutParams(controlPanelPrams);
        } else {
            // With the keyboard hidden, both margins return to fixed values.
            FrameLayout.LayoutParams etTitleParams = (FrameLayout.LayoutParams) mEtTitle.getLayoutParams();
            etTitleParams.topMargin = ViewUtils.dp(150);
            mEtTitle.setLayoutParams(etTitleParams);

            FrameLayout.LayoutParams controlPanelPrams = (FrameLayout.LayoutParams) mControlPanel.getLayoutParams();
            controlPanelPrams.bottomMargin = ViewUtils.dp(150);
            mControlPanel.setLayoutParams(controlPanelPrams);
        }
    }

    private void initShareManager() {
        shareManager = new ShareManager(this);
        shareManager.addShareTarget(mCivTimeLine, SHARE_MEDIA.WEIXIN_CIRCLE);
        shareManager.addShareTarget(mCivWx, SHARE_MEDIA.WEIXIN);
        shareManager.addShareTarget(mCivQQ, SHARE_MEDIA.QQ);
        shareManager.addShareTarget(mCivQzone, SHARE_MEDIA.QZONE);
        shareManager.addShareTarget(mCivWeibo, SHARE_MEDIA.SINA);
        // The saved index follows the order of the switch below. A default of 0 checks the
        // timeline target, and -1, saved when the user unchecks a target, matches no case, so
        // nothing is checked.
        int checkIndex = SharedPrefs.getInstance().getInt(R.string.saved_live_launcher_share_checked_index, 0);
        switch (checkIndex) {
            case 0: shareManager.setChecked(mCivTimeLine); break;
            case 1: shareManager.setChecked(mCivWx); break;
            case 2: shareManager.setChecked(mCivQQ); break;
            case 3: shareManager.setChecked(mCivQzone); break;
            case 4: shareManager.setChecked(mCivWeibo); break;
        }
    }

    private void initLocation() {
        // The application context keeps the client from holding the activity.
        locationClient = new LocationClient(SquareApp.appContext().getApplicationContext());
        locationClient.setLocOption(ViewUtils.getLocationOption());
        locationClient.registerLocationListener(this);
    }

    private void publishLive() {
        // Called from a network callback and from onResume, so the fragment may already be
        // detached.
        if (getContext() == null) {
            return;
        }
        publishing = true;
        ViewUtils.hideKeyboard(mEtTitle, getContext());
        // The host reacts to this event to start streaming with the created show's id, publish URL
        // and provider.
        EventBus.getDefault().post(new PublishEvent(createResult.id, createResult.publishUrl, createResult.provider));
        dismissAllowingStateLoss();
    }

    /**
     * Called with false while a request runs, which makes the button unclickable, shows the
     * progress bar and clears the label. Called with true, it restores the clickable button and
     * its start label and hides the bar.
     */
    private void setLoading(boolean loading) {
        mBtnGoLive.setClickable(loading);
        mProgressBar.setVisibility(loading ? View.GONE : View.VISIBLE);
        mBtnGoLive.setText(loading ? ViewUtils.getString(R.string.live_start) : "");
    }


    /*
     * 发起直播的请求
     */
    private void createLive() {
        // The title is trimmed, and any newline inside it becomes a space, so it goes to the
        // server on one line.
        String title = mEtTitle.getText().toString().trim().replaceAll("\n", " ");
        // With location off, zero coordinates and an empty city are sent even if a fix was
        // received earlier.
        double longitude = locationEnabled ?  mLongitude : 0;
        double latitude = locationEnabled ? mLatitude : 0;
        String city = locationEnabled ? mCity : "";
        setLoading(false);
        mSquareService.createLiveShow(title, longitude, latitude, city).enqueue(new ResponseCallback<LiveShowCreateResult>() {
            @Override
            public void onResponse(ApiResponse<LiveShowCreateResult> response) {
                setLoading(true);
                // Loading is reset first, even if the fragment has since lost its activity.
                LivePublishActivity activity = (LivePublishActivity) getActivity();
                if (activity == null) {
                    return;
                }
                if (response.isSuccess()) {
                    liveCreated = true;
                    createResult = response.getResult();
                    // For a trial show, the host refreshes its state and pauses mixing. The trial
                    // flag is also handed to setPendingStop and saved for later screens.
                    if (createResult.isOnTrial) {
                        activity.refreshJointState();
                        activity.pauseMixing();
                    }
                    activity.setPendingStop(createResult.isOnTrial);
                    SharedPrefs.getInstance().putBoolean(R.string.saved_is_publish_on_trial, createResult.isOnTrial);
                    // With no share target checked, publishing happens at once. Otherwise the
                    // share screen opens, and onResume publishes on return.
                    CheckImageView checkedView = shareManager.getCheckedView();
                    if (checkedView == null) {
                        publishLive();
                    } else {
                        ShareHelper.share(activity, (SHARE_MEDIA) checkedView.getTag(), createResult.shareInfo, createResult.creator, "LiveStartShare");
                    }
                }

                // A code of 0 is treated as a network failure. Any other non-200 code has its body
                // parsed as a CreateLiveError.
                if (response.getCode() == 0) {
                    ToastUtils.showToast(R.string.hint_bad_network_live);
                } else if (response.getCode() != 200 && activity != null) {
                    CreateLiveError error = jsonParser.fromJson(response.getBody(), CreateLiveError.class);
                    if (error != null) {
                        // Error code 0 shows the server's message. Codes 1 and 2 open the
                        // create-live error page, and any other code is ignored.
                        switch (error.errorCode) {
                            case 0:
                                ToastUtils.showToast(error.message);
                                break;
                            case 1:
                                SquareWebViewActivity.start(activity, WebUrls.CREATE_LIVE_ERROR_URL);
                                break;
                            case 2:
                                SquareWebViewActivity.start(activity, WebUrls.CREATE_LIVE_ERROR_URL);
                                break;
                        }
                    }
                }

                // A 401 also went through the error parsing above, and is then passed to the
                // shared auth handler.
                if (response.getCode() == 401) {
                    AuthErrorHandler.getInstance().handle(getActivity(), response.getBody());
                }
            }
        });
    }

    /**
     * Callback from ShareManager when a share target is toggled. It saves the choice and shows a
     * hint bubble with an arrow above the target.
     */
    @Override
    public void showShareHint(CheckImageView view, boolean checked) {
        int bubbleBottomMargin = ViewUtils.dp(8);
        int arrowBottomMargin = ViewUtils.dp(10);
        int bubbleMinLeftMargin = ViewUtils.dp(15);
        // Positions assume a row 280 dp wide, centred on screen, with targets 60 dp apart,
        // starting 20 dp in from the row's left edge.
        int startLeft = (ViewUtils.getScreenWidth() - ViewUtils.dp(280)) / 2 + ViewUtils.dp(20);
        int distance = ViewUtils.dp(60);
        int firstBubbleLeft = ViewUtils.dp(70);
        int bubbleWidth = ViewUtils.dp(155);

        String shareText = "";
        int hintRes = R.string.hint_live_launcher_share_open;
        int sharePosition = 0;
        // An unknown id keeps position 0 and an empty share name.
        switch (view.getId()) {
            case R.id.civ_timeline:
                shareText = getString(R.string.wx_timeline);
                sharePosition = 0;
                break;
            case R.id.civ_wx:
                shareText = getString(R.string.weixin);
                sharePosition = 1;
                break;
            case R.id.civ_qq:
                shareText = getString(R.string.share_qq);
                sharePosition = 2;
                break;
            case R.id.civ_qzone:
                shareText = getString(R.string.share_qzone);
                sharePosition = 3;
                break;
            case R.id.civ_weibo:
                shareText = getString(R.string.share_weibo);
                sharePosition = 4;
                break;
        }
        if (checked) {
            SharedPrefs.getInstance().putInt(R.string.saved_live_launcher_share_checked_index, sharePosition);
            hintRes = R.string.hint_live_launcher_share_open;
        } else {
            // Unchecking saves -1, so initShareManager checks nothing on the next launch.
            SharedPrefs.getInstance().putInt(R.string.saved_live_launcher_share_checked_index, -1);
            hintRes = R.string.hint_live_launcher_share_close;
        }

        // For example, taking each dp(n) as n on a 360-wide screen, startLeft is 40+20 = 60, and
        // position 2 gives an arrowLeft of 180.
        int arrowLeft = startLeft + distance * sharePosition;
        if (hintArrow == null) {
            hintArrow = new ImageView(getContext());
            hintArrow = LayoutInflater.from(getContext()).inflate(R.layout.custom_hint_arrow, mFlHintContainer, false);
        }
        // The arrow and bubble are inflated once and added to the container only if not already
        // attached, so repeated toggles reuse the same two views.
        if (hintArrow.getParent() == null) {
            mFlHintContainer.addView(hintArrow);
        }
        if (hintBubble == null) {
            hintBubble = LayoutInflater.from(getContext()).inflate(R.layout.custom_hint_bubble, mFlHintContainer, false);
        }
        if (hintBubble.getParent() == null) {
            mFlHintContainer.addView(hintBubble);
        }

        // One animation is shared by both views and built once; its end listener shows the arrow
        // and bubble again.
        if (hintFadeAnimation == null) {
            hintFadeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.hint_fade);
            hintFadeAnimation.setAnimationListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    ViewUtils.setVisible(hintArrow, true);
                    ViewUtils.setVisible(hintBubble, true);
                }
            });
            // The animation starts 3000 ms after start is called.
            hintFadeAnimation.setStartOffset(3000);
        }

        FrameLayout.LayoutParams hintArrowParams = (FrameLayout.LayoutParams) hintArrow.getLayoutParams();
        hintArrowParams.leftMargin = arrowLeft - arrowBottomMargin;
        hintArrowParams.gravity = Gravity.BOTTOM;
        hintArrow.setLayoutParams(hintArrowParams);

        FrameLayout.LayoutParams hintBubbleParams = (FrameLayout.LayoutParams) hintBubble.getLayoutParams();
        TextView shareHint = (TextView) hintBubble.findViewById(R.id.tv_hint);
        shareHint.setText(getString(hintRes, shareText));
        // The bubble's left edge is kept between dp(15) and the screen width minus dp(155). On a
        // 360-wide screen, position 0 gives 60-70 = -10, which becomes 15, and position 4 gives
        // 300-70 = 230, which becomes 205.
        int left = arrowLeft - firstBubbleLeft;
        if (left < bubbleMinLeftMargin) {
            left = bubbleMinLeftMargin;
        }
        if (left > ViewUtils.getScreenWidth() - bubbleWidth) {
            left = ViewUtils.getScreenWidth() - bubbleWidth;
        }
        hintBubbleParams.leftMargin = left;
        hintBubbleParams.bottomMargin = bubbleBottomMargin;
        hintBubbleParams.gravity = Gravity.BOTTOM;
        hintBubble.setLayoutParams(hintBubbleParams);

        // Both views are hidden before the shared animation starts; the end listener makes them
        // visible again.
        ViewUtils.setVisible(hintArrow, false);
        ViewUtils.setVisible(hintBubble, false);

        hintArrow.setAnimation(hintFadeAnimation);
        hintBubble.setAnimation(hintFadeAnimation);
        hintFadeAnimation.start();
    }

    /**
     * With location on, the label shows the city or a default city text. With location off, it
     * shows an "open location" prompt.
     */
    private void refreshLocationText() {
        if (locationEnabled) {
            if (TextUtils.isEmpty(mCity)) {
                mTvLocation.setText(R.string.city_default);
            } else {
                mTvLocation.setText(mCity);
            }
        } else {
            mTvLocation.setText(R.string.open_location);
        }
    }
}
