/*
 * Relays background-music playback callbacks to a DjPlayer that it holds only through a weak
 * reference, so the listener never keeps the player alive. Each callback first runs the base-class
 * handling. It then stops if the player has been collected or its activity is finished or
 * destroyed. Otherwise it forwards the event to the player's optional AccompanyListener2 before
 * updating player state. Progress and start callbacks also drive the top hint bar: hint 1 is
 * hidden near the end of an LCT-capable track, and LctProgressTrigger may show it two seconds
 * after start.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;

import com.obnetix.app.model.db.Accompany;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BgmPlaybackListener extends BgmCallbackBase {
    @NotNull
    public final WeakReference<DjPlayer> playDjRef;

    @Override
    @Nullable
    public Accompany getAccompany() {
        DjPlayer playDj = this.playDjRef.get();
        // Returns null once the player has been collected, so callers must handle a missing
        // accompaniment.
        return playDj != null ? playDj.getPlayer().getCurrentAccompany() : null;
    }

    @Override
    public void onBGMComplete(int count) {
        super.onBGMComplete(count);
        DjPlayer playDj = this.playDjRef.get();
        if (playDj == null) {
            return;
        }
        if (playDj.getActivity().isFinishedOrDestroyed()) {
            return;
        }
        AccompanyListener2 listener = playDj.getAccompanyListener();
        if (listener != null) {
            listener.onCountChanged(count);
        }
        // A count of -1 resets the player
        if (count == -1) {
            playDj.getPlayer().reset();
        }
    }

    /**
     * @param position the current play position
     * @param duration the duration of the current track
     */
    @Override
    public void onBGMProgress(long position, long duration) {
        super.onBGMProgress(position, duration);
        DjPlayer playDj = this.playDjRef.get();
        if (playDj == null) {
            return;
        }
        if (playDj.getActivity().isFinishedOrDestroyed()) {
            return;
        }
        AccompanyListener2 listener = playDj.getAccompanyListener();
        if (listener != null) {
            listener.onRangeChanged(position, duration);
        }

        playDj.getPlayer().updateProgress(position);
        playDj.getPlayer().setDuration(duration);
        Accompany accompany = playDj.getPlayer().getCurrentAccompany();
        if (accompany != null && accompany.supportLct()) {
            // Hides hint 1 once less than 3000 ms remain. For example, 2500 ms left hides it and
            // 3500 ms left leaves it alone; LctProgressTrigger only shows it with at least 8000 ms
            // left.
            if (playDj.getRemainingMs() < (long)3000) {
                playDj.getTopHintBarManager().hide(1);
            }
        }
    }

    /**
     * Play start callback
     */
    @Override
    public void onBGMStart() {
        super.onBGMStart();
        DjPlayer playDj = this.playDjRef.get();
        if (playDj == null) {
            return;
        }
        if (playDj.getActivity().isFinishedOrDestroyed()) {
            return;
        }
        AccompanyListener2 listener = playDj.getAccompanyListener();
        if (listener != null) {
            listener.onPlayStart();
        }
        // Hint 0 is shown only when no headset is present. Clearing the enabled flag stops later
        // starts from showing it again until something sets the flag back.
        if (playDj.isEnabled() && !PlaybackGuard.hasHeadset()) {
            playDj.getTopHintBarManager().show(0);
            playDj.setEnabled(false);
        }
        // Check the LCT hint again two seconds after playback starts
        Observable<Long> observable = Observable.timer(2, TimeUnit.SECONDS).compose(RxTransformers.bindToLifecycle(playDj.getActivity()));
        Function1 function = new LctProgressTrigger(playDj);
        // The timer emits once, and accept passes that value to LctProgressTrigger.invoke, which
        // ignores it and checks the current accompaniment.
        observable.subscribe(u ->accept(function, u));
        playDj.getPlayer().restart();
    }

    public BgmPlaybackListener(@NotNull DjPlayer playDJ) {
        super();
        Intrinsics.checkNotNullParameter(playDJ, "playDJ");
        this.playDjRef = new WeakReference<>(playDJ);
    }

    /**
     * Static adapter that lets a Kotlin Function1 act as the subscriber callback. It throws if the
     * function is null.
     */
    public static final void accept(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }
}
