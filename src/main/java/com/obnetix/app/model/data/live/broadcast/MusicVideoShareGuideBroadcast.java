/*
 * Builds a share-guide broadcast for a music video, keeping mvId and btnText. When fromName is
 * empty it falls back to the user's name and allows opening the profile.
 */
package com.obnetix.app.model.data.live.broadcast;

import android.text.TextUtils;

import com.obnetix.app.model.data.live.LiveMusicVideoShareGuide;

public class MusicVideoShareGuideBroadcast extends BroadcastWithUser {
    public String mvId;
    public String btnText;

    public MusicVideoShareGuideBroadcast(LiveMusicVideoShareGuide guide) {
        super(guide.user, guide.fromName, guide.chatText, "");
        this.btnText = guide.btnText;
        this.mvId = guide.mvId;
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
