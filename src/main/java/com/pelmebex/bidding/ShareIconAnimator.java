/*
 * Cycles a share icon between two drawables on Rx timers while the owning activity runs.
 * Construction starts the cycle only if the icon is visible at that moment. Each timer runs a
 * ShareIconTimerAction on the main thread, which swaps the drawable and calls startTimer again, so
 * a single pending timer drives the whole loop until the activity's STOP event.
 */
package com.pelmebex.bidding;

import com.trello.rxlifecycle3.android.ActivityEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShareIconAnimator {
    @Nullable
    public Disposable timerDisposable;
    @NotNull
    public final ImageView shareIcon;
    @NotNull
    public final BaseActivity activity;

    public final void startTimer(int delay, boolean timeline) {
        if(timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }

        // Emits once after delay seconds; the callback is delivered on the main thread because it
        // changes a view.
        Observable<Long> observable = io.reactivex.Observable.timer((long)delay,TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.activity.bindUntilEvent(ActivityEvent.STOP));

        Function1 function = new ShareIconTimerAction(timeline, this);

        timerDisposable = observable.subscribe(o -> {
            function.invoke(o);
        });
    }

    /**
     * Restarts the cycle at its first 15-second step and cancels any pending timer; does nothing
     * while the icon is hidden.
     */
    public final void resetIfVisible() {
        if(shareIcon.getVisibility() == View.VISIBLE) {
            startTimer(15, true);
        }

    }

    // Accessors used by the timer callback.
    public static final void scheduleReset(ShareIconAnimator animator, int delay, boolean timeline) {
        animator.startTimer(delay, timeline);
    }

    public static final ImageView getShareIcon(ShareIconAnimator animator) {
        return animator.shareIcon;
    }

    @NotNull
    public final BaseActivity getActivity() {
        return this.activity;
    }

    public ShareIconAnimator(@NotNull BaseActivity activity, @NotNull ImageView ivShare){
       this.activity = activity;
       this.shareIcon = ivShare;
       // From here, the icon turns to the timeline drawable after 15 s, returns to live_share 15 s
       // later, then waits 60 s before repeating; the touch listener is installed only in this
       // case.
       if(shareIcon.getVisibility() == View.VISIBLE){
           this.startTimer(15,true);

           ShareIconAnimator animator = this;
           this.shareIcon.setOnTouchListener((view, event) -> {
               return onShareTouch(animator,view,event);
           });
       }
    }

    // Restores the default share icon when the touch is released; never consumes the event.
    public static final boolean onShareTouch(ShareIconAnimator animator, View view, MotionEvent event){
        // Only the drawable is reset here; the pending timer keeps its schedule.
        if(event.getActionMasked() == MotionEvent.ACTION_UP) {
            animator.shareIcon.setImageResource(R.drawable.live_share);
        }
        return false;
    }
}
