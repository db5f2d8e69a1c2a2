/*
 * Share guide chat broadcast carrying the button label and the channel. A non-empty fromName
 * replaces the user's name and turns off the profile; otherwise the user's name shows and the
 * profile is allowed.
 */
package com.obnetix.app.model.data.broadcast;

import android.text.TextUtils;

public class ShareGuideBroadcast extends BroadcastWithUser {

    public String btnText;
    public String channel;

    public ShareGuideBroadcast(LiveShareGuide liveShareGuide) {
        super(liveShareGuide.user, liveShareGuide.fromName, liveShareGuide.chatText, "");
        this.btnText = liveShareGuide.btnText;
        this.channel = liveShareGuide.channel;
    }

    @Override public boolean canShowProfile() {
        return TextUtils.isEmpty(fromName);
    }

    @Override public String getUIFromName() {
        return TextUtils.isEmpty(fromName) ? from.name : fromName;
    }
}
