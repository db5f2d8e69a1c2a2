/*
 * Batches live-show-start pushes held in the shared static pendingPushes list. scheduleFlush
 * starts a three-second timer whose callback runs flushPushes on the looper of
 * NotificationHelper's worker thread. While that timer is outstanding, further scheduleFlush calls
 * return early, so pushes arriving in the window join one batch. flushPushes resets both flags,
 * then either posts one sticky event with the count or handles each entry, and finally empties the
 * list.
 */
package com.pelmebex.bidding;

import org.greenrobot.eventbus.EventBus;
import android.app.PendingIntent;
import android.content.Intent;

import com.obnetix.app.base.SquareApp;
import com.obnetix.app.events.live.LiveShowStartPushDelayEvent;
import com.obnetix.app.model.data.push.FollowingLivePush;
import com.obnetix.app.model.data.push.PushBaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LiveStartNotifier {
    private static final int FLUSH_INTERNAL = 3;
    private static final int MAX_BUFFER_SIZE = 10;
    /**
     * Set by scheduleFlush and cleared at the start of flushPushes; while true, scheduleFlush does
     * nothing.
     */
    public static volatile boolean flushing = false;
    public static volatile boolean timerPending = false;
    public static List<PendingPush> pendingPushes = new ArrayList<>();

    public static void scheduleFlush() {
        if (flushing) {
            return;
        }
        timerPending = true;
        flushing = true;
        // Delivering on the worker looper makes flushPushes run on that thread rather than on the
        // timer's scheduler.
        Observable.timer(FLUSH_INTERNAL, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.from(NotificationHelper.getWorkerThread().getLooper()))
                .subscribe(l -> flushPushes(l));
    }

    public static void flushPushes(Long aLong) throws Exception {
        timerPending = false;
        flushing = false;
        // Too many buffered pushes: post one event instead of handling each
        if (pendingPushes.size() >= MAX_BUFFER_SIZE) {
            // For example, 12 buffered entries give a single event carrying 12 and none are shown
            // individually.
            EventBus.getDefault().postSticky(new LiveShowStartPushDelayEvent(pendingPushes.size()));
        } else {
            for (PendingPush pendingPush : pendingPushes) {
                if (pendingPush == null) {
                    continue;
                }
                if (pendingPush.showNotification) {
                    NotificationHelper.showNotification(pendingPush.pushResult,
                            pendingPush.pendingIntent, true);
                } else {
                    // The new-task flag is required because startActivities is called on the
                    // application context, not on an activity.
                    pendingPush.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The main intent comes first so the push target sits above it in the back
                    // stack.
                    SquareApp.appContext()
                                    .startActivities(new Intent[]{MainSwitchLauncher.createMainIntent(SquareApp.appContext()),
                                            pendingPush.intent});
                }
            }
        }
        // Runs in both branches, so every buffered entry, shown or only counted, is dropped.
        pendingPushes.clear();
    }

    /**
     * One buffered push: showNotification chooses between posting pendingIntent as a notification
     * and starting intent directly.
     */
    public static class PendingPush {
        public PushBaseResult<FollowingLivePush> pushResult;
        public boolean showNotification;
        public PendingIntent pendingIntent;
        public Intent intent;

        public PendingPush(PushBaseResult<FollowingLivePush> r, boolean s, PendingIntent p, Intent i) {
            pushResult = r;
            showNotification = s;
            pendingIntent = p;
            intent = i;
        }
    }
}
