package com.obnetix.app.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Base of the app's screens: an AppCompat activity whose Rx streams can be bound to its lifecycle,
 * with the checks callers make before touching views of a screen that may be going away.
 */
public class BaseActivity extends RxAppCompatActivity {

    /**
     * Ends the stream when this activity is destroyed.
     */
    public final <T> LifecycleTransformer<T> bindUntilDestroy() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    /**
     * True once the activity is finishing or destroyed, when its views should no longer be updated.
     */
    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public boolean isActivityDestroyed() {
        return isFinishingOrDestroyed();
    }

    public boolean isFinishedOrDestroyed() {
        return isFinishingOrDestroyed();
    }

    public boolean isDestroyedOrFinishing() {
        return isFinishingOrDestroyed();
    }

    public boolean isActivityDead() {
        return isFinishingOrDestroyed();
    }

    public boolean isPageDestroyed() {
        return isFinishingOrDestroyed();
    }

    public boolean isActivityAlive() {
        return !isFinishingOrDestroyed();
    }

    public boolean isInvalidState() {
        return isFinishingOrDestroyed();
    }

    public boolean isActivityInvalid() {
        return isFinishingOrDestroyed();
    }

    public boolean isAlive() {
        return !isFinishingOrDestroyed();
    }

    /**
     * True when no dialog should be shown over this activity (it is going away).
     */
    public boolean shouldSkipDialog() {
        return isFinishingOrDestroyed();
    }

    /**
     * A new transaction on this activity's support fragment manager.
     */
    public FragmentTransaction beginTransaction() {
        return getSupportFragmentManager().beginTransaction();
    }

    public Fragment findFragmentByTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }
}
