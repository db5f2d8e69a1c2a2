/*
 * Each construction writes the new-followers flag to AppPreferences before storing it, so creating
 * the event also persists the flag.
 */
package com.obnetix.app.events.live;

import com.obnetix.app.R;
import com.pelmebex.bidding.AppPreferences;

public class NewFollowersEvent {
    public boolean haveNewFollowers;
    public NewFollowersEvent(boolean hasNewFollowers){
        AppPreferences.getInstance().putBoolean(R.string.saved_have_new_followers, hasNewFollowers);
        this.haveNewFollowers = hasNewFollowers;
    }
}
