/*
 * Collects a name, an introduction, an avatar image, a group type, a showing-places count and an
 * optional location, then posts them as a multipart request that creates a live group. On creation
 * the screen loads a global config from the server. That config sets the input length limits, the
 * default places count and the minimum level for the VIP type, and it unlocks the mode picker.
 * Location comes from a permission request followed by the location client, which reports back
 * through onLocated. The submit button is enabled only while the name, the introduction and the
 * avatar bytes are all non-empty. A successful response routes to the new group, or to the
 * stand-by screen for the VIP type, and finishes this screen.
 */
package com.obnetix.app.ui.livegroup.activity;

import com.pelmebex.bidding.HttpResponse;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.geo.SquareLocationResult;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.livegroup.LiveGroupGlobalConfig;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.InputView;
import com.obnetix.app.ui.livegroup.dialog.LiveGroupTypeExplanationDialog;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.LocationCallback;
import com.pelmebex.bidding.ReplayManager;
import com.pelmebex.bidding.ModeSelectionDialog;
import com.pelmebex.bidding.Permission;
import com.pelmebex.bidding.PermissionRequester;
import com.pelmebex.bidding.PermissionUtils2;
import com.pelmebex.bidding.PhotoUtils;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.RetrofitCallback;
import com.pelmebex.bidding.ToastUtils;
import kotlin.Unit;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements LocationCallback so that the location client created in ensureLocationClient delivers
 * its fixes to onLocated.
 */
public class LiveGroupCreateSubmitActivity extends BaseActivity implements LocationCallback {

    /**
     * Text colours for the location label: the first is set once a fix arrives and the second
     * while locating is in progress.
     */
    private static final int BLACK_TEXT_COLOR = 0xFF666666;
    private static final int GRAY_TEXT_COLOR = 0xFF999999;

    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.iv_retry)
    ImageView mIvRetry;
    @BindView(R.id.input_introduce)
    InputView mInputIntroduce;
    @BindView(R.id.input_name)
    InputView mInputName;
    @BindView(R.id.fl_live_group_mode)
    FrameLayout mFlLiveGroupMode;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_live_group_type)
    TextView mTvLiveGroupType;
    @BindView(R.id.tv_live_group_mode)
    TextView mTvLiveGroupMode;
    @BindView(R.id.fl_avatar)
    FrameLayout mFlAvatar;
    @BindView(R.id.fl_photo_pick_holder)
    FrameLayout mFlPhotoPickHolder;
    @BindView(R.id.fl_photo_pick_preview)
    FrameLayout mFlPhotoPickPreview;

    // 上次位置
    public double latitude;
    /**
     * Both coordinates stay 0 until onLocated runs, so hasValidLocation reports no fix and
     * submitForm uses the request without location.
     */
    public double longitude;
    /**
     * Never null: onLocated maps a null city to the empty string.
     */
    public String city = "";
    // 直播群性质
    public int liveGroupType = LiveGroup.LIVE_GROUP_TYPE_NORMAL;
    // 直播群模式，单播/多播
    public int showingPlacesCount = 1;
    /**
     * Set only by the photo result callback; while null or zero-length, updateSubmitButton keeps
     * submit disabled.
     */
    public byte[] avatarBytes;

    /**
     * Created once in init and released and cleared in onDestroy.
     */
    public ReplayManager locationClient;
    /**
     * Created in init; shown before each create request and cancelled in onCreateResponse.
     */
    public ProgressDialog progressDialog;

    /**
     * Null until fetchGlobalConfig succeeds; the type dialog, the mode dialog and submit all
     * trigger a new fetch instead of proceeding while it is null.
     */
    public LiveGroupGlobalConfig globalConfig;

    @Inject
    SquareService squareService;
    @Inject
    ApiUtils requestBodyHelper;

    public static void launch(Context context) {
        // A null context makes this a no-op.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LiveGroupCreateSubmitActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same leave confirmation as the toolbar up button.
        confirmLeaveOrFinish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_group_create_submit);
        // Views must be bound before init runs, because init attaches listeners to them and sets
        // their state.
        ButterKnife.bind(this);
        AppComponentHolder.getAppComponent().inject(this);
        init();
        // The config arrives asynchronously after init has made the mode frame unclickable;
        // applying it makes the frame clickable again.
        fetchGlobalConfig();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            // Releases the client so location updates stop with the screen; nulling it makes a
            // later permission result skip starting it.
            locationClient.release();
            locationClient = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow asks for confirmation before leaving, the same as back.
        if (item.getItemId() == android.R.id.home) {
            confirmLeaveOrFinish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @OnClick({R.id.fl_live_group_type, R.id.fl_live_group_mode, R.id.fl_avatar, R.id.btn_submit, R.id.ll_location, R.id.ll_type_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_live_group_type:
                showTypeDialog();
                break;
            case R.id.fl_live_group_mode:
                showModeDialog();
                break;
            case R.id.ll_location:
                requestLocationPermission();
                break;
            case R.id.fl_avatar:
                PhotoUtils.showPickDialog(this, R.string.upload_photo);
                break;
            case R.id.ll_type_question:
                // Before the config loads, a tap on the question mark does nothing.
                if (globalConfig != null) {
                    LiveGroupTypeExplanationDialog.showExplanationDialog(getSupportFragmentManager(),
                            globalConfig);
                }
                break;
            case R.id.btn_submit:
                submitForm();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoUtils reports the picked image twice: as a Uri for the on-screen preview and as
        // bytes for the upload.
        PhotoUtils.onPhotoActivityResult(this, requestCode, resultCode, data,
                new PhotoUtils.UriHandleCallback() {
                    @Override
                    public void onUri(Uri uri) {
                        // Swaps the empty placeholder for the preview frame before the image loads
                        // into it.
                        mFlPhotoPickHolder.setVisibility(View.GONE);
                        mFlPhotoPickPreview.setVisibility(View.VISIBLE);

                        ImageLoader4.with(LiveGroupCreateSubmitActivity.this)
                                .load(uri)
                                .roundedCorners(CommonUtils.dpToPxInt(100.0F))
                                .into(mIvAvatar);
                    }

                    @Override
                    public void onBytes(byte[] bytes) {
                        // Only the bytes count toward enabling submit, so showing the preview
                        // alone does not enable it.
                        avatarBytes = bytes;
                        refreshSubmitEnabledOf(LiveGroupCreateSubmitActivity.this);
                    }
                });
    }

    @Override
    public void onLocated(@Nullable AMapLocation aMapLocation, @Nullable SquareLocationResult squareLocationResult,
                          double longitude, double latitude, @Nullable String city) {
        this.longitude = longitude;
        this.latitude = latitude;
        // Each fix overwrites the stored coordinates and city.
        this.city = city == null ? "" : city;

        mTvLocation.setText(this.city);
        mTvLocation.setTextColor(BLACK_TEXT_COLOR);
        // Replaces the text set just above: it shows the city when the fix is valid and otherwise
        // shows the fallback string with the retry icon.
        refreshLocationText();
        // 定位失败，提示
        if (!hasValidLocation()) {
            // The positive button opens this app's system settings so the user can check location
            // access.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.live_group_location_fail_message)
                    .setPositiveButton(R.string.live_group_location_fail_go_to_check, (dialog1, which) -> openAppSettings
                            (dialog1, which))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
    }

    /**
     * Requires globalConfig to be non-null; it is called only after a successful fetch has stored
     * it.
     */
    public final void applyConfigLimits() {
        mInputName.setLengthLimit(globalConfig.maxNameLength);
        mInputIntroduce.setLengthLimit(globalConfig.maxIntroduceLength);
        updateLiveGroupModeText();
    }

    private void fetchGlobalConfig() {
        squareService.getLiveGroupGlobalConfig().enqueue(new RetrofitCallback<LiveGroupGlobalConfig>() {
            @Override
            public void onResponse(HttpResponse<LiveGroupGlobalConfig> response) {
                // A failed response leaves globalConfig null and schedules no retry here; the next
                // tap on type, mode or submit fetches again.
                if (response.isSuccessful()) {
                    setGlobalConfig(LiveGroupCreateSubmitActivity.this, response.getData());
                    // Resets the places count to the server default, replacing the initial value
                    // of 1.
                    setShowingPlacesCount(LiveGroupCreateSubmitActivity.this,
                            getGlobalConfig(LiveGroupCreateSubmitActivity.this).defaultShowingPlacesCount);
                    applyConfigLimitsOf(LiveGroupCreateSubmitActivity.this);
                }
            }
        });
    }

    public final void requestLocationPermission() {
        // Shows a notice explaining the location use first, and requests the fine location
        // permission only after that.
        PermissionUtils2.requestPermissionWithNotice(this,
                R.string.permission_pre_notice_location, () -> requestFineLocationPermission(), null);
    }

    private void updateLiveGroupModeText() {
        mFlLiveGroupMode.setClickable(true);
        // A count of 1 shows the single-mode text. For any other count, for example 3, the count
        // is formatted into the multiple-mode string.
        if (showingPlacesCount == 1) {
            mTvLiveGroupMode.setText(R.string.live_group_mode_single);
        } else {
            mTvLiveGroupMode.setText(CommonUtils.getFormattedString(R.string.live_group_mode_multiple_count,
                    showingPlacesCount));
        }
    }

    public final void showTypeDialog() {
        if (globalConfig == null) {
            fetchGlobalConfig();
            return;
        }
        // The item order must match the which indices in onTypeSelected: 0 is normal and 1 is VIP,
        // with the VIP entry showing the required level.
        String[] items = new String[2];
        items[0] = getString(R.string.live_group_type_normal);
        items[1] = getString(R.string.live_group_type_vip3,
                globalConfig.minLevelToCreateVipKaraokeRoom);
        new AlertDialog.Builder(this)
                .setItems(items, (dialog, which) -> onTypeSelected(dialog, which))
                .show();
    }

    public final void showModeDialog() {
        if (globalConfig == null) {
            fetchGlobalConfig();
            return;
        }
        // The dialog starts on the current count; the Kotlin-style callback stores the chosen
        // count, refreshes the label and returns null as its Unit result.
        ModeSelectionDialog.show(this, showingPlacesCount,
                R.string.live_group_mode_create_subtitle,
                (mode)  ->  {
                    showingPlacesCount = mode;
                    updateLiveGroupModeText();
                    return null;
                });
    }

    private void ensureLocationClient() {
        // Creates the client at most once; later calls keep the existing instance.
        if (locationClient == null) {
            locationClient = new ReplayManager(this);
        }
    }

    @SuppressLint("CheckResult")
    public final void requestFineLocationPermission() {
        PermissionRequester permissionRequester = new PermissionRequester(this);
        // requestEach emits one Permission result for the single requested permission; the
        // subscription is not kept.
        permissionRequester.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(permission -> onLocationPermissionResult(permission));
    }

    public final void refreshLocationText() {
        if (hasValidLocation()) {
            mTvLocation.setText(city);
            mIvRetry.setVisibility(View.GONE);
        } else {
            // With no valid fix, the label falls back to this string and the retry icon appears so
            // the user can try locating again.
            mTvLocation.setText(R.string.mars);
            mIvRetry.setVisibility(View.VISIBLE);
        }
    }

    public final void updateLiveGroupTypeText() {
        // Any value other than the two known constants leaves the label unchanged.
        if (liveGroupType == LiveGroup.LIVE_GROUP_TYPE_NORMAL) {
            mTvLiveGroupType.setText(R.string.live_group_type_normal);
        } else if (liveGroupType == LiveGroup.LIVE_GROUP_TYPE_VIP) {
            mTvLiveGroupType.setText(R.string.live_group_type_vip);
        }
    }

    public final void updateSubmitButton() {
        // 验证
        boolean validAvatar = avatarBytes != null && avatarBytes.length != 0;

        // Submit is enabled only when all three parts are present; the name and introduction
        // listeners and the photo callback re-run this check.
        if (TextUtils.isEmpty(mInputName.getInputText())
                || TextUtils.isEmpty(mInputIntroduce.getInputText())
                || !validAvatar) {
            mBtnSubmit.setEnabled(false);
        } else {
            mBtnSubmit.setEnabled(true);
        }
    }

    public final void confirmLeaveOrFinish() {
        // When nothing has been entered the screen closes immediately; otherwise the user must
        // confirm losing the input.
        if (isFormEmpty()) {
            finish();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.leave_live_group_submit)
                    .setPositiveButton(R.string.ok, (dialog, which) -> onLeaveConfirmed(dialog, which))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
    }

    public final void onLeaveConfirmed(DialogInterface dialog, int which) {
        finish();
    }

    public final boolean isFormEmpty() {
        // The avatar check uses the preview drawable rather than avatarBytes, so a loaded preview
        // makes the form non-empty even before its bytes arrive.
        return mIvAvatar.getDrawable() == null
                && mInputName.isInputEmpty()
                && mInputIntroduce.isInputEmpty();
    }

    public boolean hasValidLocation() {
        // Both coordinates must be strictly greater than 1. The initial 0,0 fails, 31.2,121.5
        // passes, and any negative coordinate fails.
        return latitude > 1 && longitude > 1;
    }

    public final void createLiveGroupWithLocation(RequestBody nameBody, RequestBody introBody, int liveGroupType,
                                             int showingPlacesCount,
                                             double longitude, double latitude, RequestBody cityBody,
                                             MultipartBody.Part avatarPart) {
        // The dialog stays up until onCreateResponse cancels it.
        progressDialog.show();
        squareService.createLiveGroupWithLocation(nameBody, introBody, liveGroupType, showingPlacesCount, longitude,
                latitude, cityBody, avatarPart)
                .enqueue(new RetrofitCallback<LiveGroup>() {
                    @Override
                    public void onResponse(HttpResponse<LiveGroup> response) {
                        handleCreateResponseOf(LiveGroupCreateSubmitActivity.this, response);
                    }
                });
    }

    public final void createLiveGroup(RequestBody nameBody, RequestBody introBody,
                                 int liveGroupType, int showingPlacesCount,
                                 MultipartBody.Part avatarPart) {
        progressDialog.show();
        squareService.createLiveGroup(nameBody, introBody, liveGroupType, showingPlacesCount, avatarPart)
                .enqueue(new RetrofitCallback<LiveGroup>() {
                    @Override
                    public void onResponse(HttpResponse<LiveGroup> response) {
                        handleCreateResponseOf(LiveGroupCreateSubmitActivity.this, response);
                    }
                });
    }

    public final void onCreateResponse(HttpResponse<LiveGroup> response) {
        // Cancels the progress dialog on every response, successful or not.
        progressDialog.cancel();
        if (response.isSuccessful()) {
            LiveGroup liveGroup = response.getData();
            // The VIP type's creator goes to the stand-by screen, which receives the same
            // config. Any other type routes straight into the new group.
            if (liveGroup.liveGroupType == LiveGroup.LIVE_GROUP_TYPE_VIP) {
                LiveGroupCreateStandByActivity.launch(this, response.getData(),
                        globalConfig);
            } else {
                liveGroup.route(this);
            }
            // Closes this screen only on success; on failure the form stays open for another try.
            finish();
        }

        // Runs whether or not the request succeeded; only 400 and 403 codes pass the raw response
        // to the reporting helper.
        if (response.getCode() == 400 || response.getCode() == 403) {
            requestBodyHelper.reportResponseError(response.getRawResponse());
        }
    }

    /**
     * These static accessors let the anonymous callbacks read and write the activity's state
     * through an explicit activity parameter.
     */
    public static LiveGroupGlobalConfig getGlobalConfig(LiveGroupCreateSubmitActivity activity) {
        return activity.globalConfig;
    }

    public static void setGlobalConfig(LiveGroupCreateSubmitActivity activity, LiveGroupGlobalConfig globalConfig) {
        activity.globalConfig = globalConfig;
    }

    public static void applyConfigLimitsOf(LiveGroupCreateSubmitActivity activity) {
        activity.applyConfigLimits();
    }

    public static void setShowingPlacesCount(LiveGroupCreateSubmitActivity activity, int showingPlacesCount) {
        activity.showingPlacesCount = showingPlacesCount;
    }

    public static void refreshSubmitEnabledOf(LiveGroupCreateSubmitActivity activity) {
        activity.updateSubmitButton();
    }

    public static void handleCreateResponseOf(LiveGroupCreateSubmitActivity activity,
                                               HttpResponse<LiveGroup> responseFilterProgress) {
        activity.onCreateResponse(responseFilterProgress);
    }

    public static void setAvatarBytes(LiveGroupCreateSubmitActivity activity, byte[] avatarBytes) {
        activity.avatarBytes = avatarBytes;
    }

    public final boolean isVipLevelEnough() {
        // -1 is the default when no level has been saved, and it always blocks the VIP type.
        int myLevel = AppPreferences.getInstance().getInt(R.string.saved_my_level_integer, -1);
        // The config must be loaded as well. For example, with level 5 and a minimum of 3 this
        // returns true; with level 2 it returns false.
        return myLevel != -1 &&
                globalConfig != null && myLevel >= globalConfig.minLevelToCreateVipKaraokeRoom;
    }

    public final void submitForm() {
        // 基础配置加载失败
        if (globalConfig == null) {
            // Instead of submitting, the screen reports a network problem and refetches the
            // config; the user has to tap submit again after it loads.
            ToastUtils.showToast(R.string.hint_bad_network);
            fetchGlobalConfig();
            return;
        }

        RequestBody nameBody = ApiUtils.createTextBody(mInputName.getInputText());
        RequestBody introBody = ApiUtils.createTextBody(mInputIntroduce.getInputText());
        // The avatar is sent under the multipart field name "icon".
        MultipartBody.Part avatarPart = ApiUtils.createImagePart("icon", avatarBytes);
        // Coordinates and city are sent only when hasValidLocation passes; otherwise the request
        // without location is used.
        if (hasValidLocation()) {
            RequestBody cityBody = ApiUtils.createTextBody(city);
            createLiveGroupWithLocation(nameBody, introBody, liveGroupType, showingPlacesCount, longitude,
                    latitude, cityBody, avatarPart);
        } else {
            createLiveGroup(nameBody, introBody, liveGroupType, showingPlacesCount, avatarPart);
        }
    }

    private void init() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressDialog = CommonUtils.createProgressDialog(this, "");
        // Each edit re-evaluates whether submit can be enabled.
        mInputName.setOnContentChangedListener(name -> onNameChanged(name));
        // The keyboard action on the name field moves on to the next input instead of submitting.
        mInputName.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        mInputIntroduce.setOnContentChangedListener(introduce -> onIntroduceChanged(introduce));

        // The client must exist before the permission request below, or a granted result skips
        // locating.
        ensureLocationClient();
        requestLocationPermission();
        updateLiveGroupTypeText();
        // The mode picker stays disabled until applyConfigLimits runs after the config loads.
        mFlLiveGroupMode.setClickable(false);
    }

    public final void onNameChanged(String inputText) {
        updateSubmitButton();
    }

    public final void onIntroduceChanged(String text) {
        updateSubmitButton();
    }

    public final void openAppSettings(DialogInterface dialog1, int which) {
        PermissionUtils2.openAppSettings(this);
    }

    public final void onLocationPermissionResult(Permission permission) throws Exception {
        if (permission.granted) {
            // Without a client, a granted permission just refreshes the label to its current
            // state.
            if (locationClient != null) {
                mTvLocation.setText(R.string.locating);
                mTvLocation.setTextColor(GRAY_TEXT_COLOR);
                mIvRetry.setVisibility(View.GONE);
                // The fix comes back asynchronously through onLocated, which replaces the locating
                // text.
                locationClient.start();
            } else {
                refreshLocationText();
            }
        } else {
            // In both denial cases the label shows the fallback; when the system will no longer
            // ask, a dialog is also shown.
            if (permission.shouldShowRequestPermissionRationale) {
                // 拒绝了权限，下次仍可询问
                refreshLocationText();
            } else {
                // 拒绝了权限，询问 + 不再询问
                refreshLocationText();
                PermissionUtils2.showNeverAskDialogSimple(this);
            }
        }
    }

    /**
     * Does the same work as the lambda in showModeDialog: stores the chosen count and refreshes
     * the label, returning null as the Unit result.
     */
    public final Unit onModeSelected(Integer mode) {
        showingPlacesCount = mode;
        updateLiveGroupModeText();
        return null;
    }

    public final void onTypeSelected(DialogInterface dialog, int which) {
        // The index comes from the item order built in showTypeDialog.
        if (which == 0) {
            liveGroupType = LiveGroup.LIVE_GROUP_TYPE_NORMAL;
        } else if (which == 1) {
            // When the level is too low, the type falls back to normal and a toast shows the
            // required level if the config is loaded.
            if (isVipLevelEnough()) {
                liveGroupType = LiveGroup.LIVE_GROUP_TYPE_VIP;
            } else {
                if (globalConfig != null) {
                    ToastUtils.showToast(getString(R.string.live_group_vip_create_level_limit,
                            globalConfig.minLevelToCreateVipKaraokeRoom));
                }
                liveGroupType = LiveGroup.LIVE_GROUP_TYPE_NORMAL;
            }
        }
        updateLiveGroupTypeText();
    }
}
