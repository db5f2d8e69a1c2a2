/*
 * Runs the full-screen screen shown before a live stream starts, where the user picks or types a
 * title, turns location on or off and chooses a share target before tapping the start button. The
 * tap sends a create request built from the title and, when available, the located city and
 * coordinates. On success the result is stored in createResult and is published at once, routed
 * through a share guide dialog, or shared first. Publishing is handed to the host
 * LivePublishActivity, and tryStartPublish runs again from onResume and from share events so the
 * stream starts once the user comes back from sharing. createResult is kept across recreation in
 * the saved-state bundle, and publishStarted decides in onDetach whether the host activity is
 * finished as well.
 */
package com.obnetix.app.ui.liveshow;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.model.data.error.CreatePublishErrorInfo;
import com.obnetix.app.model.data.geo.SquareLocationResult;
import com.obnetix.app.model.data.liveshow.LivePublishTitleSelectItem;
import com.obnetix.app.model.data.liveshow.LiveShowCreateRequest;
import com.obnetix.app.model.data.liveshow.LiveShowCreateResult;
import com.obnetix.app.model.data.share.ShareWrapper;
import com.obnetix.app.model.db.AppConfigs;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.CheckImageView;
import com.obnetix.app.ui.custom.SquareAlertDialogBuilder;
import com.obnetix.app.ui.liveshow.publishtitle.LivePublishTitleSelectDialog;
import com.obnetix.app.ui.liveshow.publishtitle.LivePublishTitleSelectLayout;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.AppPreferences;
import org.greenrobot.eventbus.EventBus;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.pelmebex.bidding.LocationCallback;
import com.pelmebex.bidding.LogoutManager;
import com.pelmebex.bidding.Permission;
import com.pelmebex.bidding.PermissionRequester;
import com.pelmebex.bidding.PermissionUtils2;
import com.pelmebex.bidding.ReplayManager;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.RxTransformers;
import com.jakewharton.rxbinding2.view.RxView;
import com.pelmebex.bidding.GlobalLayoutCallback;
import com.pelmebex.bidding.KeyboardEvent;
import com.pelmebex.bidding.ShareCallback;
import com.pelmebex.bidding.ShareHelper;
import com.pelmebex.bidding.ShareManager;
import com.pelmebex.bidding.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;

/**
 * Publisher dialog.
 */
public class LivePublishLauncherDialog extends FullScreenDialogFragment
        implements ShareHelper.Listener, LocationCallback, LivePublishTitleSelectLayout.OnItemSelectListener, ShareCallback {

    /**
     * Bundle key under which onSaveInstanceState stores createResult and restoreCreateResult reads
     * it back.
     */
    public static final String ARGS_KEY_LIVE_SHOW_CREATE_RESULT = "args_key_live_show_create_result";

    @BindView(R.id.view_unfold_title)
    View mViewUnfoldTitle;

    @BindView(R.id.control_panel)
    LinearLayout mControlPanel;
    @BindView(R.id.keyboard_close_mask)
    View mKeyboardCloseMask;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.fl_hint_container)
    FrameLayout mFlHintContainer;
    @BindView(R.id.fl_parent)
    FrameLayout mFlParent;
    @BindView(R.id.btn_go_live)
    Button mBtnGoLive;
    @BindView(R.id.civ_timeline)
    CheckImageView mCivTimeLine;
    @BindView(R.id.civ_wx)
    CheckImageView mCivWx;
    @BindView(R.id.tv_close)
    ImageView mTvClose;
    @BindView(R.id.tv_title_hint)
    TextView mTvTitleHint;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_fold_title_switch)
    TextView mTvFoldTitleSwitch;
    @BindView(R.id.title_select_layout)
    LivePublishTitleSelectLayout mTitleSelectLayout;
    @BindView(R.id.fold_title_switch)
    LinearLayout mFoldTitleSwitch;
    @BindView(R.id.iv_fold_title_switch)
    ImageView mIvFoldTitleSwitch;

    @Inject
    ApiUtils jsonParser;
    @Inject
    SquareService squareService;

    /**
     * Built in setupViews and started only after location permission is granted; onDestroy
     * releases it and sets it to null.
     */
    public ReplayManager publishPresenter;
    /**
     * Host activity, cast in setupViews; it owns the actual publishing state and is finished when
     * this dialog closes without publishing.
     */
    public LivePublishActivity liveActivity;
    public Animation hintAnimation;
    public View hintArrowView;
    public View hintBubbleView;
    public ProgressDialog loadingDialog;
    public ShareHelper shareHelper;
    public Realm realm;

    /**
     * Zero acts as "not located yet": submitCreateRequest sends no location while either
     * coordinate is exactly 0.
     */
    public double longitude = 0.0;
    public double latitude = 0.0;
    /**
     * Empty until onLocated runs; updateLocationText shows the default city text while it is empty
     * or null.
     */
    public String city = "";
    /**
     * Loaded from preferences with a default of true and written back on every toggle of the
     * location label.
     */
    public boolean locationEnabled;
    /**
     * Server result of the last successful create request; it is cleared before each new request
     * and restored from saved state after recreation.
     */
    public LiveShowCreateResult createResult;
    /**
     * Set only by startPublish; it stops tryStartPublish from publishing twice and stops onDetach
     * from finishing the host activity.
     */
    public boolean publishStarted = false;
    /**
     * Five-second fallback timer started by share event 1; any later share event disposes it
     * before handling the new event.
     */
    public Disposable shareTimerDisposable;
    @Nullable
    public String selectedTitle;

    /**
     * Adds a new dialog only when no fragment with this tag is present or the one present is not
     * added, so repeated calls don't stack copies. commitAllowingStateLoss lets the call go
     * through even after the host's state has been saved.
     */
    public static void show(FragmentManager fm) {
        final String tag = "LivePublishLauncherDialog";
        Fragment existing = fm.findFragmentByTag(tag);
        if (existing == null || !existing.isAdded()) {
            Bundle bundle = new Bundle();
            Fragment dialogFragment = new LivePublishLauncherDialog();
            dialogFragment.setArguments(bundle);
            fm.beginTransaction().add(dialogFragment, tag).commitAllowingStateLoss();
        }
    }

    /**
     * Runs from onActivityCreated, after onCreateView has bound the views and injected the
     * services, so every field used here is already set. The host must be a LivePublishActivity,
     * or the cast fails.
     */
    private void setupViews() {
        liveActivity = (LivePublishActivity) getLifecycleActivity();
        loadingDialog = CommonUtils.createProgressDialogById(liveActivity, R.string.loading);

        mFlParent.setPadding(0, CommonUtils.getStatusBarHeight(), 0, 0);

        initPresenter();

        // The location state is read before updateLocationText so the label matches the stored
        // choice on first display.
        locationEnabled = AppPreferences.getInstance().getBoolean(R.string.saved_open_location_when_publishing_live, true);
        updateLocationText();

        setupShareButtons();

        // throttleFirst drops taps made within 2 seconds of an accepted tap; setGoLiveEnabled then
        // blocks further taps until the create request finishes.
        RxView.clicks(mBtnGoLive).throttleFirst(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(click -> {
                    Analytics.trackClick("LiveLauncherStartClick", "ShareChecked",
                            String.valueOf(shareHelper.getCheckedView() != null));
                    submitCreateRequest();
                    mTitleSelectLayout.reportTitleEdit("create_live");
                });

        mTitleSelectLayout.bindFragmentManager(getChildFragmentManager());
    }

    private void initPresenter() {
        publishPresenter = new ReplayManager(this);
    }

    /**
     * The label and arrow reflect the state after the toggle: expanded shows the unfold view, no
     * arrow rotation and the unfold text, while collapsed hides it, turns the arrow 180 degrees
     * and shows the collapsed text.
     */
    public final void toggleTitleFold() {
        mTitleSelectLayout.toggleExpanded();
        if (mTitleSelectLayout.isExpanded()) {
            mViewUnfoldTitle.setVisibility(View.VISIBLE);
            mIvFoldTitleSwitch.setRotation(0);
            mTvFoldTitleSwitch.setText(R.string.unfold);
        } else {
            mViewUnfoldTitle.setVisibility(View.GONE);
            mIvFoldTitleSwitch.setRotation(180);
            mTvFoldTitleSwitch.setText(R.string.collapsed2);
        }
    }


    /**
     * Registers both share views with their platforms, then selects the one saved in preferences.
     * Index 0, also the default when nothing is saved, selects the timeline view, 1 selects the
     * other view, and the -1 written on uncheck matches no case, so nothing is selected.
     */
    public final void setupShareButtons() {
        shareHelper = new ShareHelper(this);
        shareHelper.register(mCivTimeLine, SHARE_MEDIA.WEIXIN_CIRCLE);
        shareHelper.register(mCivWx, SHARE_MEDIA.WEIXIN);

        int checkedViewIndex = AppPreferences.getInstance().getInt(R.string.saved_live_launcher_share_checked_index, 0);
        switch (checkedViewIndex) {
            case 0:
                shareHelper.selectView(mCivTimeLine);
                break;
            case 1:
                shareHelper.selectView(mCivWx);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Analytics.trackEvent("LivePublishLauncherDialogActivityCreated", "this", toString());
        // setupViews must come first because the layout callback and the title request below use
        // liveActivity, publishPresenter and the bound views.
        setupViews();

        // Wait until mTitleSelectLayout is prepared.
        CommonUtils.addLayoutCallback(mTitleSelectLayout, new GlobalLayoutCallback() {
            @Override
            public boolean onGlobalLayout() {
                if (mTitleSelectLayout.getHeight() > 0) {
                    if (locationEnabled) {
                        requestLocationPermission();
                    }
                    return true;
                }
                return false;
            }
        });

        // Loads the recommended titles; the fold switch becomes visible only when they arrive, and
        // a failed request is ignored, leaving the switch as the layout set it.
        squareService.getLiveShowRecommendTitles()
                .compose(RxTransformers.bindLifecycle(this))
                .subscribe(result -> {
                    mTitleSelectLayout.setTitles(result.getTitles());
                    mFoldTitleSwitch.setVisibility(View.VISIBLE);
                }, throwable -> {
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so the share flows started from shareToPlatform
        // receive their replies.
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.tv_close, R.id.tv_location, R.id.keyboard_close_mask, R.id.fold_title_switch, R.id.view_unfold_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                Analytics.trackEvent("LivePublishLauncherDialogCloseClick");
                // The host activity is finished directly here as well, because closing means no
                // stream will start from this screen.
                dismissAllowingStateLoss();
                liveActivity.finish();
                break;

            case R.id.tv_location:
                // Each tap flips the setting and stores it at once; turning it on also asks for
                // permission, while turning it off keeps any city and coordinates already held,
                // though submitCreateRequest then ignores them.
                locationEnabled = !locationEnabled;
                AppPreferences.getInstance().putBoolean(R.string.saved_open_location_when_publishing_live, locationEnabled);
                if (locationEnabled) {
                    requestLocationPermission();
                }
                updateLocationText();
                break;

            case R.id.keyboard_close_mask:
                // The mask is visible only while the keyboard is shown, per
                // handleLiveKeyboardToggleEvent.
                mTitleSelectLayout.showKeyboard();
                break;

            case R.id.fold_title_switch:
                toggleTitleFold();
                // The state is checked after toggleTitleFold has run, so the event recorded
                // follows the new state.
                if (mTitleSelectLayout.isExpanded()) {
                    Analytics.trackClick("FoldRecommendLiveTitles");
                } else {
                    Analytics.trackClick("UnfoldRecommendLiveTitles");
                }
                break;
            case R.id.view_unfold_title:
                toggleTitleFold();
                Analytics.trackClick("RecommendLiveTitleClickWhileFolding");
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.trackEvent("LivePublishLauncherDialogCreate", "this", toString());
        // The Realm instance opened here is read by shouldShowShareTip and closed in onDestroy.
        realm = Realm.getDefaultInstance();
        // Restores a create result saved before recreation so onResume can still publish it.
        restoreCreateResult(savedInstanceState);
        // Registration is paired with the unregister call at the end of onDestroy.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_publish_launcher, container, false);
        ButterKnife.bind(this, view);
        // Injection happens here, before onActivityCreated, so squareService and jsonParser are
        // ready when setupViews and the title request use them.
        AppComponentHolder.getAppComponent().inject(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Analytics.trackEvent("LivePublishLauncherDialogDestroy", "this", toString());
        if (shareHelper != null) {
            shareHelper.release();
        }
        // The presenter is set to null after release so no later call can use it.
        if (publishPresenter != null) {
            publishPresenter.release();
            publishPresenter = null;
        }
        if (hintAnimation != null) {
            hintAnimation.setAnimationListener(null);
        }
        if (loadingDialog != null) {
            // Cancelling the loading dialog stops a spinner left open by shareToPlatform from
            // outliving the fragment.
            loadingDialog.cancel();
        }
        if (realm != null) {
            realm.close();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Map<String, String> map = new HashMap<>();
        map.put("mPublishStarted", String.valueOf(publishStarted));
        map.put("this", toString());
        Analytics.trackEvent("LivePublishLauncherDialogDetach", map);
        // Leaving without having started publishing also finishes the host activity, so the user
        // is never left on a publishing screen with no stream.
        if (!publishStarted) {
            liveActivity.finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.trackEvent("LivePublishLauncherDialogPause", "this", toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.trackEvent("LivePublishLauncherDialogResume", "this", toString());
        // Returning from a share app resumes this fragment; if a create result is waiting and
        // nothing has been published, publishing starts here.
        tryStartPublish();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-null result is saved, so a restore with no key leaves createResult null.
        if (createResult != null) {
            outState.putParcelable(ARGS_KEY_LIVE_SHOW_CREATE_RESULT, createResult);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Called after onCreate's restore as well; the null check in restoreCreateResult makes
        // this second call a no-op once a result has been set.
        restoreCreateResult(savedInstanceState);
    }

    /**
     * Shows the open-location prompt when disabled; when enabled, it shows the city, or the
     * default city text while city is empty or null.
     */
    public final void updateLocationText() {
        if (locationEnabled) {
            if (TextUtils.isEmpty(city)) {
                mTvLocation.setText(R.string.city_default);
            } else {
                mTvLocation.setText(city);
            }
        } else {
            mTvLocation.setText(R.string.open_location);
        }
    }

    public final void restoreCreateResult(@Nullable Bundle savedInstanceState) {
        // An existing result is never overwritten, so a result from the current session wins over
        // one from saved state.
        if (createResult == null && savedInstanceState != null) {
            createResult = savedInstanceState.getParcelable(ARGS_KEY_LIVE_SHOW_CREATE_RESULT);
            if (createResult != null) {
                Analytics.trackEvent("LivePublishRestoreLiveShowCreateResult", "id", createResult.id);
            }
        }
    }

    /**
     * Does nothing while the host already reports publishing, so two calls can't start two
     * streams. On success it marks publishStarted before dismissing, which keeps onDetach from
     * finishing the host.
     */
    public final void startPublish(LiveShowCreateResult result) {
        Map<String, String> map = new HashMap<>();
        map.put("id", result.id);
        map.put("publishUrl", result.publishUrl);
        Analytics.trackEvent("PublishLauncherStartPublish", map);
        if (!liveActivity.publishing) {
            liveActivity.startPublish(result.id, result.publishUrl, true);
            publishStarted = true;
            if (TextUtils.isEmpty(selectedTitle)) {
                LivePublishTitleSelectDialog.Companion.show(liveActivity, true, "begin_live");
            }
            dismissAllowingStateLoss();
        }
    }

    public final void tryStartPublish() {
        Map<String, String> map = new HashMap<>(2);
        map.put("mLiveShowCreateResult!=null", String.valueOf((createResult != null)));
        map.put("mPublishStarted", String.valueOf(publishStarted));
        Analytics.trackEvent("PublishLauncherTryStartPublish", map);
        // The loading dialog is cancelled on every call, including onResume calls with nothing to
        // publish, so a share spinner never stays open.
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
        // Example: after sharing, createResult is set and publishStarted is false, so the stream
        // starts; a second share event then finds publishStarted true and does nothing.
        if (createResult != null && !publishStarted) {
            startPublish(createResult);
        }
    }

    /**
     * The dialog can't be cancelled, so the user must either share, which selects the timeline
     * view, saves index 0 and shares, or publish directly.
     */
    public final void showShareGuideDialog(final LiveShowCreateResult result) {
        Analytics.trackEvent("PublishLauncherShowShareGuideDialog");
        new SquareAlertDialogBuilder(liveActivity)
                .setTitleRes(R.string.live_show_publish_share_guide)
                .setPositiveButtonRes(R.string.share, v -> {
                    AppPreferences.getInstance().putInt(R.string.saved_live_launcher_share_checked_index, 0);
                    shareHelper.selectView(mCivTimeLine);
                    shareToPlatform(mCivTimeLine, result);
                    Analytics.trackClick("StartLiveShareGuideDialogShareClick");
                })
                .setNegativeButton(R.string.live_show_publish_directly, v -> {
                    startPublish(result);
                    Analytics.trackClick("StartLiveShareGuideDialogStartClick");
                })
                .setCancelable(false)
                .show();
    }

    @Override
    public void onShareCheckChanged(CheckImageView checkedView, boolean checked) {
        // Sizes in dp: the arrow is centred 20dp right of the view's left edge, from half of the
        // 40dp width. Example at density 1 with the view at x = 100px: arrow leftMargin = 100 + 20
        // - 10 = 110 and bubble leftMargin = 100 + 20 - 65 = 55.
        int margin = CommonUtils.dpToPxInt(8);
        int arrowWidth = CommonUtils.dpToPxInt(10 + 30);
        int bubbleWidth = CommonUtils.dpToPxInt(130);
        int bubbleHeight = CommonUtils.dpToPxInt(20);
        TextView tvHint;
        int checkedViewIndex = 0;
        String shareTypeTitle = "";
        int transition = checked ? R.string.hint_live_launcher_share_open : R.string.hint_live_launcher_share_close;
        // Any unknown id falls back to the timeline view with an empty title and index 0, so the
        // hint always has a view to anchor to.
        switch (checkedView.getId()) {
            case R.id.civ_timeline:
                shareTypeTitle = getString(R.string.wx_timeline);
                checkedViewIndex = 0;
                checkedView = mCivTimeLine;
                break;
            case R.id.civ_wx:
                shareTypeTitle = getString(R.string.weixin);
                checkedViewIndex = 1;
                checkedView = mCivWx;
                break;
            default:
                checkedView = mCivTimeLine;
                break;
        }

        // Unchecking stores -1, which setupShareButtons treats as no selection on the next launch.
        if (checked) {
            AppPreferences.getInstance().putInt(R.string.saved_live_launcher_share_checked_index, checkedViewIndex);
        } else {
            AppPreferences.getInstance().putInt(R.string.saved_live_launcher_share_checked_index, -1);
        }

        if (hintArrowView == null) {
            hintArrowView = new ImageView(getContext());
            hintArrowView = LayoutInflater.from(getContext()).inflate(R.layout.custom_hint_arrow, mFlHintContainer, false);
        }
        // The hint views are created once and added to the container only when they have no
        // parent, so repeated checks reuse the same two views.
        if (hintArrowView.getParent() == null) {
            mFlHintContainer.addView(hintArrowView);
        }

        if (hintBubbleView == null) {
            hintBubbleView = LayoutInflater.from(getContext()).inflate(R.layout.custom_hint_bubble, mFlHintContainer, false);
        }
        if (hintBubbleView.getParent() == null) {
            mFlHintContainer.addView(hintBubbleView);
        }

        // The fade animation is built once; it waits 3000 ms before running and hides both hint
        // views when it ends.
        if (hintAnimation == null) {
            hintAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.hint_fade);
            hintAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    CommonUtils.setViewInvisible(hintArrowView, true);
                    CommonUtils.setViewInvisible(hintBubbleView, true);
                }
            });
            hintAnimation.setStartOffset(3000);
        }


        int[] location = new int[2];
        // The screen x position of the chosen share view anchors both hint views horizontally.
        checkedView.getLocationOnScreen(location);

        FrameLayout.LayoutParams arrowParams = ((FrameLayout.LayoutParams) hintArrowView.getLayoutParams());
        arrowParams.leftMargin = location[0] + arrowWidth / 2 - bubbleHeight / 2;
        arrowParams.gravity = Gravity.BOTTOM;
        hintArrowView.setLayoutParams(arrowParams);

        FrameLayout.LayoutParams bubbleParams = ((FrameLayout.LayoutParams) hintBubbleView.getLayoutParams());
        tvHint = hintBubbleView.findViewById(R.id.tv_hint);
        tvHint.setText(getString(transition, shareTypeTitle));
        bubbleParams.leftMargin = location[0] + arrowWidth / 2 - bubbleWidth / 2;
        bubbleParams.bottomMargin = margin;
        bubbleParams.gravity = Gravity.BOTTOM;
        hintBubbleView.setLayoutParams(bubbleParams);

        // Both views are made visible before the animation is attached and started, so each change
        // of the check shows the hint again and restarts the fade.
        CommonUtils.setViewInvisible(hintArrowView, false);
        CommonUtils.setViewInvisible(hintBubbleView, false);
        hintArrowView.setAnimation(hintAnimation);
        hintBubbleView.setAnimation(hintAnimation);
        hintAnimation.start();
    }

    /**
     * Reads the first stored config row; with no rows it returns false, so the share guide is
     * skipped. It needs the Realm opened in onCreate.
     */
    public final boolean shouldShowShareTip() {
        final RealmResults<AppConfigs> configs = realm.where(AppConfigs.class).findAll();
        if (!configs.isEmpty()) {
            return configs.get(0).createLiveShowConfigs.showShareTip;
        } else {
            return false;
        }
    }

    public final void shareToPlatform(CheckImageView v, LiveShowCreateResult liveShow) {
        // The loading dialog stays up until tryStartPublish cancels it after a share event or on
        // resume.
        loadingDialog.show();
        // The platform comes from the view's tag.
        final SHARE_MEDIA platform = (SHARE_MEDIA) v.getTag();
        Analytics.trackEvent("PublishLauncherShare", "platform", platform.toString());
        ShareManager.share(liveActivity,
                new ShareWrapper(liveShow.shareInfo, liveShow.creator, platform, "LiveStartShare"), this);
    }

    @Override
    public void onLocated(@Nullable AMapLocation aMap, @Nullable SquareLocationResult result,
                          double longitude, double latitude, @Nullable String city) {
        // city may be null here; updateLocationText and submitCreateRequest both handle that
        // through TextUtils.isEmpty.
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        updateLocationText();
        ToastUtils.showToast("(" + this.latitude + ", " + this.longitude + "), " + city);
    }

    public void onShareStart(ShareAction shareAction, @NotNull ShareWrapper shareWrapper) {

    }

    @Override
    public void onShareEvent(@Nullable final ShareAction shareAction, int event, @NotNull ShareWrapper wrapper) {
        Analytics.trackEvent("LivePublishHandleShareEvent", "event", String.valueOf(event));
        // A running fallback timer from an earlier share event is disposed first, so at most one
        // timer is pending.
        if (shareTimerDisposable != null && !shareTimerDisposable.isDisposed()) {
            shareTimerDisposable.dispose();
        }
        switch (event) {
            // Event 1 waits 5 seconds, then closes the share action and tries to publish.
            // bindUntilEvent ends the timer if the fragment pauses first, in which case onResume
            // calls tryStartPublish instead.
            case 1:
                shareTimerDisposable = Observable.timer(5, TimeUnit.SECONDS)
                        .compose(bindUntilEvent(FragmentEvent.PAUSE))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(l -> {
                            if (shareAction != null) {
                                shareAction.close();
                            }
                            tryStartPublish();
                            Analytics.trackEvent("ShareCheckTimerUp", "action==null", String.valueOf(shareAction == null));
                        });
                break;

            // Events 2, 3 and 4 try to publish at once; other event values only reach the tracking
            // call above.
            case 2:
            case 3:
            case 4:
                tryStartPublish();
                break;
        }
    }

    @Override
    public void onItemSelected(@NotNull LivePublishTitleSelectItem titleSelectItem) {
        // The chosen item's text fills the title field and the item is marked selected in the same
        // layout.
        mTitleSelectLayout.setTitle(titleSelectItem.getTitle());
        mTitleSelectLayout.selectItem(titleSelectItem);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveKeyboardToggleEvent(KeyboardEvent toggleEvent) {
        // The mask covers the screen only while the keyboard is reported visible.
        if (toggleEvent.visible) {
            mKeyboardCloseMask.setVisibility(View.VISIBLE);
        } else {
            mKeyboardCloseMask.setVisibility(View.GONE);
        }
    }

    /**
     * A notice comes first, then the system request. Grant starts the presenter; a denial that
     * still allows asking shows a dialog whose confirm runs this whole method again; a permanent
     * denial shows the never-ask dialog.
     */
    public final void requestLocationPermission() {
        PermissionUtils2.requestPermissionWithNotice(liveActivity, R.string.permission_pre_notice_location, new PermissionUtils2.AllowCallback() {
            @Override
            public void onAllowed() {
                new PermissionRequester(liveActivity)
                        .requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(permission -> onPermissionResult(permission));
            }

            private void onPermissionResult(Permission permission) throws Exception {
                if (permission.granted) {
                    publishPresenter.start();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    PermissionUtils2.showPermissionDeniedDialogWithConfirm(requireContext(),
                            (dialog, which) -> onNoticeConfirmed(dialog, which));
                } else {
                    PermissionUtils2.showNeverAskDialogSimple(requireContext());
                }
            }

            private void onNoticeConfirmed(DialogInterface dialog, int which) {
                requestLocationPermission();
            }
        }, null);
    }

    public final void submitCreateRequest() {
        // Example: with location on but latitude still exactly 0 or the city empty, the request
        // carries only the title.
        selectedTitle = mTitleSelectLayout.getSelectTitle();
        final LiveShowCreateRequest request;
        if (!locationEnabled || longitude == 0 || latitude == 0 || TextUtils.isEmpty(city)) {
            request = new LiveShowCreateRequest(selectedTitle);
        } else {
            request = new LiveShowCreateRequest(selectedTitle, longitude, latitude, city);
        }
        // The button is disabled and both createResult and publishStarted are reset before
        // sending, so a stale result from an earlier attempt can't be published by onResume.
        setGoLiveEnabled(false);
        createResult = null;
        publishStarted = false;

        // doFinally re-enables the button after success and after failure alike.
        squareService.createLiveShow(request)
                .compose(RxTransformers.bindLifecycle(this))
                .doFinally(this::onCreateRequestFinished)
                .subscribe(
                        result -> handleCreateSuccess(result),
                        throwable -> handleCreateError(throwable)
                );
    }

    public final void onCreateRequestFinished() throws Exception {
        setGoLiveEnabled(true);
    }

    public final void handleCreateSuccess(final LiveShowCreateResult result) {
        // The trial flag is applied to the host and saved in preferences before any publishing
        // path runs.
        if (result.isOnTrial) {
            liveActivity.stopRecordingMonitor();
            liveActivity.resumeTimer();
        }
        liveActivity.setOnTrial(result.isOnTrial);
        AppPreferences.getInstance().putBoolean(R.string.saved_is_publish_on_trial, result.isOnTrial);
        CheckImageView view = shareHelper.getCheckedView();
        if (view == null) {
            int timesDialogShown = AppPreferences.getInstance().getInt(R.string.saved_live_show_publish_alert_dialog_shown_time, 0);
            // The guide shows at most three times: counts 0, 1 and 2 show it and are stored as 1,
            // 2 and 3, after which later successes publish directly.
            if (shouldShowShareTip() && timesDialogShown < 3) {
                showShareGuideDialog(result);
                AppPreferences.getInstance().putInt(R.string.saved_live_show_publish_alert_dialog_shown_time, ++timesDialogShown);
            } else {
                startPublish(result);
            }
        } else {
            shareToPlatform(view, result);
        }
        // Stored after the branch so a share path or the share guide can publish it later through
        // tryStartPublish; when startPublish already ran, publishStarted stops a repeat.
        createResult = result;
    }

    /**
     * Errors that are not HttpException show the bad-network toast, as does code 0. Any other
     * non-200 code, including 401, goes through the parsed error handler first; a
     * 401 then also forces logout.
     */
    public final void handleCreateError(Throwable throwable) {
        if (!(throwable instanceof HttpException)) {
            ToastUtils.showToastRes(R.string.hint_bad_network_live);
            return;
        }
        HttpException error = (HttpException) throwable;
        int errorCode = error.code();
        // A code of 0 means no HTTP status arrived, so it gets the same network toast as non-HTTP
        // errors; a 200 inside an HttpException is ignored.
        if (errorCode == 0) {
            ToastUtils.showToastRes(R.string.hint_bad_network_live);
        } else if (errorCode != 200) {
            CreatePublishErrorInfo errorInfo = jsonParser.parseErrorBody(error.response(), CreatePublishErrorInfo.class);
            if (errorInfo != null) {
                Activity activity = getLifecycleActivity();
                errorInfo.handleErrorCode(activity, R.string.need_certification_before_post_live_show);
            }
        }
        if (errorCode == 401) {
            LogoutManager.getInstance().onForceLogOutResponse(liveActivity, error.response());
        }
    }

    /**
     * While disabled, the button text is cleared and the progress bar shows in its place; enabling
     * restores the start text and hides the bar.
     */
    public final void setGoLiveEnabled(boolean enabled) {
        mBtnGoLive.setClickable(enabled);
        mProgressBar.setVisibility(enabled ? View.GONE : View.VISIBLE);
        mBtnGoLive.setText(enabled ? CommonUtils.getString(R.string.live_start) : "");
    }
}
