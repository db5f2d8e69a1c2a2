/*
 * Abstract capture state that forwards its lifecycle and capture callbacks to a wrapped
 * SectionState supplied by getWrapped, and copies the wrapped action's state onto itself. Each
 * forwarded callback runs the superclass handler first and then the wrapped one's, so this
 * object's own handling of an event happens before the inner state sees it.
 */
package com.pelmebex.bidding;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public abstract class CameraCaptureCallback2 extends SectionState {

    @Override
    public void onStart(@NonNull final CaptureHolder holder) {
        super.onStart(holder);
        // The state listener is attached before the wrapped state is started, so state changes
        // raised during its onStart are already copied onto this object.
        getWrapped().addCallback(new ActionStateCallback() {
            @Override
            public void onStateChanged(@NonNull StatefulAction action, int state) {
                CameraCaptureCallback2.this.setState(state);
                // Integer.MAX_VALUE is treated as the final state.
                if (state == Integer.MAX_VALUE) {
                    // Removing the listener at the final state stops any further copying once the
                    // wrapped action has finished.
                    action.removeCallback(this);
                }
            }
        });
        getWrapped().onStart(holder);
    }

    @Override
    public void onAbort(
            @NonNull final CaptureHolder holder) {
        super.onAbort(holder);
        getWrapped().onAbort(holder);
    }

    @Override
    public void onCaptureStarted(
            @NonNull final CaptureHolder holder,
            @NonNull final CaptureRequest captureRequest) {
        super.onCaptureStarted(holder, captureRequest);
        getWrapped().onCaptureStarted(holder,
                captureRequest);
    }

    @Override
    public void onCaptureProgressed(
            @NonNull final CaptureHolder holder,
            @NonNull final CaptureRequest captureRequest,
            @NonNull final CaptureResult captureResult) {
        super.onCaptureProgressed(holder, captureRequest,
                captureResult);
        getWrapped().onCaptureProgressed(holder,
                captureRequest, captureResult);
    }

    @Override
    public void onCaptureCompleted(
            @NonNull final CaptureHolder holder,
            @NonNull final CaptureRequest captureRequest,
            @NonNull final TotalCaptureResult totalCaptureResult) {
        super.onCaptureCompleted(holder, captureRequest,
                totalCaptureResult);
        getWrapped()
                .onCaptureCompleted(holder, captureRequest,
                        totalCaptureResult);
    }

    /**
     * Should return the same instance on every call, since the state listener, the start call and
     * each forwarded event must all reach one object.
     */
    @NonNull
    public abstract SectionState getWrapped();
}
