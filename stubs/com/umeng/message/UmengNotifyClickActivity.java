// Stand-in for Umeng Push (com.umeng.umsdk:push, served but native; it bundles the anet network library): com.umeng.message.UmengNotifyClickActivity, the screen
// a vendor notification opens; it hands the opening intent to onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null && getIntent().hasExtra("body")) {
            onMessage(getIntent());
        }
    }

    public void onMessage(Intent intent) {
    }
}
