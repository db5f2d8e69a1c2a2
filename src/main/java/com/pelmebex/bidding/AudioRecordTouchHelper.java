/*
 * Turns press, slide and release gestures on a record button into recording steps on a
 * BaseAudioRecordTouchView. The listener set by bindTouchView starts recording on press once the
 * audio permission is held, tracks vertical sliding to switch a cancel zone on and off, and on
 * release picks view and subclass hooks from the elapsed seconds and that zone. An Rx interval
 * counts seconds into elapsedSeconds and stops recording by itself once maxSeconds is passed.
 * Gesture and timer state live in the public fields, shared by the listener, the timer and
 * subclasses.
 */
package com.pelmebex.bidding;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;

import com.obnetix.app.ui.voicechat.base.BaseAudioRecordTouchView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AudioRecordTouchHelper<VIEW extends BaseAudioRecordTouchView> {
    @NotNull
    public final VIEW view;
    public int elapsedSeconds;
    public int maxSeconds;
    /**
     * True while the finger is above the cancel threshold; on release it decides whether
     * onSecondsChanged can be called.
     */
    public boolean inCancelZone;
    /**
     * Set when the timer passes maxSeconds; later moves and releases of that gesture return false,
     * so stopRecording is not run a second time.
     */
    public boolean maxReached;
    /**
     * Screen y values measured on the first move and then kept; -1 means not yet measured.
     */
    public float cancelThresholdY;
    public float buttonTopY;
    @Nullable
    public Disposable timerSubscription;
    @Nullable
    public AudioRecorder callback;
    /**
     * True when the subclass's onTouchDown claimed the gesture, in which case the helper consumes
     * the rest of it without acting.
     */
    public boolean touchActive;
    @NotNull
    public final Runnable tickRunnable = () -> showRecordingHint();
    @NotNull
    public final View.OnTouchListener touchListener = this::onTouch;

    /**
     * Registers this helper with the view so the view can reach it.
     */
    public AudioRecordTouchHelper(@NotNull VIEW view) {
        cancelThresholdY = -1F;
        buttonTopY = -1F;
        maxSeconds = 60;
        this.view = view;
        view.setAudioRecordManager(this);
    }

    public final void bindTouchView(@NotNull View view) {
        view.setOnTouchListener(touchListener);
    }

    public void setRecordingActive(boolean active) {
        if (active) {
            showElapsedTime();
        } else {
            cancelTick();
        }
    }

    public void showRecordingHint() {
        view.onRecordReset();
    }

    public void showElapsedTime() {
        view.onRecordTooShort(elapsedSeconds);
    }

    public void scheduleTick() {
        view.postDelayed(tickRunnable, 1000L);
        view.onRecordCancel();
    }

    public void cancelTick() {
        view.removeCallbacks(tickRunnable);
        view.onRecordFinish(elapsedSeconds);
    }

    /**
     * Releases and drops the callback before telling the view, so a later setCallback starts from
     * nothing.
     */
    public void reset() {
        AudioRecorder callback = this.callback;
        if (callback != null) {
            callback.release();
        }
        this.callback = null;
        view.onRecordEnd();
    }

    public abstract void onRecordStart();

    public abstract boolean onTouchDown(@NotNull MotionEvent event);

    public abstract void onSecondsChanged(int elapsedSeconds);

    public abstract void hideCancelHint();

    private boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchActive = onTouchDown(event);
                if (touchActive) {
                    return true;
                }
                // Returning false here leaves the down event unconsumed, so Android sends this
                // listener no further events of the gesture.
                return tryStartRecording();
            case MotionEvent.ACTION_MOVE:
                if (touchActive) {
                    return true;
                }
                if (maxReached) {
                    return false;
                }
                updateSlideState(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasActive = touchActive;
                touchActive = false;
                if (wasActive) {
                    return true;
                }
                if (maxReached) {
                    return false;
                }
                stopRecording();
                return true;
        }
        return false;
    }

    public void onPermissionChecked(boolean granted) {
        // Subclasses can override.
    }

    public final boolean hasRecordPermission() {
        return ContextCompat.checkSelfPermission(view.getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Example: if the button top is at y 1000 and the scaled 40 is 120, the threshold is 880;
     * moving to 870 enters the zone, moving back to 950 keeps it, and only going below the button
     * top, past 1000, leaves it.
     */
    public final void updateSlideState(MotionEvent event) {
        // Sliding above the threshold enters the cancel zone; sliding back below the button top leaves it.
        if (buttonTopY == -1F || cancelThresholdY == -1F) {
            final int[] location = new int[]{0, 0};
            view.getRecordButton().getLocationOnScreen(location);
            cancelThresholdY = location[1] - ExtensionsKt.scaleFloat(40F);
            buttonTopY = location[1];
        }
        if (inCancelZone) {
            if (event.getRawY() > buttonTopY) {
                setRecordingActive(false);
                inCancelZone = false;
            }
        } else {
            if (event.getRawY() < cancelThresholdY) {
                setRecordingActive(true);
                inCancelZone = true;
            }
        }
    }

    public final boolean tryStartRecording() {
        if (hasRecordPermission()) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                // Stops a scrolling parent from taking over the gesture while the finger slides.
                parent.requestDisallowInterceptTouchEvent(true);
            }
            inCancelZone = false;
            maxReached = false;
            setRecordingActive(false);
            onRecordStart();
            startTimer();
            // Runs after startTimer has set elapsedSeconds to 1, so the view gets
            // onRecordFinish(1) here.
            cancelTick();
            onPermissionChecked(true);
            return true;
        }

        Activity activity = CommonUtils.getActivity(view.getContext());
        // Shows a notice first, then asks for the permission; a refusal only shows a dialog, and
        // the user must press again after granting.
        PermissionUtils2.requestPermissionWithNotice(activity, com.obnetix.app.R.string.permission_pre_notice_audio, () -> {
            new PermissionRequester((FragmentActivity) activity)
                    .request(Manifest.permission.RECORD_AUDIO)
                    .subscribe(granted -> {
                        if (!granted) {
                            PermissionUtils2.showPermissionDeniedDialogWithConfirm(view.getContext(), null);
                        }
                    });
        }, null);
        onPermissionChecked(false);
        return false;
    }

    public final void stopRecording() {
        // Recordings shorter than three seconds are not delivered.
        if (elapsedSeconds < 3) {
            if (inCancelZone) {
                showRecordingHint();
            } else {
                // Posts tickRunnable, which calls onRecordReset on the view one second later.
                scheduleTick();
            }
            hideCancelHint();
        } else {
            showRecordingHint();
            if (inCancelZone) {
                hideCancelHint();
            } else {
                onSecondsChanged(elapsedSeconds);
            }
        }
        // Must run after the branches above, because stopTimer sets elapsedSeconds to zero.
        inCancelZone = false;
        stopTimer();
    }

    public final void startTimer() {
        // Disposes any earlier subscription so two intervals never count at once.
        stopTimer();
        // Shows 1 at once; the interval then emits 0, 1, 2 at once and every second, mapped to 1,
        // 2, 3, so 1 is reported twice.
        updateSeconds(1);
        timerSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxTransformers.applySchedulers())
                .subscribe(aLong -> updateSeconds((int) aLong.longValue() + 1));
    }

    public void updateSeconds(int elapsedSeconds) {
        // With maxSeconds 60, the value 61 stops recording while elapsedSeconds still holds 60, so
        // a release outside the cancel zone calls onSecondsChanged(60).
        if (elapsedSeconds > maxSeconds) {
            maxReached = true;
            stopRecording();
        } else {
            this.elapsedSeconds = elapsedSeconds;
            view.onRecordStart(elapsedSeconds);
        }
    }

    /**
     * Zeroes the count even when no subscription exists, since tryStartRecording and stopRecording
     * rely on that reset.
     */
    public final void stopTimer() {
        elapsedSeconds = 0;
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            if (timerSubscription != null) {
                timerSubscription.dispose();
            }
        }
    }

    public final void setElapsedSeconds(int elapsedSeconds) {
        this.elapsedSeconds = elapsedSeconds;
    }

    public final void setMaxSeconds(int maxSeconds) {
        this.maxSeconds = maxSeconds;
    }

    public final void setCallback(@Nullable AudioRecorder callback) {
        this.callback = callback;
    }

    @Nullable
    public final AudioRecorder getCallback() {
        return this.callback;
    }

    public final int getElapsedSeconds() {
        return this.elapsedSeconds;
    }

    public final int getMaxSeconds() {
        return this.maxSeconds;
    }

    @NotNull
    public final VIEW getView() {
        return this.view;
    }
}
