// Stand-in for Umeng Push (com.umeng.umsdk:push, served but native; it bundles the anet network library): com.umeng.message.UmengMessageService. No push channel
// delivers here; a started service hands its intent to onMessage.
package com.umeng.message;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class UmengMessageService extends IntentService {
    public UmengMessageService() {
        super("UmengMessageService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            onMessage(this, intent);
        }
    }

    public abstract void onMessage(Context context, Intent intent);
}
