// Stand-in for Xiaomi push (vendor jar, not served): com.xiaomi.mipush.sdk.MiPushClient. No Xiaomi push
// channel shows notifications here, so there are none of its own to clear; it clears nothing else.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static void clearNotification(Context context) {
    }
}
