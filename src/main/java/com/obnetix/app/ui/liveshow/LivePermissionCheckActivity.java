/*
 * Guides the user through camera, microphone and storage permissions before live publishing.
 * onCreate shows a notice and then asks for all three, and each row asks again for one permission
 * after its own notice. Every result reaches onPermissionResult, which opens LivePublishActivity
 * and finishes once all three are granted, or offers the system settings after a permanent denial.
 * onResume re-reads the grants and updates the rows. When all three already hold, it runs the full
 * request so the same result path moves the screen on.
 */
package com.obnetix.app.ui.liveshow;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.pelmebex.bidding.PermissionRequester;
import com.pelmebex.bidding.PermissionUtils2;
import com.pelmebex.bidding.Permission;

public class LivePermissionCheckActivity extends BaseActivity {
    @BindView(R.id.fl_parent)
    FrameLayout mFlParent;
    @BindView(R.id.tv_close)
    ImageView mTvClose;
    @BindView(R.id.tv_camera_permission)
    TextView mTvCameraPermission;
    @BindView(R.id.tv_microphone_permission)
    TextView mTvMicrophonePermission;
    @BindView(R.id.tv_sdcard_permission)
    TextView mTvSdcardPermission;

    public static void start(Context context) {
        Intent intent = new Intent(context, LivePermissionCheckActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_permission_check);
        ButterKnife.bind(this);
        // The first callback starts the request for all three, and finish is passed as the second,
        // so the screen closes through it.
        PermissionUtils2.requestPermissionWithNotice(this, R.string.permission_pre_notice_camera_audio_storage,
                this::requestAllPermissions,
                this::finish);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read here so the rows are current after returning from the settings screen that
        // showSettingsDialog opens.
        refreshPermissionStates();
    }

    @OnClick({R.id.tv_close, R.id.tv_camera_permission, R.id.tv_microphone_permission, R.id.tv_sdcard_permission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                finish();
                break;
            case R.id.tv_camera_permission:
                // Passes null where onCreate passes finish, so this single-row notice has no
                // callback that closes the screen.
                PermissionUtils2.requestPermissionWithNotice(this, R.string.permission_pre_notice_camera,
                        new PermissionUtils2.AllowCallback() {
                            @Override
                            public void onAllowed() {
                                LivePermissionCheckActivity.this.requestPermissions(Manifest.permission.CAMERA);
                            }
                        },
                        null);
                break;
            case R.id.tv_microphone_permission:
                PermissionUtils2.requestPermissionWithNotice(this, R.string.permission_pre_notice_audio,
                        new PermissionUtils2.AllowCallback() {
                            @Override
                            public void onAllowed() {
                                LivePermissionCheckActivity.this.requestPermissions(Manifest.permission.RECORD_AUDIO);
                            }
                        },
                        null);
                break;
            case R.id.tv_sdcard_permission:
                PermissionUtils2.requestPermissionWithNotice(this, R.string.permission_pre_notice_storage,
                        new PermissionUtils2.AllowCallback() {
                            @Override
                            public void onAllowed() {
                                LivePermissionCheckActivity.this.requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            }
                        },
                        null);
                break;
            default:
                break;
        }
    }

    /**
     * textRes is a format string taking one argument, filled with R.string.already or
     * R.string.click_here. A granted row is disabled, so tapping it no longer reaches
     * onViewClicked.
     */
    public final void updatePermissionText(TextView textView, @StringRes int textRes, boolean granted) {
        if (granted) {
            textView.setText(getString(textRes, getString(R.string.already)));
            textView.setTextColor(0xFFF9677C);
            textView.setEnabled(false);
        } else {
            textView.setText(getString(textRes, getString(R.string.click_here)));
            textView.setTextColor(0xFFC9C9C9);
            textView.setEnabled(true);
        }
    }

    public final void refreshPermissionStates() {
        boolean cameraGranted = PermissionUtils2.isPermissionGranted(this, android.Manifest.permission.CAMERA);
        boolean microphoneGranted = PermissionUtils2.isPermissionGranted(this, android.Manifest.permission.RECORD_AUDIO);
        boolean sdcardGranted = PermissionUtils2.isPermissionGranted(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        updatePermissionText(mTvCameraPermission, R.string.live_permission_camera, cameraGranted);
        updatePermissionText(mTvMicrophonePermission, R.string.live_permission_microphone, microphoneGranted);
        updatePermissionText(mTvSdcardPermission, R.string.live_permission_sdcard, sdcardGranted);
        // Example: when all three are granted on resume, this requests them again. The granted
        // result passes the check in onPermissionResult, and LivePublishActivity starts.
        if (cameraGranted && microphoneGranted && sdcardGranted) {
            requestAllPermissions();
        }
    }

    public final void requestAllPermissions() {
        requestPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Each Permission emitted by the requester is passed to onPermissionResult.
     */
    public final void requestPermissions(final String... permissions) {
        new PermissionRequester(LivePermissionCheckActivity.this)
                .requestEachCombined(permissions)
                .subscribe(permission -> onPermissionResult(permission));
    }

    public final void onPermissionResult(Permission permission) throws Exception {
        // On the first flag the screen moves on once all three are granted. Otherwise the settings dialog appears only when
        // the second flag is false; when it is true nothing happens and the user can retry through
        // a row.
        if (permission.granted) {
            // 权限允许后直接进入直播页
            if (PermissionUtils2.isPermissionGranted(this, Manifest.permission.CAMERA)
                    && PermissionUtils2.isPermissionGranted(this, Manifest.permission.RECORD_AUDIO)
                    && PermissionUtils2.isPermissionGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                LivePublishActivity.start(this);
                // Finishing removes this screen from the back stack, so leaving the publish screen
                // does not return here.
                finish();
            }
        } else if (!permission.shouldShowRequestPermissionRationale) {
            showSettingsDialog();
        }
    }

    /**
     * The DialogInterface and button arguments only match the listener's shape and are not used.
     */
    public final void openAppSettings(DialogInterface dialog, int which) {
        PermissionUtils2.openAppSettings(LivePermissionCheckActivity.this);
    }


    /**
     * The cancel button has no listener, so tapping it only closes the dialog.
     */
    public final void showSettingsDialog() {
        new AlertDialog.Builder(LivePermissionCheckActivity.this)
                .setMessage(R.string.live_permission_never_ask_dialog_message)
                .setPositiveButton(R.string.go_setting, (dialog, which) -> openAppSettings(dialog, which))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
