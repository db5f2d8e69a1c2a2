/*
 * Handles a broadcast sent when a push notification is tapped. The broadcast carries the Intent to
 * open as the "resultIntent" extra. The tap is logged to analytics first, and then that Intent is
 * started. When no activity is alive and the target declares a parent activity, a parent back
 * stack is built so Back leads into the app.
 */
package com.obnetix.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

import com.obnetix.app.base.SquareLifeManager;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.CrashReporter;
import com.pelmebex.bidding.ToastUtils;

public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Taps are ignored while the profile is missing or onboarding is still due, so nothing
        // opens before setup is done.
        if (MyProfileStore.isProfileMissing() || MyProfileStore.shouldShowOnboarding()) {
            return;
        }
        // The untyped getParcelableExtra is deprecated on newer API levels, and the warning is
        // suppressed here.
        @SuppressWarnings("deprecation")
        Intent resultIntent = intent.getParcelableExtra("resultIntent");
        if (resultIntent == null) {
            ToastUtils.show("resultIntent == null");
            return;
        }
        Analytics.logEvent("PushClick",
                "id", intent.getStringExtra("pushId"),
                "action", intent.getStringExtra("action"));
        // A receiver's context is not an activity, so NEW_TASK is needed to start an activity from
        // it.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // The parent stack is built only for a cold open with an explicit component; in every
            // other case the Intent is started directly.
            if (SquareLifeManager.INSTANCE.hasNoActiveActivities()
                    && resultIntent.getComponent() != null
                    && NavUtils.getParentActivityIntent(context, resultIntent.getComponent()) != null) {
                TaskStackBuilder.create(context)
                        .addNextIntentWithParentStack(resultIntent)
                        .startActivities();
            } else {
                context.startActivity(resultIntent);
            }
        } catch (Exception e) {
            // After the exception is reported, the Intent is started again by the simple path.
            CrashReporter.reportException(e);
            context.startActivity(resultIntent);
        }
    }
}
