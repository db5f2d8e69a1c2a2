/*
 * Turns a LiveBookAccompanyGuide into a chat broadcast with a button label. A non-empty fromName
 * replaces the user's name on screen and turns off the profile; otherwise the user's name shows
 * and the profile is allowed.
 */
package com.obnetix.app.model.data.broadcast;

import android.text.TextUtils;

public class LiveBookAccompanyGuideBroadcast extends BroadcastWithUser {

    public String btnText;

    public LiveBookAccompanyGuideBroadcast(LiveBookAccompanyGuide liveBookAccompanyGuide) {
        super(liveBookAccompanyGuide.user, liveBookAccompanyGuide.fromName, liveBookAccompanyGuide.chatText, "");
        this.btnText = liveBookAccompanyGuide.btnText;
    }

    @Override public boolean canShowProfile() {
        return TextUtils.isEmpty(fromName);
    }

    @Override public String getUIFromName() {
        return TextUtils.isEmpty(fromName) ? from.name : fromName;
    }
}
