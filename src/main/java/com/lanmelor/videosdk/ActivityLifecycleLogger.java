/*
 * Tracks activities in the application-wide ActivityStack and logs their lifecycle transitions. An
 * activity is pushed when it is created and removed when it is destroyed, so the stack holds every
 * activity that is between those two callbacks, including stopped ones. The other callbacks only
 * check their arguments and log. onActivitySaveInstanceState only checks its arguments. The class
 * receives these events only after it is registered with the Application as its
 * ActivityLifecycleCallbacks.
 */
package com.lanmelor.videosdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * [Activity] 生命周期 Callbacks
 *   负责统一管理 [ActivityStack]
 */
public final class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // The Kotlin Intrinsics checks throw if the framework passes a null activity or bundle;
        // nothing is saved or logged here.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The activity is pushed at creation, not at start, so it stays on the stack while it is
        // paused or stopped.
        ActivityStack.INSTANCE.pushActivity(activity);
        AdvLog.logDebug("onActivityCreated : " + activity.getLocalClassName(), null, 1, null);
    }

    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AdvLog.logDebug("onActivityStarted : " + activity.getLocalClassName(), null, 1, null);
    }

    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AdvLog.logDebug("onActivityResumed : " + activity.getLocalClassName(), null, 1, null);
    }

    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AdvLog.logDebug("onActivityPaused : " + activity.getLocalClassName(), null, 1, null);
    }

    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AdvLog.logDebug("onActivityStopped : " + activity.getLocalClassName(), null, 1, null);
    }

    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AdvLog.logDebug("onActivityDestroyed : " + activity.getLocalClassName(), null, 1, null);
        // Removing the activity here pairs with the push in onActivityCreated, so the stack does
        // not keep a reference to a destroyed activity.
        ActivityStack.INSTANCE.removeActivity(activity);
    }
}
