/*
 * Decides whether each anchor-side hint should appear. It combines a stored shown flag, read with
 * default false, with in-memory flags that callers set and with the login state. Every show method
 * requires the stored flag to be false, and only the live-show joint hint skips the login check.
 */
package com.obnetix.app.model.data.live;

import com.obnetix.app.R;
import com.obnetix.app.UserSession;
import com.pelmebex.bidding.AppPreferences;

public class AnchorTutorialState {
    private boolean haveFirstAudience = false;
    private boolean liveKtvBtnClicked = false;
    private boolean liveShowJointBtnClicked = false;

    public boolean showKtvHint() {
        return !AppPreferences.getInstance().getBoolean(R.string.saved_live_hint_publish_ktv_shown, false) && !liveKtvBtnClicked && UserSession.isLoggedIn();
    }

    public boolean showLiveShowJointHint() {
        return !AppPreferences.getInstance().getBoolean(R.string.saved_live_hint_publish_live_show_joint_shown, false) && !liveShowJointBtnClicked;
    }

    /**
     * This hint needs a setter call first and stays false until setHaveFirstAudience(true) is
     * called.
     */
    public boolean showNewAudienceHint() {
        return !AppPreferences.getInstance().getBoolean(R.string.saved_live_hint_publish_new_audience_shown, false) && haveFirstAudience && UserSession.isLoggedIn();
    }

    /**
     * No instance flag is involved, so only the stored preference and the login state decide.
     */
    public boolean showStartTimerHint() {
        return !AppPreferences.getInstance().getBoolean(R.string.saved_live_hint_publish_timer_shown, false) && UserSession.isLoggedIn();
    }

    public void setHaveFirstAudience(boolean haveFirstAudience) {
        this.haveFirstAudience = haveFirstAudience;
    }

    public void setLiveKtvBtnClicked(boolean liveKtvBtnClicked) {
        this.liveKtvBtnClicked = liveKtvBtnClicked;
    }

    public void setLiveShowJointBtnClicked(boolean liveShowJointBtnClicked) {
        this.liveShowJointBtnClicked = liveShowJointBtnClicked;
    }
}
