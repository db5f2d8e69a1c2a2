/*
 * Turns a combined permission result into the next step of the live chat flow. When the permission
 * is granted, it runs the stored callback. When it is denied, it shows one of two PermissionUtils2
 * dialogs. Their listeners either ask again through the presenter's requestPermission with the
 * same callback or reject the chat through the presenter's reject.
 */
package com.obnetix.app.ui.livechat.chatting;

import android.content.DialogInterface;

import com.pelmebex.bidding.AbstractFunction;
import kotlin.jvm.functions.Function0;
import com.pelmebex.bidding.Permission;
import com.pelmebex.bidding.PermissionUtils2;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class LiveChatPresenter$PermissionResultHandler extends AbstractFunction implements Function1 {
    public final Function0<Unit> $permissionGranted;
    public final LiveChatPresenter this$0;

    public final void onPermissionResult(@NotNull Permission permission) {
        if (permission.granted) {
            this.$permissionGranted.invoke();
        } else {
            // If a rationale may still be shown, the user can be asked again, so the dialog offers
            // a retry and a reject path. Otherwise only cancelling the never-ask dialog is
            // handled, and that rejects the chat.
            if (permission.shouldShowRequestPermissionRationale) {
                PermissionUtils2.showPermissionDeniedDialog(
                    this.this$0.activity,
                    new DialogInterface.OnClickListener() {
                        public final void onClick(DialogInterface dialog, int which) {
                            // The same callback is passed again, so a grant on retry still
                            // continues the original action.
                            this$0.requestPermission($permissionGranted);
                        }
                    },
                    new DialogInterface.OnClickListener() {
                        public final void onClick(DialogInterface dialog, int which) {
                            this$0.reject();
                        }
                    }
                );
            } else {
                PermissionUtils2.showNeverAskDialogOnCancel(
                    this.this$0.activity,
                    new DialogInterface.OnCancelListener() {
                        public final void onCancel(DialogInterface dialog) {
                            this$0.reject();
                        }
                    }
                );
            }
        }
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a Permission causes a ClassCastException here.
        onPermissionResult((Permission) o);
        return Unit.INSTANCE;
    }

    public LiveChatPresenter$PermissionResultHandler(Function0<Unit> $permissionGranted, LiveChatPresenter $receiver) {
        super(1);
        this.$permissionGranted = $permissionGranted;
        this.this$0 = $receiver;
    }
}
