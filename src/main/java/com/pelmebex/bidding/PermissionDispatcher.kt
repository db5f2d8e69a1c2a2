package com.pelmebex.bidding

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.obnetix.app.R

/**
 * Asks for what a joint needs (camera, microphone, storage), with the app's notice first, and
 * runs onGranted once all are granted; a refusal shows the never-ask dialog.
 */
class PermissionDispatcher(private val activity: FragmentActivity, private val onGranted: () -> Unit) {

    fun request() {
        PermissionUtils2.requestPermissionWithNotice(activity, R.string.permission_pre_notice_camera_audio_storage, {
            PermissionRequester(activity)
                .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) onGranted() else PermissionUtils2.showNeverAskDialogSimple(activity)
                }
        }, null)
    }
}
