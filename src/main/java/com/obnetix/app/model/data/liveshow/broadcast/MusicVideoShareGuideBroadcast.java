/*
 * Wraps a LiveMusicVideoShareGuide as a chat entry of empty type, with a button label and the
 * music video id it refers to. As in the guide entries, a non-empty fromName replaces the sender's
 * name and disables opening the profile.
 */
package com.obnetix.app.model.data.liveshow.broadcast;

import android.text.TextUtils;

import com.obnetix.app.model.data.liveshow.LiveMusicVideoShareGuide;

public class MusicVideoShareGuideBroadcast extends BroadcastWithUser {
    public String btnText;
    public String mvId;

    public MusicVideoShareGuideBroadcast(LiveMusicVideoShareGuide liveMusicVideoShareGuide) {
        super(liveMusicVideoShareGuide.user, liveMusicVideoShareGuide.fromName, liveMusicVideoShareGuide.chatText, "");
        this.btnText = liveMusicVideoShareGuide.btnText;
        mvId = liveMusicVideoShareGuide.mvId;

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
