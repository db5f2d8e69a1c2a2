/*
 * Copies a LiveShareGuide's user, name override, chat text, button label and channel into a chat
 * entry of empty type. A non-empty fromName replaces the sender's name and disables profile
 * opening.
 */
package com.obnetix.app.model.data.liveshow.broadcast;

import android.text.TextUtils;

public class ShareGuideBroadcast extends BroadcastWithUser {
    public String btnText;
    public String channel;

    public ShareGuideBroadcast(LiveShareGuide liveShareGuide) {
        super(liveShareGuide.user, liveShareGuide.fromName, liveShareGuide.chatText, "");
        this.btnText = liveShareGuide.btnText;
        this.channel = liveShareGuide.channel;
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
