/*
 * Chat broadcast for a music video share guide, keeping the button label and mvId from the guide.
 * A non-empty fromName is shown in place of the user's name and turns off the profile; otherwise
 * the user's name shows and the profile is allowed.
 */
package com.obnetix.app.model.data.broadcast;

import android.text.TextUtils;

import com.obnetix.app.model.data.liveshow.LiveMusicVideoShareGuide;

public class MusicVideoShareGuideBroadcast extends BroadcastWithUser {

    public String btnText;
    public String mvId;

    public MusicVideoShareGuideBroadcast(LiveMusicVideoShareGuide liveMusicVideoShareGuide) {
        super(liveMusicVideoShareGuide.user, liveMusicVideoShareGuide.fromName, liveMusicVideoShareGuide.chatText, "");
        this.btnText = liveMusicVideoShareGuide.btnText;
        this.mvId = liveMusicVideoShareGuide.mvId;
    }

    @Override public boolean canShowProfile() {
        return TextUtils.isEmpty(fromName);
    }

    @Override public String getUIFromName() {
        return TextUtils.isEmpty(fromName) ? from.name : fromName;
    }
}
