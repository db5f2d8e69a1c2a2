/*
 * Builds a guide broadcast from LiveBookAccompanyGuide, using chatText as the message text. An
 * empty fromName shows user's name and allows the profile.
 */
package com.obnetix.app.model.data.live.broadcast;

import android.text.TextUtils;

public class LiveBookAccompanyGuideBroadcast extends BroadcastWithUser {
    public String btnText;

    public LiveBookAccompanyGuideBroadcast(LiveBookAccompanyGuide guide) {
        super(guide.user, guide.fromName, guide.chatText, "");
        this.btnText = guide.btnText;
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
