/*
 * Umeng opens this activity when a notification is clicked. It reads the JSON string extra "body",
 * takes the "custom" string from the object nested under its own "body" key, and passes that
 * string to the push handler with the flag true. It then closes itself.
 */
package com.obnetix.app.push;

import android.content.Intent;

import com.pelmebex.bidding.NotificationHelper;
import com.pelmebex.bidding.Logger2;
import com.umeng.message.UmengNotifyClickActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class UmengPushNotifyClickActivity extends UmengNotifyClickActivity {
    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        try {
            JSONObject object = new JSONObject(body);
            // The nested "body" value must be a JSON object, and it must have a "custom" string; a
            // JSONException from parsing is only logged.
            JSONObject bodyObj = (JSONObject)object.get("body");
            String custom = bodyObj.getString("custom");
            NotificationHelper.handlePushAsync(this, custom, getClass().getSimpleName(),true);
        } catch (JSONException e) {
            Logger2.error(getClass().getSimpleName(), "error", e.fillInStackTrace());
        }
        // The activity finishes after both a successful parse and a logged JSON error.
        finish();
    }
}
