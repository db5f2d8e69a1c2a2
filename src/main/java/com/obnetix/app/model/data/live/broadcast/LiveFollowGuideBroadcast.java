/*
 * Builds a follow-guide broadcast whose text is chatText. hasClickedFollow starts false, and the
 * constructor never sets it. An empty fromName falls back to user's name.
 */
package com.obnetix.app.model.data.live.broadcast;

import android.text.TextUtils;

public class LiveFollowGuideBroadcast extends BroadcastWithUser {
    public String btnText;
    public boolean hasClickedFollow;

    public LiveFollowGuideBroadcast(LiveFollowGuide guide) {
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
