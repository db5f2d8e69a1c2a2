/*
 * Turns a LiveBookAccompanyGuide into a chat entry of empty type, carrying the guide's chat text
 * and button label. A non-empty fromName replaces the sender's name and disables opening the
 * profile.
 */
package com.obnetix.app.model.data.liveshow.broadcast;

import android.text.TextUtils;

public class LiveBookAccompanyGuideBroadcast extends BroadcastWithUser {
    public String btnText;

    public LiveBookAccompanyGuideBroadcast(LiveBookAccompanyGuide liveBookAccompanyGuide) {
        super(liveBookAccompanyGuide.user, liveBookAccompanyGuide.fromName, liveBookAccompanyGuide.chatText, "");
        this.btnText = liveBookAccompanyGuide.btnText;
    }

    @Override
    public String getUIFromName() {
        return TextUtils.isEmpty(fromName) ? from.name : fromName;
    }

    @Override
    public boolean canShowProfile() {
        return TextUtils.isEmpty(fromName);
    }
}
