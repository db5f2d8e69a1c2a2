/*
 * Lets the user move a live group to the city of their current position, within a per-group limit
 * on how many times that may happen. onCreate binds views, injects services and runs init, which
 * reads the group and global config from the intent and must come before fetchLocationInfo and
 * requestLocationPermission. fetchLocationInfo works out remainingChangeCount from the server's
 * changeCount. After permission is granted, locationHelper is started, and onLocated fills the
 * shared locationRequest. Submit runs confirmLocationChange, which gates on isLocationValid,
 * remainingChangeCount and isCityUnchanged before updateLiveGroupLocation sends the change, posts
 * a LiveGroupInfoUpdateEvent and finishes.
 */
package com.obnetix.app.ui.edit;

import com.pelmebex.bidding.AppComponentHolder;
import org.greenrobot.eventbus.EventBus;
import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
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
import com.obnetix.app.model.data.livegroup.LiveGroupLocationInfo;
import com.obnetix.app.model.data.user.LocationRequestBody;
import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.ApiCallback;

import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.LiveGroupInfoUpdateEvent;
import com.pelmebex.bidding.LocationCallback;
import com.pelmebex.bidding.ReplayManager;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.PermissionRequester;
import com.pelmebex.bidding.PermissionUtils2;
import com.pelmebex.bidding.ToastUtils;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class LiveGroupLocationEditActivity extends BaseActivity implements LocationCallback {

    /**
     * Intent extra keys used by start and read back in init with getParcelableExtra, so both
     * values must be Parcelable.
     */
    public static final String EXTRA_KEY_LIVE_GROUP = "extra_key_live_group";
    public static final String EXTRA_KEY_LIVE_GROUP_GLOBAL_CONFIG = "extra_key_live_group_global_config";

    @BindView(R.id.tv_location) TextView mTvLocation;
    @BindView(R.id.tv_explanation) TextView mTvExplanation;
    @BindView(R.id.btn_submit) Button mBtnSubmit;

    @Inject SquareService mSquareService;
    @Inject ApiUtils mApiUtils;

    public LiveGroup liveGroup;
    public LiveGroupGlobalConfig globalConfig;
    /**
     * Stays 0 until fetchLocationInfo succeeds, so until then submit shows the over-limit toast
     * and back never asks for confirmation; it can go negative if the server's changeCount exceeds
     * the configured limit.
     */
    public int remainingChangeCount;
    public ReplayManager locationHelper;
    /**
     * Created in init, overwritten by each onLocated call and sent as the request body by
     * updateLiveGroupLocation.
     */
    public LocationRequestBody locationRequest;

    public static void start(Context context, LiveGroup liveGroup, LiveGroupGlobalConfig globalConfig) {
        Intent intent = new Intent(context, LiveGroupLocationEditActivity.class);
        intent.putExtra(EXTRA_KEY_LIVE_GROUP, liveGroup);
        intent.putExtra(EXTRA_KEY_LIVE_GROUP_GLOBAL_CONFIG, globalConfig);
        context.startActivity(intent);
    }

    private void init() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        liveGroup = getIntent().getParcelableExtra(EXTRA_KEY_LIVE_GROUP);
        globalConfig = getIntent().getParcelableExtra(EXTRA_KEY_LIVE_GROUP_GLOBAL_CONFIG);

        // Shows the group's current city until a fix arrives; a missing LiveGroup extra fails here
        // with a NullPointerException.
        mTvLocation.setText(liveGroup.city);
        locationRequest = new LocationRequestBody();
        // The helper is released and nulled in onDestroy, so a new one is only built when none is
        // held.
        if (locationHelper == null) {
            locationHelper = new ReplayManager(this);
        }
    }

    @Override
    public void onLocated(@Nullable AMapLocation amapLocation, @Nullable SquareLocationResult squareLocation,
                          double longitude, double latitude, @Nullable String city) {
        // Each fix replaces all three fields; the AMapLocation and SquareLocationResult arguments
        // are not used.
        locationRequest.latitude = latitude;
        locationRequest.longitude = longitude;
        locationRequest.city = city;

        if (isLocationValid()) {
            mTvLocation.setText(locationRequest.city);
            mBtnSubmit.setEnabled(true);
        } else {
            mTvLocation.setText(R.string.location_fail);
            ToastUtils.show(R.string.live_group_location_fail_message);
        }
    }

    /**
     * Shows a notice first, then on acceptance asks the system for fine location; only a grant
     * starts acquisition, and a denial shows the denied dialog.
     */
    public final void requestLocationPermission() {
        PermissionUtils2.AllowCallback callback = new PermissionUtils2.AllowCallback() {
            @Override
            public void onAllowed() {
                new PermissionRequester(LiveGroupLocationEditActivity.this)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(b -> onResult(b));
            }

            public final void onResult(Boolean allow) throws Exception {
                if (allow) {
                    mTvLocation.setText(R.string.location_acquiring);
                    // Disabled while a new fix is pending, since locationRequest still holds any
                    // previous values and would pass isLocationValid.
                    mBtnSubmit.setEnabled(false);
                    locationHelper.start();
                } else {
                    PermissionUtils2.showPermissionDeniedDialogWithConfirm(LiveGroupLocationEditActivity.this, null);
                }
            }
        };
        PermissionUtils2.requestPermissionWithNotice(this, R.string.permission_pre_notice_location, callback, null);
    }

    public final void showQuitConfirmDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.live_group_location_quit_confirm)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LiveGroupLocationEditActivity.this.finish();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Checks run in this order: usable location, remaining quota, then a real change, and each
     * failure stops before any request is made.
     */
    public final void confirmLocationChange() {
        if (!isLocationValid()) {
            ToastUtils.show(R.string.live_group_location_fail_message);
            return;
        }
        if (remainingChangeCount <= 0) {
            ToastUtils.show(R.string.live_group_location_change_over_limit);
            return;
        }
        if (isCityUnchanged()) {
            // Same city as before: OK just closes the screen without sending anything.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.live_group_location_not_changed_notice)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LiveGroupLocationEditActivity.this.finish();
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
            return;
        }
        // The check above guarantees remainingChangeCount is at least 1 here, so the dialog shows
        // the count left after this change, e.g. 3 becomes 2 and 1 becomes 0.
        int remaining = remainingChangeCount - 1 < 0 ? 0 : remainingChangeCount - 1;
        String message = getString(R.string.live_group_location_change_confirm, locationRequest.city, remaining);
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        updateLiveGroupLocation();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * String.equals is case-sensitive, and a group with no city always counts as changed.
     */
    public final boolean isCityUnchanged() {
        return liveGroup != null && liveGroup.city != null && liveGroup.city.equals(locationRequest.city);
    }

    public final boolean isLocationValid() {
        // Coordinates at or below 1 are treated as an unset location.
        return locationRequest != null
                && locationRequest.latitude > 1
                && locationRequest.longitude > 1
                && !TextUtils.isEmpty(locationRequest.city);
    }

    /**
     * A failed response or null globalConfig leaves remainingChangeCount at 0 and the explanation
     * text untouched.
     */
    public final void fetchLocationInfo() {
        mSquareService.getLiveGroupLocationInfo(liveGroup.id)
                .enqueue(new ApiCallback<LiveGroupLocationInfo>() {
                    @Override
                    public void onResponse(HttpResponse<LiveGroupLocationInfo> response) {
                        if (!response.isSuccessful() || globalConfig == null) return;
                        int limit = globalConfig.maxKaraokeRoomGeoPositionChangeTimes;
                        int changedCount = response.getData().changeCount;
                        // E.g. a limit of 5 with changeCount 2 gives 3, and the message is
                        // formatted with 5 and 3.
                        remainingChangeCount = limit - changedCount;
                        String message = getString(R.string.live_group_location_limit, limit, remainingChangeCount);
                        mTvExplanation.setText(message);
                    }
                });
    }

    public final void updateLiveGroupLocation() {
        // Captured before the asynchronous call so the city written back on success is the one
        // that was sent, even if another fix changes locationRequest meanwhile.
        String newCity = locationRequest.city;
        mSquareService.updateLiveGroupLocation(liveGroup.id, locationRequest)
                .enqueue(new ApiCallback<ResponseBody>() {
                    @Override
                    public void onResponse(HttpResponse<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            ToastUtils.show(R.string.modify_success);
                            // Updated in place before posting, so event subscribers receive the
                            // group with its new city.
                            liveGroup.city = newCity;
                            EventBus.getDefault().post(new LiveGroupInfoUpdateEvent(liveGroup));
                            finish();
                        }
                        // Checked separately from success, so a 403 reply hands the raw response
                        // to reportResponseError and leaves the screen open.
                        if (response.getCode() == 403) {
                            mApiUtils.reportResponseError(response.getRawResponse());
                        }
                    }
                });
    }

    /**
     * Retry reruns the whole notice, permission and acquisition flow.
     */
    @OnClick({R.id.btn_submit, R.id.tv_retry})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                confirmLocationChange();
                break;
            case R.id.tv_retry:
                requestLocationPermission();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper.release();
            // Nulled so the released helper is not used again.
            locationHelper = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_group_location_edit);
        ButterKnife.bind(this);
        // Injection must precede fetchLocationInfo, which calls mSquareService.
        AppComponentHolder.getAppComponent().inject(this);

        init();

        // Both run asynchronously and may finish in either order; the quota fetch and the fix are
        // independent.
        fetchLocationInfo();
        requestLocationPermission();
    }

    @Override
    public void onBackPressed() {
        // Confirmation is only asked when leaving would drop a valid, different city that the
        // quota still allows; otherwise back behaves normally.
        if (isLocationValid() && !isCityUnchanged() && remainingChangeCount > 0) {
            showQuitConfirmDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Mirrors onBackPressed for the Up button; returning true consumes the event so the
            // screen stays open while the dialog is shown.
            if (isLocationValid() && !isCityUnchanged() && remainingChangeCount > 0) {
                showQuitConfirmDialog();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
