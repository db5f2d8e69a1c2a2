/*
 * Handles a refused camera permission for the picture selector and asks again. onDenied hands the
 * fragment's activity to handleDenied, which shows a rationale dialog when the system allows one
 * and a never-ask dialog otherwise. Confirming the rationale runs showPreNotice, which shows a
 * notice and then requestCamera, whose result goes to a CameraPermissionHandlerAction. A new
 * refusal calls handleDenied again, so the cycle repeats until the permission is granted or the
 * rationale stops being offered.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class CameraPermissionHandler implements OnPermissionDeniedListener {

    @Override
    public void onDenied(@NotNull Fragment fragment, @NotNull String[] permissionArray, int requestCode, @NotNull OnCallbackListener<Boolean> call) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(permissionArray, "permissionArray");
        Intrinsics.checkNotNullParameter(call, "call");
        FragmentActivity activity = fragment.getActivity();
        // A fragment with no attached activity gets no dialog at all.
        if (activity != null) {
            this.handleDenied(activity);
        }
    }

    public final void handleDenied(Activity wasFlow) {
        // True when the user has refused before but has not chosen never ask again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(wasFlow, "android.permission.CAMERA")) {
            PermissionUtils2.showPermissionDeniedDialogWithConfirm(wasFlow, (dialog, which) -> onRationaleClick(CameraPermissionHandler.this, wasFlow, dialog, which));
        } else {
            PermissionUtils2.showNeverAskDialogSimple(wasFlow);
        }
    }

    public final void showPreNotice(Activity activity) {
        PermissionUtils2.requestPermissionWithNotice(activity, com.obnetix.app.R.string.permission_pre_notice_camera, () -> requestCamera(activity, CameraPermissionHandler.this), null);
    }

    /**
     * Runs a Kotlin Function1 from the subscriber lambda and drops its return value.
     */
    public static final void invokeCallback(Function1 $tmp0, Object o) {
        $tmp0.invoke(o);
    }

    public static final void onRationaleClick(CameraPermissionHandler handler, Activity $activity, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(handler, "this$0");
        Intrinsics.checkNotNullParameter($activity, "$activity");
        handler.showPreNotice($activity);
    }

    public static final void requestCamera(Activity $activity, CameraPermissionHandler handler) {

        // The cast needs a FragmentActivity; any other Activity throws ClassCastException here.
        PermissionRequester requester = new PermissionRequester((FragmentActivity) $activity);
        Observable observable = requester.requestEach("android.permission.CAMERA");

        //观察 observable
        Function1 function = new CameraPermissionHandlerAction(handler, $activity);
        observable.subscribe(o -> invokeCallback(function, o));
    }

    public static final void notifyDenied(CameraPermissionHandler handler, Activity $activity) {
        handler.handleDenied($activity);
    }
}
