/*
 * Declares a context check and a touch handler that takes an InputHandler.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.view.MotionEvent;

public interface TouchInterceptor {

    boolean canHandle(Context ct);

    void handleTouch(MotionEvent e, InputHandler handler);

}
