/*
 * Wraps a LiveFollowGuide as a chat entry with a follow button. hasClickedFollow starts false and
 * nothing here sets it. A non-empty fromName overrides the shown name and blocks profile opening.
 */
package com.obnetix.app.model.data.liveshow.broadcast;

import android.text.TextUtils;

public class LiveFollowGuideBroadcast extends BroadcastWithUser {
    public String btnText;
    public boolean hasClickedFollow;

    public LiveFollowGuideBroadcast(LiveFollowGuide liveFollowGuide) {
        super(liveFollowGuide.user, liveFollowGuide.fromName, liveFollowGuide.chatText, "");
        this.btnText = liveFollowGuide.btnText;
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
