/*
 * Handles callbacks from the Getui push SDK. The client id it receives is saved in app
 * preferences. Transparent-message payloads are decoded to text and passed to the shared push
 * handler. When the connection comes online, a flush of pending live-start notices is scheduled.
 * The pid, command-result, notification-arrived and notification-clicked callbacks only write a
 * debug log.
 */
package com.obnetix.app.push;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.obnetix.app.R;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.LiveStartNotifier;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.NotificationHelper;

import java.nio.charset.Charset;

//个推处理
public class GetuiIntentService extends GTIntentService {

    public final String tag = "geTuiPush";

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Logger2.debug(tag, "onReceiveServicePid: " + pid);
    }

    @Override
    public void onReceiveClientId(Context context, final String clientId) {
        Logger2.debug(tag, "cid: " + clientId);
        // The client id is stored under a string-resource key so other code can read it after this
        // callback returns.
        AppPreferences.getInstance().putString(R.string.saved_getui_client_id, clientId);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        byte[] payload = gtTransmitMessage.getPayload();
        // A message with no payload is dropped without any log.
        if (payload != null) {
            // The bytes are decoded with the device's default charset, so the sender's encoding
            // has to match it.
            final String message = new String(payload, Charset.defaultCharset());
            // The last argument is false here and in the Umeng service, and true only in the Umeng
            // click activity.
            NotificationHelper.handlePushAsync(context, message, this.getClass().getSimpleName(),false);
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Logger2.debug(tag, "onReceiveOnlineState: " + online);
        // Only the change to online triggers the flush; going offline is just logged.
        if (online) {
            LiveStartNotifier.scheduleFlush();
        }
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        Logger2.debug(tag, "onReceiveCommandResult: " + gtCmdMessage.toString());
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        Logger2.debug(tag, "onNotificationMessageArrived");
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        Logger2.debug(tag, "onNotificationMessageClicked");
    }

}
