/*
 * Receives generic motion events for the parent view. Each event goes first to a
 * GenericMotionHandler and then to the added listeners in the order they were added, and dispatch
 * stops at the first one that returns true.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class MotionEventDispatcher extends HostedView implements View.OnGenericMotionListener {
    public ArrayList<View.OnGenericMotionListener> listeners = new ArrayList<>();
    public final GenericMotionHandler dispatcher;

    public void addListener(View.OnGenericMotionListener listener) {
        listeners.add(listener);
    }

    public MotionEventDispatcher(AppHost appHost, Context context, Object parent, ConfigSpec spec) {
        super(appHost, context, parent, spec);
        if (parent instanceof View) {
            ((View) parent).setOnGenericMotionListener(this);
        }
        dispatcher = new GenericMotionHandler();
    }

    @Override
    public boolean onGenericMotion(View v, MotionEvent event) {
        if (dispatcher.handle(event, this)) {
            return true;
        }

        // The size is read once, so a listener added during this dispatch is not called until the
        // next event.
        for (int i = 0, len = listeners.size(); i < len; i++) {
            if (listeners.get(i).onGenericMotion(v, event)) {
                return true;
            }
        }

        return false;
    }
}
