/*
 * Turns the result of the microphone permission request into a reply to the web page. When
 * permission is granted, it stores the upload settings on the bridge and starts recording; when it
 * is denied, it either offers a retry or reports failure.
 */
package com.obnetix.app.ui.webview;

import com.obnetix.app.R;
import com.obnetix.app.model.data.oss.AliOssRequestInfo;
import com.obnetix.app.model.js.JsBaseResponse;
import com.obnetix.app.model.js.JsMessageResponse;
import com.pelmebex.bidding.CallBackFunction;
import com.pelmebex.bidding.Permission;
import com.pelmebex.bidding.PermissionUtils2;
import com.pelmebex.bidding.CommonUtils;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

class RecordPermissionHandler implements Function1<Permission, Unit> {
    private final AudioRecordBridge bridge;
    private final String data;
    private final CallBackFunction function;

    RecordPermissionHandler(AudioRecordBridge bridge, String data, CallBackFunction function) {
        this.bridge = bridge;
        this.data = data;
        this.function = function;
    }

    @Override
    public Unit invoke(Permission permission) {
        // Success is reported as soon as recording starts. The upload outcome arrives later
        // through the bridge's pending callback.
        if (permission.granted) {
            // The data string must be the JSON of the upload settings, because onComplete later
            // reads them to upload the file.
            bridge.ossRequestInfo = bridge.getGson().fromJson(data, AliOssRequestInfo.class);
            bridge.jsBridge.startRecording();
            function.onCallBack(new JsBaseResponse(true).toJson(bridge.getGson()));
        } else {
            // A rationale flag means the user can still be asked, so a dialog offers retry, which
            // restarts from the notice step, or cancel, which reports no permission.
            if (permission.shouldShowRequestPermissionRationale) {
                PermissionUtils2.showPermissionDeniedDialog(bridge.getFragment().requireContext(),
                        (dialog, which) -> bridge.requestPermission(data, function),
                        (dialog, which) -> {
                            function.onCallBack(new JsMessageResponse(false, CommonUtils.getString(R.string.no_permissions)).toJson(bridge.getGson()));
                        });
            } else {
                // Without a rationale flag, no dialog is shown and the missing permission is
                // reported at once.
                function.onCallBack(new JsMessageResponse(false, CommonUtils.getString(R.string.no_permissions)).toJson(bridge.getGson()));
            }
        }
        return Unit.INSTANCE;
    }
}
