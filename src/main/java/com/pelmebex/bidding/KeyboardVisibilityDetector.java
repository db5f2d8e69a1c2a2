/*
 * Infers soft keyboard changes from layout passes of an activity's content view, taking the
 * keyboard height as the root view height minus the bottom of the visible display frame. The
 * constructor registers the layout listener at once, and detachListener removes it. A toggle
 * listener has to be set before the first layout change that follows the baseline pass.
 */
package com.pelmebex.bidding;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public class KeyboardVisibilityDetector {
    public KeyboardToggleListener keyboardToggleListener;
    public WeakReference<View> contentView;
    /**
     * Held weakly, so the detector alone does not keep the activity or its view reachable.
     */
    public WeakReference<Activity> activityRef;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public interface KeyboardToggleListener {
        void onKeyboardHeightChanged(int height);

        void onKeyboardHidden();
    }

    public KeyboardVisibilityDetector(Activity activity){
        activityRef = new WeakReference<>(activity);
        attachListener();
    }

    public void setKeyboardToggleListener(KeyboardToggleListener listener) {
        keyboardToggleListener = listener;
    }

    public final void attachListener() {
        globalLayoutListener = new KeyboardLayoutListener();
        contentView = new WeakReference<>(activityRef.get().findViewById(android.R.id.content));
        contentView.get().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    public void detachListener() {
        if (null != contentView.get()) {
            contentView.get().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }

    }

    public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        public int previousHeight = -1;
        public boolean initialized;
        public boolean keyboardOpen = false;

        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            activityRef.get().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int screenHeight = activityRef.get().getWindow().getDecorView().getRootView().getHeight();

            int keyboardHeight = screenHeight - rect.bottom;


            // The first pass only records a baseline and fires no callback.
            if (previousHeight == -1) {
                previousHeight = keyboardHeight;
            } else {
                // A growth reports the difference from the baseline, not the absolute height:
                // baseline 0 and 800 now reports 800. previousHeight never changes after the first
                // pass, so every comparison is made against that baseline.
                if (previousHeight < keyboardHeight) {
                    // Before the first compared pass either branch fires; after it, keyboardOpen
                    // suppresses repeats for a state already reported.
                    if (!initialized || !keyboardOpen) {
                        keyboardOpen = true;
                        keyboardToggleListener.onKeyboardHeightChanged(keyboardHeight - previousHeight);
                    }
                } else {
                    // Equal heights land here too, so a height back at the baseline counts as
                    // hidden.
                    if (!initialized || keyboardOpen) {
                        keyboardOpen = false;
                        // Posting defers the hidden callback to a later turn of the message loop
                        // instead of running it inside the layout pass.
                        contentView.get().post(new Runnable() {
                            @Override
                            public void run() {
                                keyboardToggleListener.onKeyboardHidden();
                            }
                        });
                    }
                }
                initialized = true;
            }
        }
    }
}
