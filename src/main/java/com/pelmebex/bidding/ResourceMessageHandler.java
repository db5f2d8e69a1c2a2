/*
 * Turns messages about a resource URL into success or failure callbacks on a single listener.
 */
package com.pelmebex.bidding;

import android.os.Message;
import android.text.TextUtils;

/**
 * Consumes only messages whose what is 17 and leaves all others to other handlers. The listener
 * may be null, in which case the message is still consumed but no callback runs.
 */
public class ResourceMessageHandler implements MessageHandler {
    public static final String TAG = "ResourceMonitor";
    public Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void clear() {
    }

    @Override
    public boolean handleMessage(Message msg) {
        // A message with a different what returns false so that another handler can take it.
        if (17 == msg.what) {
            String url = (String) msg.obj;
            // An empty or null URL is consumed without any callback.
            if (TextUtils.isEmpty(url)) {
                return true;
            }
            // arg1 set to 3 reports true and 4 reports false; any other arg1 is consumed without a
            // callback.
            if (msg.arg1 == 3) {
                if (this.listener != null) {
                    this.listener.onResult(url, true);
                }
            } else if (msg.arg1 == 4 && this.listener != null) {
                this.listener.onResult(url, false);
            }
            return true;
        }
        return false;
    }

    @Override
    public void destroy() {
        // After this no callbacks are made until setListener is called again.
        this.listener = null;
    }

    public interface Listener {
        void onResult(String url, boolean result);
    }
}
