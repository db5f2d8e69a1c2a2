/*
 * Copies a LiveJointGuide's user, name, chat text and button label into a chat entry of empty
 * type. A non-empty fromName replaces the sender's name and hides the profile link.
 */
package com.obnetix.app.model.data.liveshow.broadcast;

import android.text.TextUtils;

public class LiveJointGuideBroadcast extends BroadcastWithUser {
    public String btnText;

    public LiveJointGuideBroadcast(LiveJointGuide liveJointGuide) {
        super(liveJointGuide.user, liveJointGuide.fromName, liveJointGuide.chatText, "");
        this.btnText = liveJointGuide.btnText;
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
