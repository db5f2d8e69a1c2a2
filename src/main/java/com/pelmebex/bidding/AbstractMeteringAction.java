package com.pelmebex.bidding;

import android.hardware.camera2.params.MeteringRectangle;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.otaliastudios.cameraview.CameraLogger;

import java.util.List;

/**
 * A {@link SectionState} that handles metering. Child classes should implement
 * {@link #startMetering(CameraCaptureCallback, List)} to perform any needed start metering action.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public abstract class AbstractMeteringAction extends SectionState
{
    public static final String TAG = "j30";
    public static final CameraLogger LOG = CameraLogger.create(AbstractMeteringAction.class.getSimpleName());

    public final List<MeteringRectangle> meteringAreas;
    public boolean skipIfPossible;

    /**
     * Stays false until setSuccessful is called.
     */
    public boolean successful;

    public AbstractMeteringAction(@NonNull List<MeteringRectangle> meteringAreas, boolean skipIfPossible) {
        this.meteringAreas = meteringAreas;
        this.skipIfPossible = skipIfPossible;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    /**
     * @return true if this metering was successful.
     */
    public boolean isSuccessful() {
        return successful;
    }

    /**
     * Called when metering is supported and not skipped.
     *
     * @param holder   the base camera holder
     * @param areas the areas to be metered
     */
    public abstract void startMetering(@NonNull CameraCaptureCallback holder, @NonNull List<MeteringRectangle> areas);

    /**
     * Whether metering should be skipped.
     * @param holder the base camera holder
     * @return canSkip
     */
    public abstract boolean canSkip(@NonNull CameraCaptureCallback holder);

    public abstract boolean isSupported(@NonNull CameraCaptureCallback holder);

    /**
     * Starts metering when supported and not skipped; otherwise completes right away.
     */
    @Override
    public final void onStart(@NonNull CameraCaptureCallback holder) {
        super.onStart(holder);
        // canSkip is only asked when skipIfPossible is set, because the && stops at the first
        // false.
        boolean canSkip = skipIfPossible && canSkip(holder);
        boolean supportFocus = isSupported(holder);
        // Unsupported metering takes the same path as a skip, so both end up marked as successful.
        if (supportFocus && !canSkip) {
            LOG.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("onStart:", "supported and not skipped. Dispatching onStarted.");
            startMetering(holder, meteringAreas);
        } else {
            LOG.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("onStart:", "not supported or skipped. Dispatching COMPLETED state.");
            // Will exit the state.
            setSuccessful(true);
            setState(Integer.MAX_VALUE);
        }
    }
}
