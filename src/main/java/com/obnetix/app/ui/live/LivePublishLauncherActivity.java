/*
 * Lets the user prepare and start a live broadcast. It reads a title, can fetch the device
 * location, creates the show on the server, and then either shares it or opens the publishing
 * screen. onCreate binds views and injects the service and error handler, then shifts content
 * below the status bar. It then calls init, which sets up location, keyboard tracking and the
 * share buttons, and only after that is location requested. The location toggle and the chosen
 * share target are saved in Preferences and restored on the next launch. After a successful
 * create, liveShow is stored and the share flow runs first when a target is selected; onResume
 * then moves on to publishing.
 */
package com.obnetix.app.ui.live;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.obnetix.app.R;
import com.obnetix.app.di.AppComponent;
import com.obnetix.app.base.ShareBaseActivity;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.common.AnimationEndListener;
import com.obnetix.app.common.KeyboardHeightHelper;
import com.obnetix.app.model.data.show.LiveShow;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.ResponseCallback;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.CheckImageView;
import com.obnetix.app.ui.custom.ShareSelector;
import com.obnetix.app.utils.ApiErrorHandler;
import com.obnetix.app.utils.ImageLoader;
import com.obnetix.app.utils.PermissionUtils;
import com.obnetix.app.utils.ShareUtils;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.UserSession;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.utils.Preferences;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;

public class LivePublishLauncherActivity extends ShareBaseActivity
        implements BDLocationListener, ShareSelector.ShareSelectorListener {

    /**
     * No extras are passed; the screen restores its settings from Preferences and the user
     * session.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, LivePublishLauncherActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_location) TextView mTvLocation;
    @BindView(R.id.tv_close) ImageView mTvClose;
    @BindView(R.id.et_title) EditText mEtTitle;
    @BindView(R.id.btn_go_live) Button mBtnGoLive;
    @BindView(R.id.civ_time_line) CheckImageView mCivTimeLine;
    @BindView(R.id.civ_wx) CheckImageView mCivWx;
    @BindView(R.id.civ_qq) CheckImageView mCivQQ;
    @BindView(R.id.civ_qzone) CheckImageView mCivQzone;
    @BindView(R.id.civ_weibo) CheckImageView mCivWeibo;
    @BindView(R.id.fl_parent) FrameLayout mFlParent;
    @BindView(R.id.iv_launch_bg) ImageView mIvBg;
    @BindView(R.id.fl_hint_container) FrameLayout mFlHintContainer;
    @BindView(R.id.ll_edit_container) LinearLayout mEditContainer;

    /**
     * Injected in onCreate right after binding; createLiveShow uses both.
     */
    @Inject SquareService squareService;
    @Inject ApiErrorHandler errorHandler;

    /**
     * Set by onReceiveLocation. It stays 0 or empty until a fix arrives, and createLiveShow sends
     * 0, 0 and "" whenever locationEnabled is false.
     */
    private double mLongitude = 0;
    private double mLatitude = 0;
    private String mCity = "";
    /**
     * True only after the server has created the show. Together with liveShow it makes onResume
     * hand off to publishing when the user returns from sharing.
     */
    private boolean liveCreated;
    /**
     * Mirrors the saved toggle read in init, which defaults to on. It decides whether location is
     * requested, what the label shows and what is sent to the server.
     */
    private boolean locationEnabled;
    private LocationClient locationClient;
    private LiveShow liveShow;
    private ShareSelector shareChooser;
    private View firstHintView;
    private View secondHintView;
    private Animation hintAnimation;
    private KeyboardHeightHelper keyboardHelper;
    private ProgressDialog progressDialog;
    private FrameLayout.LayoutParams editLayoutParams;
    /**
     * Measured on the first keyboard show and reused afterwards; 0 means not measured yet.
     */
    private int keyboardHeight;
    /**
     * Pixels added to top margins on KitKat and later; it stays 0 on older versions, so the
     * keyboard margin formulas lose that term.
     */
    private int statusBarHeight = 0;

    @OnClick({R.id.tv_close, R.id.btn_go_live, R.id.tv_location, R.id.civ_time_line, R.id.civ_wx,
            R.id.civ_qq, R.id.civ_qzone, R.id.civ_weibo})
    public void onClick(View view) {
        // Share icon ids also reach this method but match no case, so a click on them does nothing
        // here.
        switch (view.getId()) {
            case R.id.tv_close:
                finish();
                break;
            case R.id.btn_go_live:
                createLiveShow();
                break;
            case R.id.tv_location:
                // The new state is saved at once so the next launch restores it. Turning it on
                // starts a request answered in onReceiveLocation; turning it off keeps the old
                // coordinates, but they are no longer sent.
                locationEnabled = !locationEnabled;
                Preferences.getInstance().putBoolean(2131231012, locationEnabled);
                if (locationEnabled) {
                    locationClient.start();
                }
                updateLocationText();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind can find views, and injection follows so
        // the service exists before any click.
        setContentView(R.layout.activity_live_pub_launcher);
        ButterKnife.bind(this);
        AppComponent.getInstance().inject(this);

        // Runs before init so statusBarHeight is already known when the keyboard listener computes
        // margins.
        adjustForStatusBar();
        init();

        // locationEnabled is read from Preferences inside init, so this check has to follow it.
        if (locationEnabled) {
            locationClient.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A normal resume does nothing, because liveCreated is set only on a successful create.
        if (liveCreated && liveShow != null) {
            startLivePublish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the client and removes this listener so no location result reaches the destroyed
        // activity.
        locationClient.stop();
        locationClient.unRegisterLocationListener(this);
        locationClient = null;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // One fix is enough, so the client stops after the first result; the toggle starts it
        // again when needed.
        locationClient.stop();
        mLatitude = bdLocation.getLatitude();
        mLongitude = bdLocation.getLongitude();
        // An empty or null city keeps the label on the loading text; see updateLocationText.
        mCity = bdLocation.getCity();
        updateLocationText();
        ToastUtils.log("(" + mLatitude + ", " + mLongitude + "), " + mCity);
    }

    private void init() {
        // The client must exist before the toggle is read, because onCreate may start it right
        // after init.
        initLocation();

        // Same key the location toggle writes; when nothing is stored, location is on.
        locationEnabled =
                Preferences.getInstance().getBoolean(2131231012, true);
        updateLocationText();
        ImageLoader.load(UserSession.getInstance().getUser().realmGet$photoUrl(), mIvBg);

        // Created once and reused: createLiveShow shows it, and dismissProgress hides it on both
        // result paths.
        progressDialog = ViewUtils.createProgressDialog(this, "");

        // The same LayoutParams object is kept, so margin changes only need setLayoutParams to
        // take effect.
        editLayoutParams = (FrameLayout.LayoutParams) mEditContainer.getLayoutParams();
        keyboardHelper = new KeyboardHeightHelper(this);
        keyboardHelper.setKeyboardListener(new KeyboardHeightHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeightChange) {
                // Only on the first show, the part of the keyboard that overlaps the space below
                // the container is stored. Example: screen 1920 px, container bottom 1400 gives
                // 520; a reported change of 800 gives keyboardHeight 280.
                if (keyboardHeight == 0) {
                    int keyboardHeightMin = ViewUtils.getScreenHeight() - mEditContainer.getBottom();
                    keyboardHeight = keyboardHeightChange - keyboardHeightMin;
                }

                // With 280 px overlap, 3x density and a 72 px status bar, topMargin = 330 - 280 +
                // 72 = 122. When the keyboard does not reach the container (0 or less), the layout
                // is left alone.
                if (keyboardHeight > 0) {
                    editLayoutParams.topMargin =
                            ViewUtils.dp2px(110) - keyboardHeight + statusBarHeight;
                    mEditContainer.setLayoutParams(editLayoutParams);
                }
            }

            @Override
            public void onKeyboardHidden() {
                // Resets to 110dp plus the status bar height, the same formula without the
                // keyboard term. Nothing changes when no lift was applied.
                if (keyboardHeight > 0) {
                    editLayoutParams.topMargin = ViewUtils.dp2px(110) + statusBarHeight;
                    mEditContainer.setLayoutParams(editLayoutParams);
                }
            }
        });

        setupShareButtons();
    }

    private void setupShareButtons() {
        // Each icon is tied to a share target; createLiveShow later casts the selected icon's tag
        // to SHARE_MEDIA.
        shareChooser = new ShareSelector(this);
        shareChooser.bind(mCivTimeLine, SHARE_MEDIA.WEIXIN_CIRCLE);
        shareChooser.bind(mCivWx, SHARE_MEDIA.WEIXIN);
        shareChooser.bind(mCivQQ, SHARE_MEDIA.QQ);
        shareChooser.bind(mCivQzone, SHARE_MEDIA.QZONE);
        shareChooser.bind(mCivWeibo, SHARE_MEDIA.SINA);

        // Index of the previously selected share target, -1 if none.
        int preSharedIndex = Preferences.getInstance().getInt(2131231009, -1);
        // The saved index follows the order used in onShareSelected (0 wx, 1 time line, 2 qq, 3
        // qzone, 4 weibo), not the bind order above. -1 or any other value leaves nothing
        // selected.
        switch (preSharedIndex) {
            case 0:
                shareChooser.select(mCivWx);
                break;
            case 1:
                shareChooser.select(mCivTimeLine);
                break;
            case 2:
                shareChooser.select(mCivQQ);
                break;
            case 3:
                shareChooser.select(mCivQzone);
                break;
            case 4:
                shareChooser.select(mCivWeibo);
                break;
        }
    }

    private void initLocation() {
        // Uses the application context; the listener registered here is removed again in
        // onDestroy.
        locationClient = new LocationClient(SquareApp.instance.getApplicationContext());
        locationClient.setLocOption(ViewUtils.getLocationOption());
        locationClient.registerLocationListener(this);
    }

    private void startLivePublish() {
        // Hands the show's id and publish URL to the publishing screen, then closes this one so
        // Back does not return here.
        LivePublishActivity.start(this, liveShow.id, liveShow.publishUrl);
        dismissProgress();
        finish();
    }

    private boolean checkPublishPermission() {
        // Both location and camera permissions are needed. If either is missing, a non-cancelable
        // dialog offers to open settings, and false is returned at once without waiting for the
        // user's choice.
        boolean hasPermission = PermissionUtils.hasLocationPermission() && PermissionUtils.hasCameraPermission();
        if (!hasPermission) {
            new AlertDialog.Builder(this).setMessage(R.string.alert_liveshow_permission)
                    .setCancelable(false)
                    .setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens the intent from ViewUtils.getLaunchIntent for this package
                            // when something can handle it; otherwise a toast reports that no
                            // settings screen was found.
                            Intent intent = ViewUtils.getLaunchIntent("com.obnetix.app");
                            if (ViewUtils.isIntentResolvable(intent)) {
                                startActivity(intent);
                            } else {
                                ToastUtils.showToast(R.string.message_not_found_setting_activity);
                            }
                            dialog.cancel();
                        }
                    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            }).show();
        }

        return hasPermission;
    }

    private void createLiveShow() {
        // Without permissions nothing else happens, not even the progress dialog.
        if (checkPublishPermission()) {
            progressDialog.show();

            String title = mEtTitle.getText().toString().trim();
            // Trimming comes first, then line breaks become spaces. For example, "  Hi\nthere "
            // becomes "Hi there".
            title = title.replaceAll("\n", " ");
            // Location goes to the server only while the toggle is on; otherwise 0, 0 and "" are
            // sent, whatever fix was received earlier.
            double longitude = locationEnabled ? mLongitude : 0;
            double latitude = locationEnabled ? mLatitude : 0;
            String city = locationEnabled ? mCity : "";
            squareService.createLiveShow(title, longitude, latitude, city)
                    .enqueue(new ResponseCallback<LiveShow>() {
                @Override
                public void onResponse(ApiResponse<LiveShow> response) {
                    // On success the show is stored before branching so onResume can publish after
                    // sharing. With no share target selected, publishing starts at once.
                    if (response.isSuccess()) {
                        liveCreated = true;
                        liveShow = response.getResult();
                        CheckImageView tag = shareChooser.getSelectedView();
                        if (tag == null) {
                            startLivePublish();
                        } else {
                            ShareUtils.share(LivePublishLauncherActivity.this, (SHARE_MEDIA) tag.getTag(),
                                    liveShow.shareInfo, liveShow.creator);
                        }
                    } else {
                        // On failure only the dialog is dismissed, so the user can press the
                        // button again.
                        dismissProgress();
                    }
                    // Runs after either branch. Code 0 shows the network-error toast, and any
                    // other code except 200 is passed to errorHandler.
                    if (response.getCode() == 0) {
                        ToastUtils.showToast(R.string.network_error_alert_text);
                    } else if (response.getCode() != 200) {
                        errorHandler.handle(response.getErrorMessage());
                    }
                }
            });
        }
    }

    /**
     * Moves the children below the status bar on Android 4.4 and later.
     */
    private void adjustForStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Each child except the background image and one other id gets statusBarHeight added
            // to its top margin.
            statusBarHeight = ViewUtils.getStatusBarHeight();
            int childCount = mFlParent.getChildCount();
            for (int i = 0; i < mFlParent.getChildCount(); i++) {
                View view = mFlParent.getChildAt(i);
                if (view.getId() != R.id.iv_launch_bg && view.getId() != 2131689638) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                    layoutParams.topMargin += statusBarHeight;
                }
            }
        }
    }

    @Override
    public void onShareSelected(CheckImageView tag, boolean checked) {
        // Sizes are converted from dp to pixels. The arrow and bubble are placed relative to a
        // 280dp icon row centred on the screen.
        int circleSize = ViewUtils.dp2px(8);
        int arrowWidth = ViewUtils.dp2px(10);
        int leftMargin = ViewUtils.dp2px(15);
        int arrowOffset = ViewUtils.dp2px(20);
        int iconSeparation = ViewUtils.dp2px(60);
        int contentOffset = ViewUtils.dp2px(70);
        int contentWidth = ViewUtils.dp2px(155);

        int iconContainerWidth = ViewUtils.dp2px(280);
        // Example: a 1080 px screen at 3x density gives a 840 px row and 120 px of padding on each
        // side.
        int iconPadding = (ViewUtils.getScreenWidth() - iconContainerWidth) / 2;
        String shareMedia = "";
        // This index is saved to Preferences and read back by setupShareButtons; it also spaces
        // the hint, one icon every 60dp.
        int index = 0;
        int textRes = checked ? R.string.share_hint_content_checked : R.string.share_hint_content;
        switch (tag.getId()) {
            case R.id.civ_wx:
                shareMedia = getString(R.string.wx);
                index = 0;
                break;
            case R.id.civ_time_line:
                shareMedia = getString(R.string.time_line);
                index = 1;
                break;
            case R.id.civ_qq:
                shareMedia = getString(R.string.qq);
                index = 2;
                break;
            case R.id.civ_qzone:
                shareMedia = getString(R.string.qzone);
                index = 3;
                break;
            case R.id.civ_weibo:
                shareMedia = getString(R.string.weibo);
                index = 4;
                break;
        }

        // A checked icon saves its index; unchecking saves -1, so the next launch selects nothing.
        if (checked) {
            Preferences.getInstance().putInt(2131231009, index);
        } else {
            Preferences.getInstance().putInt(2131231009, -1);
        }
        // Index 2 at 3x on a 1080 px screen: 120 + 60 + 2 * 180 = 540 px, the x the hint points
        // at.
        int availableWidth = iconPadding + arrowOffset + index * iconSeparation;

        // The hint views are inflated once and reused; they are added to the container only while
        // detached.
        if (firstHintView == null) {
            firstHintView = new ImageView(this);
            // Inflating against the container without attaching gives FrameLayout LayoutParams,
            // which are cast below.
            firstHintView = LayoutInflater.from(this)
                    .inflate(R.layout.view_share_button_hint_arrow, mFlHintContainer, false);
        }
        if (firstHintView.getParent() == null) {
            mFlHintContainer.addView(firstHintView);
        }

        if (secondHintView == null) {
        secondHintView = LayoutInflater.from(this).inflate(R.layout.view_share_button_hint_content, mFlHintContainer, false);}
        if (secondHintView.getParent() == null) {
            mFlHintContainer.addView(secondHintView);
        }

        // Built once. The 3 s start offset keeps the hints up before the exit animation, and the
        // end listener hides both, so each call shows them again first.
        if (hintAnimation == null) {
            hintAnimation = AnimationUtils.loadAnimation(this, R.anim.pop_disappeared);
            hintAnimation.setAnimationListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    ViewUtils.setViewVisible(firstHintView, false);
                    ViewUtils.setViewVisible(secondHintView, false);
                }
            });
            hintAnimation.setStartOffset(3000);
        }

        FrameLayout.LayoutParams firstLayoutParams =
                (FrameLayout.LayoutParams) firstHintView.getLayoutParams();
        // The arrow's left edge sits 10dp left of the point: 540 - 30 = 510 px.
        firstLayoutParams.leftMargin = availableWidth - arrowWidth;
        firstLayoutParams.gravity = Gravity.BOTTOM;
        firstHintView.setLayoutParams(firstLayoutParams);

        FrameLayout.LayoutParams secondLayoutParams =
                (FrameLayout.LayoutParams) secondHintView.getLayoutParams();
        TextView textView = (TextView) secondHintView.findViewById(R.id.tv_content);
        textView.setText(String.format(getString(textRes), shareMedia));
        // The bubble starts 70dp left of the point and is clamped to between 15dp and screen width
        // minus 155dp. For index 2: 540 - 210 = 330, inside 45..615; for index 0: 180 - 210 = -30,
        // clamped to 45.
        int left = availableWidth - contentOffset;
        left = left < leftMargin ? leftMargin : left;
        left = left > ViewUtils.getScreenWidth() - contentWidth
                ? ViewUtils.getScreenWidth() - contentWidth : left;
        secondLayoutParams.leftMargin = left;
        // The bubble is raised 8dp from the container bottom, while the arrow sits on the bottom
        // itself.
        secondLayoutParams.bottomMargin = circleSize;
        secondLayoutParams.gravity = Gravity.BOTTOM;
        secondHintView.setLayoutParams(secondLayoutParams);

        // Both hints are shown before the animation starts. The listener hides them when it ends.
        ViewUtils.setViewVisible(firstHintView, true);
        ViewUtils.setViewVisible(secondHintView, true);
        // One shared animation instance, so both views fade and hide together.
        firstHintView.setAnimation(hintAnimation);
        secondHintView.setAnimation(hintAnimation);
        hintAnimation.start();
    }

    private void updateLocationText() {
        // Off shows the default city text, on without a city shows loading, and on with a city
        // shows the city.
        if (locationEnabled) {
            if (TextUtils.isEmpty(mCity)) {
                mTvLocation.setText(R.string.city_loading);
            } else {
                mTvLocation.setText(mCity);
            }
        } else {
            mTvLocation.setText(R.string.city_default);
        }
    }

    private void dismissProgress() {
        // Does nothing when there is no dialog or it is already hidden, so both result paths and
        // startLivePublish can call it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }
}
