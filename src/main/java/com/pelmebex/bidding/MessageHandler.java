/*
 * Contract for handlers that process an Android Message, return a boolean, and can be destroyed.
 */
package com.pelmebex.bidding;

import android.os.Message;

public interface MessageHandler {
    boolean handleMessage(Message msg);

    void destroy();
}
