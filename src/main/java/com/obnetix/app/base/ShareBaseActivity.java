/*
 * Passes each activity result, after the superclass has handled it, on to the UMeng share API
 * bound to this activity.
 */
package com.obnetix.app.base;

import android.content.Intent;

import com.umeng.socialize.UMShareAPI;

public class ShareBaseActivity extends BaseActivity {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
