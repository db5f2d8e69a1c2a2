/*
 * Decides whether each of three anchor hints should appear. It combines "already shown" flags read
 * from AppPreferences, which default to false, with two session flags that start false and change
 * only through the setters.
 */
package com.obnetix.app.model.data.liveshow;

import com.obnetix.app.R;
import com.pelmebex.bidding.AppPreferences;

public class AnchorTutorialState {

    private boolean haveFirstAudience = false;
    private boolean liveKtvBtnClicked = false;

    public AnchorTutorialState() {}

    public void setHaveFirstAudience(boolean haveFirstAudience) {
        this.haveFirstAudience = haveFirstAudience;
    }

    public void setLiveKtvBtnClicked(boolean liveKtvBtnClicked) {
        this.liveKtvBtnClicked = liveKtvBtnClicked;
    }

    /**
     * True until the preference records the hint as shown or the KTV button has been clicked.
     */
    public boolean showKtvHint() {
        return !AppPreferences.getInstance()
                .getBoolean(R.string.saved_live_hint_publish_ktv_shown, false)
                && !liveKtvBtnClicked;
    }

    /**
     * Also needs a first audience, so it stays false until setHaveFirstAudience(true) is called.
     */
    public boolean showNewAudienceHint() {
        return !AppPreferences.getInstance()
                .getBoolean(R.string.saved_live_hint_publish_new_audience_shown, false) &&
                haveFirstAudience;
    }

    public boolean showStartTimerHint() {
        return !AppPreferences.getInstance()
                .getBoolean(R.string.saved_live_hint_publish_timer_shown, false);
    }
}
