/*
 * Keeps one process-wide list of activities in the order they were last pushed, so the last
 * element is treated as the top activity.
 */
package com.lanmelor.videosdk;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedList;

public final class ActivityStack {
  public static final ActivityStack INSTANCE = new ActivityStack();
  public static final LinkedList activityStack = new LinkedList();

  public final Activity getTopActivity() {
    // Returns null when the list is empty instead of throwing.
    return activityStack.isEmpty() ? null : (Activity) activityStack.getLast();
  }

  public final void pushActivity(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    // An activity already in the list moves to the end unless it is already last, so pushing never
    // adds a duplicate entry.
    if (activityStack.contains(activity)) {
      if (!Intrinsics.areEqual(activityStack.getLast(), activity)) {
        activityStack.remove(activity);
        activityStack.add(activity);
      }
    } else {
      activityStack.add(activity);
    }
  }

  public final void removeActivity(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    activityStack.remove(activity);
  }
}
