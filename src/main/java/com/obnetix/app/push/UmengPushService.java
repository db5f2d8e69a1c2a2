/*
 * Handles Umeng push messages that arrive in the background service. It parses the intent's "body"
 * JSON into a UMessage and forwards its custom payload to the shared push handler with the flag
 * false.
 */
package com.obnetix.app.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pelmebex.bidding.NotificationHelper;
import com.pelmebex.bidding.Logger2;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

//友盟处理
public class UmengPushService extends UmengMessageService {
    @Override
    public void onMessage(Context context, Intent intent) {
        // A null intent can't carry a body, so the method returns before parsing.
        if (intent == null) {
            return;
        }
        try {
            String message = intent.getStringExtra("body");
            UMessage msg = new UMessage(new JSONObject(message));
            // isEmpty rejects both null and "", even though the log text names only null.
            if (!TextUtils.isEmpty(msg.custom)) {
                NotificationHelper.handlePushAsync(context, msg.custom, this.getClass().getSimpleName(),false);
            } else {
                Logger2.error(this.getClass().getSimpleName(), "msg.custom == null", null);
            }
        } catch (Exception e) {
            Logger2.error(this.getClass().getSimpleName(), "error", e.fillInStackTrace());
        }
    }
}
