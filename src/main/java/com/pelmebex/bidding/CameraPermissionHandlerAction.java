/*
 * Kotlin-style callback that gets each camera permission result from requestCamera and sends a
 * refusal back to the handler's denied flow for the captured activity.
 */
package com.pelmebex.bidding;

import kotlin.Unit;
import android.app.Activity;

import kotlin.jvm.functions.Function1;

public final class CameraPermissionHandlerAction extends AbstractFunction implements Function1 {
    public final CameraPermissionHandler handler;
    public final Activity $activity;

    public CameraPermissionHandlerAction(CameraPermissionHandler handler, Activity $activity) {
        super(1);
        this.handler = handler;
        this.$activity = $activity;
    }

    /**
     * A granted result ends here; a refused one goes back through handleDenied.
     */
    public final void handleResult(Permission permission) {
        if (!permission.granted) {
            CameraPermissionHandler.notifyDenied(handler, $activity);
        }
    }

    /**
     * The subscriber passes each emitted item here; it must be a Permission, or the cast throws.
     */
    @Override
    public Object invoke(Object permission) {
        this.handleResult((Permission) permission);
        return Unit.INSTANCE;
    }
}
