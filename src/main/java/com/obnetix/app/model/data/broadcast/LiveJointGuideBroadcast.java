/*
 * Joint guide chat broadcast that always passes a null fromName. As a result canShowProfile
 * returns true and the sender user's name is shown; the button label comes from the guide.
 */
package com.obnetix.app.model.data.broadcast;

import android.text.TextUtils;

public class LiveJointGuideBroadcast extends BroadcastWithUser {

    public String btnText;

    public LiveJointGuideBroadcast(LiveJointGuide liveJointGuide) {
        super(liveJointGuide.user, null, liveJointGuide.chatText, "");
        this.btnText = liveJointGuide.btnText;
    }

    @Override
    public boolean canShowProfile() {
        return TextUtils.isEmpty(fromName);
    }

    @Override
    public String getUIFromName() {
        return TextUtils.isEmpty(fromName) ? from.name : fromName;
    }
}
