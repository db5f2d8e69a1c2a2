/*
 * Shows one row each for the camera, microphone and storage permissions, lets the user request
 * each one by tapping its row, and moves on to the live publish screen once all three are granted.
 * onCreate binds the views and asks for the permissions at once. onResume then rereads each
 * permission, redraws the rows and, when all three are granted, opens LivePublishActivity and
 * closes this screen. Request results and single-permission requests are passed to
 * PermissionManager. Each method marked for a denied permission shows a dialog that leads to the
 * app's settings.
 */
package com.obnetix.app.ui.live;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.AppSettingsHelper;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import com.obnetix.app.PermissionChecker;
import com.obnetix.app.PermissionManager;
import permissions.dispatcher.RuntimePermissions;
import com.obnetix.app.base.BaseActivity;

@RuntimePermissions
public class LivePermissionCheckActivity extends BaseActivity {
    /**
     * Close control, bound as an ImageView; tapping it finishes the activity without requesting
     * anything.
     */
    @BindView(R.id.tv_close)
    ImageView mTvClose;
    /**
     * Camera row; its text, colour and enabled state are rewritten by updatePermissionItem on
     * every resume.
     */
    @BindView(R.id.tv_camera_permission)
    TextView mTvCameraPermission;
    // 音频权限
    @BindView(R.id.tv_microphone_permission)
    TextView mTvMicrophonePermission;
    // 访问SD卡权限
    @BindView(R.id.tv_sdcard_permission)
    TextView mTvSdcardPermission;
    @BindView(R.id.fl_parent)
    FrameLayout mFlParent;

    /**
     * Starts this screen with a plain explicit intent; no extras are passed or read.
     */
    public static void start(final Context context) {
        Intent intent = new Intent(context, LivePermissionCheckActivity.class);
        context.startActivity(intent);
    }

    @OnClick({
            R.id.tv_close,
            R.id.tv_camera_permission,
            R.id.tv_microphone_permission,
            R.id.tv_sdcard_permission
    })
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                finish();
                break;
            case R.id.tv_camera_permission:
                PermissionManager.requestCameraPermission(this);
                break;
            case R.id.tv_microphone_permission:
                PermissionManager.requestMicrophonePermission(this);
                break;
            case R.id.tv_sdcard_permission:
                PermissionManager.requestStoragePermission(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_permission_check);
        ButterKnife.bind(this);
        // Asks for all permissions as soon as the layout is bound; onResume runs after this and
        // shows whatever is already granted.
        requestCorePermissions();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads permissions every time the screen comes to the foreground, for example after
        // returning from the settings screen, so rows update and the hand-off can happen without
        // another tap.
        refreshPermissionStates();
    }

    private void requestCorePermissions() {
        PermissionManager.requestPermissions(this);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        // Only the request code and grant results are passed on; the array of permission names is
        // not forwarded.
        PermissionManager.handleRequestResult(this, requestCode, grantResults);
    }

    @NeedsPermission({
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void onAllPermissionsGranted() {
        LivePublishActivity.startPublish(this);
        finish();
    }

    /**
     * Each denied handler shows the same settings dialog, whichever permission was refused.
     */
    @OnPermissionDenied(Manifest.permission.CAMERA)
    public void onCameraPermissionDenied() {
        showGoToSettingsDialog();
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    public void onCameraPermissionRationale() {
    }

    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    public void onMicrophonePermissionDenied() {
        showGoToSettingsDialog();
    }

    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    public void onMicrophonePermissionRationale() {}

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void onStoragePermissionDenied() {
        showGoToSettingsDialog();
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void onStoragePermissionRationale() {}

    /**
     * The positive button opens the app settings through AppSettingsHelper. The negative button
     * has no listener, so it only dismisses the dialog.
     */
    private void showGoToSettingsDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.live_permission_never_ask_dialog_message)
                .setPositiveButton(R.string.go_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        AppSettingsHelper.openAppSettings(LivePermissionCheckActivity.this);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Queries the current grant state instead of tracking request results, so the rows stay
     * correct even when a permission was changed outside this screen.
     */
    private void refreshPermissionStates() {
        final boolean cameraGranted =
                PermissionChecker.isPermissionGranted(this, Manifest.permission.CAMERA);
        final boolean microphoneGranted =
                PermissionChecker.isPermissionGranted(this, Manifest.permission.RECORD_AUDIO);
        final boolean storageGranted =
                PermissionChecker.isPermissionGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        updatePermissionItem(mTvCameraPermission, R.string.live_permission_camera, cameraGranted);
        updatePermissionItem(
                mTvMicrophonePermission, R.string.live_permission_microphone, microphoneGranted);
        updatePermissionItem(
                mTvSdcardPermission, R.string.live_permission_sdcard, storageGranted);

        // Only all three together trigger the hand-off. For example, with camera and microphone
        // granted and storage refused, the user stays here with the storage row enabled.
        if (cameraGranted && microphoneGranted && storageGranted) {
            onAllPermissionsGranted();
        }
    }

    private void updatePermissionItem(final TextView textView,
                                      @StringRes final int titleRes,
                                      final boolean granted) {
        // The title resource is used as a format string with the status word as its argument.
        // Granted rows are disabled, so tapping them requests nothing.
        if (granted) {
            textView.setText(getString(titleRes, getString(R.string.already)));
            textView.setTextColor(0xfff9677c);
            textView.setEnabled(false);
        } else {
            textView.setText(getString(titleRes, getString(R.string.click_here)));
            textView.setTextColor(0xffc9c9c9);
            textView.setEnabled(true);
        }
    }
}
