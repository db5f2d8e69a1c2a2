/*
 * Measures foreground time in whole seconds from activity lifecycle callbacks and reports each
 * session to the reporter as onRange(start, end). It calls onFinish when the app comes back after
 * a range has been reported. registerLifecycle must be called once to start the clock and register
 * the callbacks. All callbacks share the mutable fields. activeActivities holds the instances that
 * have been created but not yet destroyed; reportPending marks a session that is still open.
 * Example with one activity: created and resumed means the session is open; stopped reports
 * onRange; resumed again calls onFinish and opens a new session.
 */
package com.pelmebex.bidding;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class OnlineStateTracker {
    public LongRangeListener reporter;
    public String logTag = "OnLineStateClass";
    public int activityCount = 0;
    //应用是否处于后台
    public boolean inBackground = false;
    //是否为界面切换
    public boolean switchingActivity = false;
    //最后一次打开的activity
    public String lastActivityName;
    /**
     * True while the current session's range has not been reported yet; it blocks the resume path
     * from starting a new session.
     */
    public boolean reportPending = true;
    /**
     * Keyed by simple class name plus instance identity, so each live activity instance has its own entry.
     */
    public Map<String, String> activeActivities = new HashMap<>();
    /**
     * Epoch seconds at which the current session began.
     */
    public long startTime = 0;

    public void setReporter(LongRangeListener reporter) {
        this.reporter = reporter;
    }

    public void registerLifecycle(Context lastContext) {
        Application application = (Application) lastContext.getApplicationContext();
        // Starts the first session at registration, before any activity is seen.
        startTime = System.currentTimeMillis() / 1000;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                lastActivityName = activity.getClass().getSimpleName();
                // The identity hash in the key keeps two instances of the same class as separate
                // entries.
                activeActivities.put(lastActivityName + "@" + System.identityHashCode(activity), lastActivityName);
                reportPending = true;
                switchingActivity = false;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // 统计当前启动的 activity 数目
                Logger5.log(logTag,"onActivityStarted");
                activityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Compares simple class names only, so resuming another instance of the same class
                // does not count as a switch.
                switchingActivity = !activity.getClass().getSimpleName().equals(lastActivityName);
                lastActivityName = activity.getClass().getSimpleName();
                // While a session is open and the app was not in the background, resuming is part
                // of the same session and nothing is reported.
                if (reportPending && !inBackground) {
                    return;
                }

                inBackground = false;
                if (reporter != null) {
                    reporter.onFinish();
                }
                // A new session starts here and stays pending until a stop or destroy reports it.
                startTime = System.currentTimeMillis() / 1000;
                reportPending = true;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                //当切换至其它应用时或当我的应用切换至其它activity时触发
                Logger5.log(logTag,"onActivityStopped");
                // 统计还有多少个 activity 处于启动状态
                activityCount--;

                // Reports only when the stopped activity is the one last resumed, and either no
                // switch happened or it is the only live activity. Stops of activities being
                // replaced by another screen are ignored.
                if (activity.getClass().getSimpleName().equals(lastActivityName) &&
                        (!switchingActivity || activeActivities.size() == 1)) {

                    //只记录最上面前台的activity状态，其它切换后台的状态忽略
                    long endTime = System.currentTimeMillis() / 1000;
                    if (reporter != null) {
                        reporter.onRange(startTime, endTime);
                        // The clock restarts only when a reporter is set.
                        startTime = System.currentTimeMillis() / 1000;
                    }
                    reportPending = false;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Must build the same key as onActivityCreated, or the entry is never removed.
                activeActivities.remove(activity.getClass().getSimpleName() + "@" + System.identityHashCode(activity));

                //当前存活app页面为0，跳出到后台时触发
                if (activeActivities.size() == 0) {
                    // Skipped when onActivityStopped has already reported this session, so the
                    // same range is not sent twice.
                    if (reportPending) {
                        long endTime = System.currentTimeMillis() / 1000;
                        if (reporter != null) {
                            reporter.onRange(startTime, endTime);
                            startTime = System.currentTimeMillis() / 1000;
                        }
                        reportPending = false;
                    }
                }
                //当启动的activity为0个时统计时应用切换到后台
                if (activeActivities.size() == 0) {
                    inBackground = true;
                }
            }
        });
    }
}
